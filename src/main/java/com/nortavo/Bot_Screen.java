/*
 * Holds one player's four pawns and works out which of them can move for a dice value. The
 * constructor creates the pawns with path -1 and touch disabled, attaches a Touch_Listener to
 * each, and puts them in this seat's yard through drawDefault. After a roll, addActionInPawns,
 * sixHints or hintsOfPawns gives an action to each pawn that can move and enables touch on it.
 * removeAction calls clearMyAction on all four pawns. highestPath, checkChildActive and
 * returnSingleChild pick pawns automatically, using the rule that a pawn must be on the board
 * (path above 0) and must not pass LudoEnjoy_Screen.finish. tripleSix keeps the last two dice
 * values for the repeated-six check.
 */
package com.nortavo;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * One seat, numbered by mainId, whose pawns are always handled as the four fixed fields child1 to
 * child4.
 */
public class Bot_Screen {
    Image_screen child1, child2, child3, child4;
    public final int mainId;
    boolean isParentActive;
    /**
     * getDrawDefault reuses this one vector for every result, so a vector it returns is
     * overwritten by its next call.
     */
    Vector2 vector = new Vector2();
    /**
     * Holds the two most recent dice values, oldest first. Both start at 0, so no run of sixes
     * shows until two sixes have been inserted.
     */
    int[] tripleSix = new int[]{0, 0};
    boolean isSystemChaal;
    int winCounter;
    /**
     * Hold the results of the last hintsOfPawns and sixHints calls.
     */
    boolean isReturn, isBoolReturn;

    public Bot_Screen(String pawnColour, Group gp, int ids) {
        mainId = ids;
        // All four pawns start with path -1 and input disabled. drawDefault then places them in the
        // yard for this mainId.
        child1 = Method.getMyImage(this, "object/" + pawnColour + ".png", 0, -128f, 37.440002f, 32 * 1.4f, 1f, 1f, 1, -1, true, Touchable.disabled, gp);
        child2 = Method.getMyImage(this, "object/" + pawnColour + ".png", 0, -128f, 37.440002f, 32 * 1.4f, 1f, 1f, 2, -1, true, Touchable.disabled, gp);
        child3 = Method.getMyImage(this, "object/" + pawnColour + ".png", 0, -128f, 37.440002f, 32 * 1.4f, 1f, 1f, 3, -1, true, Touchable.disabled, gp);
        child4 = Method.getMyImage(this, "object/" + pawnColour + ".png", 0, -128f, 37.440002f, 32 * 1.4f, 1f, 1f, 4, -1, true, Touchable.disabled, gp);

        // Each listener is bound to its own pawn. Touch starts disabled, so a pawn gets no input
        // until one of the hints methods enables it.
        child1.addListener(new Touch_Listener(child1));
        child2.addListener(new Touch_Listener(child2));
        child3.addListener(new Touch_Listener(child3));
        child4.addListener(new Touch_Listener(child4));
        drawDefault();
    }

    /**
     * Shifts the two-slot window: after inserting 6, 3 and 6 the array holds {3, 6}, and inserting
     * another 6 makes it {6, 6}.
     */
    public void inserttripleSix(int dcValue) {
        tripleSix[0] = tripleSix[1];
        tripleSix[1] = dcValue;
    }

    /**
     * The result depends only on earlier inserttripleSix calls: {6, 6} gives true and {3, 6} gives
     * false.
     */
    public boolean checkingtripleSix(int x) {
        return (tripleSix[0] == tripleSix[1] && tripleSix[0] == 6);//check the tripple six
    }

    /**
     * Yard pawns (-1) and pawns at path 0 never count as running, and the move must not overshoot
     * finish. A pawn at finish - 2 runs for dcPath 2 but not for dcPath 3.
     */
    public boolean isChildRunning(Image_screen pClass, int dcPath) {
        return pClass.path > 0 && pClass.path + dcPath <= LudoEnjoy_Screen.finish;
    }

    /**
     * Picks the movable pawn with the highest path. Ties resolve toward the lower-numbered child,
     * because its block runs first. Returns null when no pawn can move with dcPath.
     */
    public Image_screen highestPath(Bot_Screen bScreen, int dcPath) {
        // The flags come from bScreen's pawns, not from this object's, so the choice follows
        // whichever seat is passed in.
        boolean img1 = isChildRunning(bScreen.child1, dcPath);
        boolean img2 = isChildRunning(bScreen.child2, dcPath);
        boolean img3 = isChildRunning(bScreen.child3, dcPath);
        boolean img4 = isChildRunning(bScreen.child4, dcPath);

        // When exactly one pawn can move, it is returned directly. Otherwise a pawn is returned
        // when its path is at least that of every other movable pawn.
        if (img1 && !img2 && !img3 && !img4) return bScreen.child1;
        else if (img1 && (!img2 || bScreen.child1.path >= bScreen.child2.path) && (!img3 || bScreen.child1.path >= bScreen.child3.path) && (!img4 || bScreen.child1.path >= bScreen.child4.path)) return bScreen.child1;

        // Reached only when child1 was not returned, which means child1 cannot move or another
        // movable pawn is ahead of it. With paths 10, 20, 20, -1, all within finish, child2 is
        // returned here because its >= test against child3 holds.
        if (img2 && !img1 && !img3 && !img4) return bScreen.child2;
        else if (img2 && (!img1 || bScreen.child2.path >= bScreen.child1.path) && (!img3 || bScreen.child2.path >= bScreen.child3.path) && (!img4 || bScreen.child2.path >= bScreen.child4.path)) return bScreen.child2;

        if (img3 && !img1 && !img2 && !img4) return bScreen.child3;
        else if (img3 && (!img1 || bScreen.child3.path >= bScreen.child1.path) && (!img2 || bScreen.child3.path >= bScreen.child2.path) && (!img4 || bScreen.child3.path >= bScreen.child4.path)) return bScreen.child3;

        if (img4 && !img1 && !img2 && !img3) return bScreen.child4;
        else if (img4 && (!img1 || bScreen.child4.path >= bScreen.child1.path) && (!img2 || bScreen.child4.path >= bScreen.child2.path) && (!img3 || bScreen.child4.path >= bScreen.child3.path)) return bScreen.child4;
        // Reached when none of the four pawns can move with dcPath.
        return null;
    }

    @Override
    public String toString() {
        // Prints the seat id and the active flag, for example "2 true".
        return mainId + " " + isParentActive;
    }

    /**
     * Moves only pawns still in the yard (path -1) to their fixed yard slots for this seat, and
     * pawns on the board keep their places. Every y value is shifted by boardPosY, and a mainId
     * outside 1 to 4 moves nothing.
     */
    public void drawDefault() {
        if (mainId == 1) {
            if (child1.path == -1) child1.setPosition(86.4f, 485.12f - LudoEnjoy_Screen.boardPosY);
            if (child2.path == -1) child2.setPosition(86.4f, 390.40002f - LudoEnjoy_Screen.boardPosY);
            if (child3.path == -1) child3.setPosition(180f, 486.4f - LudoEnjoy_Screen.boardPosY);
            if (child4.path == -1) child4.setPosition(180f, 390.40002f - LudoEnjoy_Screen.boardPosY);
        } else if (mainId == 2) {
            if (child1.path == -1) child1.setPosition(86.4f, 908.8f - LudoEnjoy_Screen.boardPosY);
            if (child2.path == -1) child2.setPosition(86.4f, 812.8f - LudoEnjoy_Screen.boardPosY);
            if (child3.path == -1) child3.setPosition(180f, 812.8f - LudoEnjoy_Screen.boardPosY);
            if (child4.path == -1) child4.setPosition(180f, 908.8f - LudoEnjoy_Screen.boardPosY);
        } else if (mainId == 3) {
            if (child1.path == -1) child1.setPosition(509.76f, 908.8f - LudoEnjoy_Screen.boardPosY);
            if (child2.path == -1) child2.setPosition(509.76f, 812.8f - LudoEnjoy_Screen.boardPosY);
            if (child3.path == -1) child3.setPosition(604.08f, 812.8f - LudoEnjoy_Screen.boardPosY);
            if (child4.path == -1) child4.setPosition(604.08f, 908.8f - LudoEnjoy_Screen.boardPosY);
        } else if (mainId == 4) {
            if (child1.path == -1) child1.setPosition(509.76f, 485.12f - LudoEnjoy_Screen.boardPosY);
            if (child2.path == -1) child2.setPosition(509.76f, 390.40002f - LudoEnjoy_Screen.boardPosY);
            if (child3.path == -1) child3.setPosition(604.08f, 486.4f - LudoEnjoy_Screen.boardPosY);
            if (child4.path == -1) child4.setPosition(604.08f, 390.40002f - LudoEnjoy_Screen.boardPosY);
        }
    }

    /**
     * Returns the yard slot of the pawn whose number is antiClockWise.id in this seat, with the
     * same coordinates drawDefault uses: id 1 is child1's slot, and so on. Returns null when
     * mainId or that id is outside 1 to 4.
     */
    public Vector2 getDrawDefault() {
        if (mainId == 1) {
            if (LudoEnjoy_Screen.antiClockWise.id == 1) return vector.set(86.4f, 485.12f - LudoEnjoy_Screen.boardPosY);
            if (LudoEnjoy_Screen.antiClockWise.id == 2) return vector.set(86.4f, 390.40002f - LudoEnjoy_Screen.boardPosY);
            if (LudoEnjoy_Screen.antiClockWise.id == 3) return vector.set(180f, 486.4f - LudoEnjoy_Screen.boardPosY);
            if (LudoEnjoy_Screen.antiClockWise.id == 4) return vector.set(180f, 390.40002f - LudoEnjoy_Screen.boardPosY);
        } else if (mainId == 2) {
            if (LudoEnjoy_Screen.antiClockWise.id == 1) return vector.set(86.4f, 908.8f - LudoEnjoy_Screen.boardPosY);
            if (LudoEnjoy_Screen.antiClockWise.id == 2) return vector.set(86.4f, 812.8f - LudoEnjoy_Screen.boardPosY);
            if (LudoEnjoy_Screen.antiClockWise.id == 3) return vector.set(180f, 812.8f - LudoEnjoy_Screen.boardPosY);
            if (LudoEnjoy_Screen.antiClockWise.id == 4) return vector.set(180f, 908.8f - LudoEnjoy_Screen.boardPosY);
        } else if (mainId == 3) {
            if (LudoEnjoy_Screen.antiClockWise.id == 1)
                return vector.set(509.76f, 908.8f - LudoEnjoy_Screen.boardPosY);
            if (LudoEnjoy_Screen.antiClockWise.id == 2)
                return vector.set(509.76f, 812.8f - LudoEnjoy_Screen.boardPosY);
            if (LudoEnjoy_Screen.antiClockWise.id == 3)
                return vector.set(604.08f, 812.8f - LudoEnjoy_Screen.boardPosY);
            if (LudoEnjoy_Screen.antiClockWise.id == 4)
                return vector.set(604.08f, 908.8f - LudoEnjoy_Screen.boardPosY);
        } else if (mainId == 4) {
            if (LudoEnjoy_Screen.antiClockWise.id == 1) return vector.set(509.76f, 485.12f - LudoEnjoy_Screen.boardPosY);
            if (LudoEnjoy_Screen.antiClockWise.id == 2) return vector.set(509.76f, 390.40002f - LudoEnjoy_Screen.boardPosY);
            if (LudoEnjoy_Screen.antiClockWise.id == 3) return vector.set(604.08f, 486.4f - LudoEnjoy_Screen.boardPosY);
            if (LudoEnjoy_Screen.antiClockWise.id == 4) return vector.set(604.08f, 390.40002f - LudoEnjoy_Screen.boardPosY);
        }
        return null;
    }

    /**
     * Uses the same test as isChildRunning but reads Traveling_OneByOne.diceVirtualValue in place
     * of a parameter, so that value must be set before the call.
     */
    public static int checkChildActive(Bot_Screen bScreen) {
        int counter = 0;
        // This counts pawns that can move with the shared dice value. A count of 1 lets the caller
        // use returnSingleChild without a choice.
        if (bScreen.child1.path > 0 && (bScreen.child1.path + Traveling_OneByOne.diceVirtualValue <= LudoEnjoy_Screen.finish)) counter++;
        if (bScreen.child2.path > 0 && (bScreen.child2.path + Traveling_OneByOne.diceVirtualValue <= LudoEnjoy_Screen.finish)) counter++;
        if (bScreen.child3.path > 0 && (bScreen.child3.path + Traveling_OneByOne.diceVirtualValue <= LudoEnjoy_Screen.finish)) counter++;
        if (bScreen.child4.path > 0 && (bScreen.child4.path + Traveling_OneByOne.diceVirtualValue <= LudoEnjoy_Screen.finish)) counter++;
        return counter;
    }

    /**
     * Returns the first pawn, in order child1 to child4, that passes the checkChildActive test, or
     * null if none passes. When checkChildActive is 1, this is the only movable pawn.
     */
    public static Image_screen returnSingleChild(Bot_Screen bScreen) {
        if (bScreen.child1.path > 0 && (bScreen.child1.path + Traveling_OneByOne.diceVirtualValue <= LudoEnjoy_Screen.finish)) {
            return bScreen.child1;
        } else if (bScreen.child2.path > 0 && (bScreen.child2.path + Traveling_OneByOne.diceVirtualValue <= LudoEnjoy_Screen.finish)) {
            return bScreen.child2;
        } else if (bScreen.child3.path > 0 && (bScreen.child3.path + Traveling_OneByOne.diceVirtualValue <= LudoEnjoy_Screen.finish)) {
            return bScreen.child3;
        } else if (bScreen.child4.path > 0 && (bScreen.child4.path + Traveling_OneByOne.diceVirtualValue <= LudoEnjoy_Screen.finish)) {
            return bScreen.child4;
        }
        return null;
    }

    /**
     * A 6 or a 1 also releases yard pawns: each pawn at path -1 gets its action and touch enabled,
     * and then sixHints handles the pawns already out. The returned value comes only from
     * sixHints, so it is false when yard pawns were the only ones enabled.
     */
    public boolean addActionInPawns(int diceValue) {
        if (diceValue == 6 || diceValue == 1) {
            if (child1.path == -1) {
                child1.addMyAction();
                child1.setTouchable(Touchable.enabled);
            }
            if (child2.path == -1) {
                child2.addMyAction();
                child2.setTouchable(Touchable.enabled);
            }
            if (child3.path == -1) {
                child3.addMyAction();
                child3.setTouchable(Touchable.enabled);
            }
            if (child4.path == -1) {
                child4.addMyAction();
                child4.setTouchable(Touchable.enabled);
            }
            return sixHints(diceValue);
        }
        return hintsOfPawns(diceValue);
    }

    /**
     * Marks every pawn with path 0 or more whose move of diceValue stays within finish, and
     * returns whether any pawn was marked. Unlike isChildRunning, this includes path 0. A pawn
     * that fails the test keeps its current touchable state, because nothing here disables it.
     */
    public boolean sixHints(int diceValue) {
        isBoolReturn = false;
        if (child1.path >= 0 && child1.path + diceValue <= LudoEnjoy_Screen.finish) {
            child1.addMyAction();
            child1.setTouchable(Touchable.enabled);
            isBoolReturn = true;
        }
        if (child2.path >= 0 && child2.path + diceValue <= LudoEnjoy_Screen.finish) {
            child2.addMyAction();
            child2.setTouchable(Touchable.enabled);
            isBoolReturn = true;
        }
        if (child3.path >= 0 && child3.path + diceValue <= LudoEnjoy_Screen.finish) {
            child3.addMyAction();
            child3.setTouchable(Touchable.enabled);
            isBoolReturn = true;
        }
        if (child4.path >= 0 && child4.path + diceValue <= LudoEnjoy_Screen.finish) {
            child4.addMyAction();
            child4.setTouchable(Touchable.enabled);
            isBoolReturn = true;
        }
        return isBoolReturn;
    }

    /**
     * Uses the same test and has the same effect as sixHints, but stores its answer in isReturn.
     * addActionInPawns calls it for every dice value except 6 and 1, and in that case yard pawns
     * are left as they are.
     */
    public boolean hintsOfPawns(int diceValue) {
        isReturn = false;
        if (child1.path >= 0 && child1.path + diceValue <= LudoEnjoy_Screen.finish) {
            child1.addMyAction();
            child1.setTouchable(Touchable.enabled);
            isReturn = true;
        }
        if (child2.path >= 0 && child2.path + diceValue <= LudoEnjoy_Screen.finish) {
            child2.addMyAction();
            child2.setTouchable(Touchable.enabled);
            isReturn = true;
        }
        if (child3.path >= 0 && child3.path + diceValue <= LudoEnjoy_Screen.finish) {
            child3.addMyAction();
            child3.setTouchable(Touchable.enabled);
            isReturn = true;
        }
        if (child4.path >= 0 && child4.path + diceValue <= LudoEnjoy_Screen.finish) {
            child4.addMyAction();
            child4.setTouchable(Touchable.enabled);
            isReturn = true;
        }
        return isReturn;
    }

    /**
     * Calls clearMyAction on each pawn and leaves touchable state unchanged, so pawns enabled by
     * the hints methods stay touchable here.
     */
    public void removeAction() {
        child1.clearMyAction();
        child2.clearMyAction();
        child3.clearMyAction();
        child4.clearMyAction();
    }

}
