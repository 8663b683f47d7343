/*
 * Decides what happens for the gBotScreen side after a roll, using
 * Traveling_OneByOne.diceVirtualValue and the side's isParentActive flag. A 6 or 1 on an inactive
 * side makes it active and arms its pawns. A roll of 2–5 on an inactive side is recorded, and the
 * turn passes after 0.6 s through Dice_Turn.changeTurnsPawns. On an active side the pawns are
 * armed; then, unless a pawn at path -1 could leave on this 6 or 1, the single movable pawn moves
 * by itself or the turn passes.
 */
package com.nortavo;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class CurrentColour2 {
    public static void currentcolour2() {
        // This branch takes any roll other than 6 or 1, and any roll once the side is active. The
        // final else is therefore reached only by a 6 or 1 on an inactive side.
        if (Traveling_OneByOne.diceVirtualValue != 6 && Traveling_OneByOne.diceVirtualValue != 1
                || LudoEnjoy_Screen.gBotScreen.isParentActive) {
            if (Traveling_OneByOne.diceVirtualValue < 6 && !LudoEnjoy_Screen.gBotScreen.isParentActive) {
                //No pawn is active: pass the turn
                LudoEnjoy_Screen.gBotScreen.inserttripleSix(Traveling_OneByOne.diceVirtualValue);
                LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        Dice_Turn.changeTurnsPawns();
                    }
                })));
            } else if (LudoEnjoy_Screen.gBotScreen.isParentActive) {
                // The roll is recorded through inserttripleSix and the pawns armed with
                // addActionInPawns before any automatic move is considered.
                LudoEnjoy_Screen.gBotScreen.inserttripleSix(Traveling_OneByOne.diceVirtualValue);
                LudoEnjoy_Screen.gBotScreen.addActionInPawns(Traveling_OneByOne.diceVirtualValue);
                LudoEnjoy_Screen.allHintsDisable();
                // isPawnAtHome turns true only when some pawn has path -1 and the roll is 6 or 1;
                // in that case no automatic move or turn change happens here.
                boolean isPawnAtHome = false;
                if (LudoEnjoy_Screen.gBotScreen.child1.path == -1) {
                    if (Traveling_OneByOne.diceVirtualValue == 6 || Traveling_OneByOne.diceVirtualValue == 1)
                        isPawnAtHome = true;
                } else if (LudoEnjoy_Screen.gBotScreen.child2.path == -1) {
                    if (Traveling_OneByOne.diceVirtualValue == 6 || Traveling_OneByOne.diceVirtualValue == 1)
                        isPawnAtHome = true;
                } else if (LudoEnjoy_Screen.gBotScreen.child3.path == -1) {
                    if (Traveling_OneByOne.diceVirtualValue == 6 || Traveling_OneByOne.diceVirtualValue == 1)
                        isPawnAtHome = true;
                } else if (LudoEnjoy_Screen.gBotScreen.child4.path == -1) {
                    if (Traveling_OneByOne.diceVirtualValue == 6 || Traveling_OneByOne.diceVirtualValue == 1)
                        isPawnAtHome = true;
                }
                if (!isPawnAtHome) {
                    // With two or more active pawns, nothing further is done here.
                    if (Bot_Screen.checkChildActive(LudoEnjoy_Screen.gBotScreen) <= 1) {
                        final Image_screen activeImg = Bot_Screen.returnSingleChild(LudoEnjoy_Screen.gBotScreen);
                        //At most one pawn can move: move it automatically, otherwise pass the turn
                        if (activeImg != null && activeImg.path + Traveling_OneByOne.diceVirtualValue < 58) {
                            // The pawn moves only if path + roll stays below 58. Path 54 with a 3
                            // gives 57 and moves; path 55 with a 3 gives 58 and the turn passes
                            // instead. Its touch and its parent's actions are cleared first, so it
                            // can't be tapped again mid-move.
                            activeImg.setTouchable(Touchable.disabled);
                            activeImg.parent.removeAction();
                            Traveling_OneByOne.pawnsMoveClockWise(activeImg);
                            Bak_Bas_Line.allTouchDisable();
                        } else {
                            // A null single child or a move that overshoots passes the turn after
                            // a 0.6 s delay, with dummy as the timer.
                            LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    Dice_Turn.changeTurnsPawns();
                                }
                            })));
                        }
                    }
                }
            }
        } else {
            //Dice is 6 or 1 and no pawn is active yet: activate the pawns
            LudoEnjoy_Screen.gBotScreen.inserttripleSix(Traveling_OneByOne.diceVirtualValue);
            // Once isParentActive is set, later rolls for this side take the first branch.
            LudoEnjoy_Screen.gBotScreen.isParentActive = true;
            LudoEnjoy_Screen.gBotScreen.addActionInPawns(Traveling_OneByOne.diceVirtualValue);
            LudoEnjoy_Screen.allHintsDisable();
        }
    }
}
