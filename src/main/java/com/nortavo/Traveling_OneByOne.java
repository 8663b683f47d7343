/*
 * Moves the active color's pawn square by square along that color's list of board positions, with
 * one chained animation per square, and decides what follows once the last hop lands. On that
 * final square it either skips the capture test for a fixed set of path values or asks
 * LudoEnjoy_Screen.collidePawns for a pawn to capture, which sendHome then animates back to its
 * start. Control then passes on in one of three ways: a delayed Dice_Turn.changeTurnsPawns after a
 * roll under 6, a re-enabled dice waiting for a touch, or an automatic diceRotated for colors 2–4
 * in game modes 1, 5 and 6. The counters and the chosen list are static and shared, so
 * diceVirtualValue must hold the hop count before the first call.
 */
package com.nortavo;

import com.GeneralClass;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.ArrayList;

public class Traveling_OneByOne {
    /**
     * The full roll, left unchanged while the pawn moves; only its comparison with 6 is read, and
     * a value under 6 hands the turn on while 6 keeps it.
     */
    public static int DiceOriginalValue = 0;
    /**
     * Hops still to make, decremented once per landed square; the chain stops at 0 or below, so a
     * starting value of 0 or less still gives exactly one hop.
     */
    public static int diceVirtualValue;
    /**
     * Position list of the color being moved, chosen at the top of each call; a currentColor
     * outside 1–4 leaves the list from the previous call in place.
     */
    static ArrayList<Vector2> current;

    /**
     * Each call targets the square at index img.path, and path is only incremented after the move
     * finishes, so the pawn stands on current[path - 1]. Example: path 5 with diceVirtualValue 2
     * moves to current[5] (path 6, counter 1), then to current[6] (path 7, counter 0), and the
     * landing rules run with path 7.
     */
    public static void pawnsMoveClockWise(final Image_screen img) {
        if (LudoEnjoy_Screen.currentColor == 1) {
            current = LudoEnjoy_Screen.alVectorOne;
        } else if (LudoEnjoy_Screen.currentColor == 2) {
            current = LudoEnjoy_Screen.alVectorTwo;
        } else if (LudoEnjoy_Screen.currentColor == 3) {
            current = LudoEnjoy_Screen.alVectorThree;
        } else if (LudoEnjoy_Screen.currentColor == 4) {
            current = LudoEnjoy_Screen.alVectorFour;
        }

        // Once path has reached finish no action is added, so the chain ends here without running
        // any landing rules.
        if (img.path < LudoEnjoy_Screen.finish) {
            // Shifts the stored square point back by half the gap and forward by a third of the
            // pawn's width or height.
            float x = current.get(img.path).x - LudoEnjoy_Screen.gap / 2f + img.getWidth() / 3;
            float y = current.get(img.path).y - LudoEnjoy_Screen.gap / 2f + img.getHeight() / 3;
            // Each call animates one square and re-calls itself from the end callback until
            // diceVirtualValue reaches zero, so a roll of 4 gives four chained hops rather than
            // one long move.
            img.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, .1f), Actions.moveTo(x, y, .2f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (!GeneralClass.isSoundPause) {
                        // The sound plays once per hop at half volume, using the id returned by
                        // play().
                        GeneralClass.pawnsWalkClock.setVolume(GeneralClass.pawnsWalkClock.play(), .5f);
                    }
                    img.path++;
                    diceVirtualValue--;
                    // Reaching here means the last hop of the roll has landed, so everything below
                    // runs once per move.
                    if (diceVirtualValue <= 0) {
                        // Safe squares: no capture check
                        if (img.path == 9 || img.path == 14 || img.path == 22 || img.path == 27 || img.path == 35 || img.path == 40 || img.path == 48) {
                            // A roll under 6 passes the turn after a 0.6 s delay, scheduled on the
                            // dummy actor so the wait runs as a stage action.
                            if (DiceOriginalValue < 6) {
                                LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(.6f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        Dice_Turn.changeTurnsPawns();
                                    }
                                })));
                                // Removing and re-adding places the pawn last among the group's
                                // children, so it is drawn over pawns sharing the square.
                                img.remove();
                                LudoEnjoy_Screen.group.addActor(img);
                            } else {
                                img.remove();
                                LudoEnjoy_Screen.group.addActor(img);
                                // The dice is locked and rolled automatically after 0.5 s only
                                // when the color is 2, 3 or 4 and gameMode is 1, 5 or 6; every
                                // other combination re-enables it for a touch. Example: color 1 in
                                // mode 5 makes the first clause true, so the dice is enabled.
                                if (!(LudoEnjoy_Screen.currentColor == 3 || LudoEnjoy_Screen.currentColor == 2 || LudoEnjoy_Screen.currentColor == 4) || !(LudoEnjoy_Screen.gameMode == 1 || LudoEnjoy_Screen.gameMode == 5 || LudoEnjoy_Screen.gameMode == 6)) {
                                    LudoEnjoy_Screen.diceObject.setTouchable(Touchable.enabled);
                                } else {
                                    LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
                                    LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
                                            LudoEnjoy_Screen.diceRotated();
                                            Bak_Bas_Line.hintsVisible();
                                        }
                                    })));
                                }
                                // Called in both branches, and in the automatic one it runs a
                                // second time after the delay.
                                Bak_Bas_Line.hintsVisible();
                            }
                        } else {
                            // The capture result is kept in a shared field because sendHome and
                            // the later touchable checks read it from there.
                            LudoEnjoy_Screen.antiClockWise = LudoEnjoy_Screen.collidePawns(img);
                            if (LudoEnjoy_Screen.antiClockWise != null) {
                                // The captured pawn stands on index path - 1 of the anti-clockwise
                                // list, which is where sendHome starts. No turn change is
                                // scheduled here, because sendHome itself re-enables the dice or
                                // rolls it automatically.
                                sendHome(LudoEnjoy_Screen.antiClockWise, LudoEnjoy_Screen.alAntiClockWise, LudoEnjoy_Screen.antiClockWise.path - 1);
                                Bak_Bas_Line.hintsVisible();
                            } else if (DiceOriginalValue < 6) {
                                // Only a pawn that landed exactly on finish shows the result
                                // panel; any other landing passes the turn.
                                if (img.path != LudoEnjoy_Screen.finish) {
                                    LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(.6f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            Dice_Turn.changeTurnsPawns();

                                        }
                                    })));
                                } else {
                                    Conclusion.resultPanel(img);
                                    // antiClockWise is null on this branch, so only the color and
                                    // mode clauses decide between a touch and an automatic roll.
                                    if (!(LudoEnjoy_Screen.currentColor == 3 || LudoEnjoy_Screen.currentColor == 2 || LudoEnjoy_Screen.currentColor == 4) || !(LudoEnjoy_Screen.gameMode == 1 || LudoEnjoy_Screen.gameMode == 5 || LudoEnjoy_Screen.gameMode == 6) || LudoEnjoy_Screen.antiClockWise != null) {
                                        LudoEnjoy_Screen.diceObject.setTouchable(Touchable.enabled);
                                        Bak_Bas_Line.hintsVisible();
                                    } else {
                                        LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
                                        LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(.6f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
                                                LudoEnjoy_Screen.diceRotated();
                                                Bak_Bas_Line.hintsVisible();
                                            }
                                        })));
                                    }
                                }
                            } else {
                                // With a 6 the turn stays with this color whether or not the pawn
                                // finished.
                                if (img.path >= LudoEnjoy_Screen.finish) {
                                    Conclusion.resultPanel(img);
                                }
                                img.remove();
                                LudoEnjoy_Screen.group.addActor(img);
                                if (!(LudoEnjoy_Screen.currentColor == 3 || LudoEnjoy_Screen.currentColor == 2 || LudoEnjoy_Screen.currentColor == 4) || !(LudoEnjoy_Screen.gameMode == 1 || LudoEnjoy_Screen.gameMode == 5 || LudoEnjoy_Screen.gameMode == 6) || LudoEnjoy_Screen.antiClockWise != null) {
                                    LudoEnjoy_Screen.diceObject.setTouchable(Touchable.enabled);
                                    Bak_Bas_Line.hintsVisible();
                                } else {
                                    LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
                                    LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(.5f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                            LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
                                            LudoEnjoy_Screen.diceRotated();
                                            Bak_Bas_Line.hintsVisible();
                                        }
                                    })));
                                }
                            }
                        }
                    } else {
                        pawnsMoveClockWise(img);

                    }
                }
            })));
        }
    }

    /**
     * Sends a captured pawn back; n is the index in al of the square it stands on. A pawn with
     * path 0 gives n = -1, and then nothing is scheduled.
     */
    public static void sendHome(final Image_screen img, final ArrayList<Vector2> al, final int n) {
        if (n >= 0) {
            img.addAction(Actions.sequence(Actions.moveTo(al.get(n).x, al.get(n).y, .07f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (n >= 0) {
                        // The callback acts on the shared antiClockWise field rather than img.
                        // From pawnsMoveClockWise both refer to the same pawn, so the field must
                        // stay unchanged during the 0.07 s move.
                        Vector2 vec = img.parent.getDrawDefault();
                        LudoEnjoy_Screen.antiClockWise.addAction(Actions.moveTo(vec.x, vec.y, .5f));
                        // path -1 marks the pawn as back at its parent's default draw position.
                        LudoEnjoy_Screen.antiClockWise.path = -1;
                        // When checkChildActive reports 0 for the parent, the parent is flagged
                        // inactive.
                        if (Bot_Screen.checkChildActive(img.parent) == 0) {
                            img.parent.isParentActive = false;
                        }

                        // The dice is enabled first, then overridden for colors 2–4 in modes 1, 5
                        // and 6, which get the same delayed automatic roll as after a six.
                        LudoEnjoy_Screen.diceObject.setTouchable(Touchable.enabled);
                        if ((LudoEnjoy_Screen.currentColor == 3 || LudoEnjoy_Screen.currentColor == 2 || LudoEnjoy_Screen.currentColor == 4) && (LudoEnjoy_Screen.gameMode == 1 || LudoEnjoy_Screen.gameMode == 5 || LudoEnjoy_Screen.gameMode == 6)) {
                            LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
                            LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(.5f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
                                    LudoEnjoy_Screen.diceRotated();
                                    Bak_Bas_Line.hintsVisible();
                                }
                            })));
                        }
                    }
                }
            })));
        }
    }

}
