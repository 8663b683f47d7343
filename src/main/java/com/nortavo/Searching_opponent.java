package com.nortavo;

/**
 * Finds opponent pawns that share a square with a pawn. Paths 1 to 51 are the shared ring; a
 * square at path p of one colour is at path p + ahead or p - behind of the other colour.
 */
public class Searching_opponent {

    /**
     * Returns the opponent's first pawn on img's square and makes it the pawn that walks back home,
     * or null when there is none (also for a seat the game mode does not use).
     */
    public static Image_screen overLappedPawns(Image_screen img, int ahead, int behind, Bot_Screen opponent) {
        // Pawns outside 1 to 51, at home or in the home stretch, are never captured and never
        // capture here.
        if (opponent == null || !onRing(img.path)) {
            return null;
        }
        for (Image_screen other : pawns(opponent)) {
            // The two tests cover the wrap of the ring. With ahead 13 and behind 39, a pawn at 40
            // matches an opponent at 1.
            if (onRing(other.path) && (other.path == img.path + ahead || other.path == img.path - behind)) {
                // The opponent pawn is sent home here, before returning, so each call that finds a
                // match starts a walk back.
                LudoEnjoy_Screen.pawnMoveAntiClockWise(other);
                return other;
            }
        }
        return null;
    }

    /**
     * For the computer: the first pawn of self whose move by dice ends on the ring, off the safe
     * squares, on an opponent pawn. offset is how far self's start lies past the opponent's.
     * Returns {own pawn, opponent pawn}, or null.
     */
    public static Image_screen[] checkingOverLappingPawns(Bot_Screen self, int dice, int offset, Bot_Screen opponent) {
        for (Image_screen own : pawns(self)) {
            int target = own.path + dice;
            if (!onRing(own.path) || !onRing(target) || isSafe(target)) {
                continue;
            }
            for (Image_screen other : pawns(opponent)) {
                // With offset 13, a target of 45 matches an opponent at 58 or at 45 + 13 - 52 = 6.
                // Only 6 is on the ring.
                if (onRing(other.path) && (other.path == target + offset || other.path == target + offset - 52)) {
                    return new Image_screen[]{own, other};
                }
            }
        }
        return null;
    }

    static Image_screen[] pawns(Bot_Screen seat) {
        return new Image_screen[]{seat.child1, seat.child2, seat.child3, seat.child4};
    }

    static boolean onRing(int path) {
        return path >= 1 && path <= 51;
    }

    // The squares where Traveling_OneByOne checks no capture
    static boolean isSafe(int path) {
        return path == 9 || path == 14 || path == 22 || path == 27 || path == 35 || path == 40 || path == 48;
    }
}
