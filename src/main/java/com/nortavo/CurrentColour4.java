/*
 * Handles a roll for the colour held in bBotScreen, using the shared diceVirtualValue and that
 * screen's isParentActive flag. A 6 or 1 with no active pawns activates them; 2 to 5 with none
 * active hides hints and passes the turn via Dice_Turn.changeTurnsPawns after 0.6 s. Once pawns
 * are active it waits for a choice when a home pawn could come out, moves a lone pawn
 * automatically, or passes the turn.
 */
package com.nortavo;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class CurrentColour4 {
	public static void currentColour4() {
		if ((Traveling_OneByOne.diceVirtualValue == 6 || Traveling_OneByOne.diceVirtualValue == 1)
				&& !LudoEnjoy_Screen.bBotScreen.isParentActive) {
			// a 6 or a 1 activates the pawns of this colour
			LudoEnjoy_Screen.bBotScreen.inserttripleSix(Traveling_OneByOne.diceVirtualValue);
			// After this, each later roll for this colour goes to the isParentActive branch rather
			// than the first two.
			LudoEnjoy_Screen.bBotScreen.isParentActive = true;
			LudoEnjoy_Screen.bBotScreen.addActionInPawns(Traveling_OneByOne.diceVirtualValue);
			
			LudoEnjoy_Screen.allHintsDisable();
		} else if (Traveling_OneByOne.diceVirtualValue < 6 && !LudoEnjoy_Screen.bBotScreen.isParentActive) {
			
			// Only 2 to 5 reach this branch; a value above 6 while the flag is false matches none
			// of the three branches.
			LudoEnjoy_Screen.bBotScreen.inserttripleSix(Traveling_OneByOne.diceVirtualValue);
			LudoEnjoy_Screen.allHintsDisable();
			// Queued on the dummy actor so changeTurnsPawns runs 0.6 s later from that actor's
			// actions, not during this call.
			LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
				@Override
				public void run() {
					Dice_Turn.changeTurnsPawns();
				}
			})));

		} else if (LudoEnjoy_Screen.bBotScreen.isParentActive) {
				LudoEnjoy_Screen.bBotScreen.inserttripleSix(Traveling_OneByOne.diceVirtualValue);
				LudoEnjoy_Screen.bBotScreen.addActionInPawns(Traveling_OneByOne.diceVirtualValue);
				LudoEnjoy_Screen.allHintsDisable();
				// b is set true only for a roll of 6 or 1 when any of child1 to child4 has path
				// -1, checking them in that order; in that case the method does nothing further.
				boolean b = false;
				if (LudoEnjoy_Screen.bBotScreen.child1.path == -1 && (Traveling_OneByOne.diceVirtualValue == 6 || Traveling_OneByOne.diceVirtualValue == 1)) {
					b = true;
				} else if (LudoEnjoy_Screen.bBotScreen.child2.path == -1 && (Traveling_OneByOne.diceVirtualValue == 6 || Traveling_OneByOne.diceVirtualValue == 1)) {
					b = true;
				} else if (LudoEnjoy_Screen.bBotScreen.child3.path == -1 && (Traveling_OneByOne.diceVirtualValue == 6 || Traveling_OneByOne.diceVirtualValue == 1)) {
					b = true;
				} else if (LudoEnjoy_Screen.bBotScreen.child4.path == -1 && (Traveling_OneByOne.diceVirtualValue == 6 || Traveling_OneByOne.diceVirtualValue == 1)) {
					b = true;
				} else {
					b = false;
				}

				// with at most one pawn out, move it automatically or pass the turn
				if (!b && Bot_Screen.checkChildActive(LudoEnjoy_Screen.bBotScreen) <= 1) {
					// Hints are disabled a second time here, already done a few lines above in
					// this branch.
					LudoEnjoy_Screen.allHintsDisable();
					Image_screen activeImg = Bot_Screen.returnSingleChild(LudoEnjoy_Screen.bBotScreen);
					// The move must not overshoot finish: a pawn two short of finish moves on a 2
					// but a 3 sends control to the delayed turn change, as does a null activeImg.
					if (activeImg != null && activeImg.path + Traveling_OneByOne.diceVirtualValue <= LudoEnjoy_Screen.finish) {
						
						// Touch on the pawn is switched off and the parent's action removed before
						// pawnsMoveClockWise, leaving the automatic move as the only one made.
						activeImg.setTouchable(Touchable.disabled);
						activeImg.parent.removeAction();
						Traveling_OneByOne.pawnsMoveClockWise(activeImg);
						Bak_Bas_Line.allTouchDisable();

					}else {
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
}
