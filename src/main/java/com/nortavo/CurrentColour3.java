/*
 * Decides what a roll does for the colour held in rBotScreen, reading the shared
 * Traveling_OneByOne.diceVirtualValue and that screen's isParentActive flag. With no active pawns,
 * a 6 or 1 activates them and any other roll hides hints and passes the turn after 0.6 s through
 * Dice_Turn.changeTurnsPawns. With pawns already active, it either leaves the choice open, moves
 * the single pawn itself, or passes the turn.
 */
package com.nortavo;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class CurrentColour3 {
	public static void currentColour3() {
		if ((Traveling_OneByOne.diceVirtualValue == 6 || Traveling_OneByOne.diceVirtualValue == 1)
				&& !LudoEnjoy_Screen.rBotScreen.isParentActive) {
			// a 6 or a 1 activates the pawns of this colour
			LudoEnjoy_Screen.rBotScreen.inserttripleSix(Traveling_OneByOne.diceVirtualValue);
			// From here on, every roll for this colour takes the isParentActive branch below
			// instead of this one.
			LudoEnjoy_Screen.rBotScreen.isParentActive = true;
			LudoEnjoy_Screen.rBotScreen.addActionInPawns(Traveling_OneByOne.diceVirtualValue);
			
			LudoEnjoy_Screen.allHintsDisable();
		} else if (Traveling_OneByOne.diceVirtualValue < 6 && !LudoEnjoy_Screen.rBotScreen.isParentActive) {
			// Rolls of 2 to 5 land here, since a 1 was taken by the branch above; a value above 6
			// with the flag false matches no branch and nothing happens.
			LudoEnjoy_Screen.allHintsDisable();
			LudoEnjoy_Screen.rBotScreen.inserttripleSix(Traveling_OneByOne.diceVirtualValue);
			
			// The turn change is queued on the dummy actor with a 0.6 s delay rather than called
			// at once, so changeTurnsPawns runs from that actor's action update.
			LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
				@Override
				public void run() {
					Dice_Turn.changeTurnsPawns();
				}
			})));

		} else if (LudoEnjoy_Screen.rBotScreen.isParentActive) {
				LudoEnjoy_Screen.rBotScreen.inserttripleSix(Traveling_OneByOne.diceVirtualValue);
				LudoEnjoy_Screen.rBotScreen.addActionInPawns(Traveling_OneByOne.diceVirtualValue);
				LudoEnjoy_Screen.allHintsDisable();
				
				// b ends true only when the roll is 6 or 1 and at least one of child1 to child4
				// has path -1; the else-if chain stops at the first such pawn. With b true nothing
				// more is done here.
				boolean b = false;
				if (LudoEnjoy_Screen.rBotScreen.child1.path == -1 && (Traveling_OneByOne.diceVirtualValue == 6 || Traveling_OneByOne.diceVirtualValue == 1)) {
					b = true;
				} else if (LudoEnjoy_Screen.rBotScreen.child2.path == -1 && (Traveling_OneByOne.diceVirtualValue == 6 || Traveling_OneByOne.diceVirtualValue == 1)) {
					b = true;
				} else if (LudoEnjoy_Screen.rBotScreen.child3.path == -1 && (Traveling_OneByOne.diceVirtualValue == 6 || Traveling_OneByOne.diceVirtualValue == 1)) {
					b = true;
				} else if (LudoEnjoy_Screen.rBotScreen.child4.path == -1 && (Traveling_OneByOne.diceVirtualValue == 6 || Traveling_OneByOne.diceVirtualValue == 1)) {
					b = true;
				} else {
					b = false;
				}

				// with at most one pawn out, move it automatically or pass the turn
				if (!b && Bot_Screen.checkChildActive(LudoEnjoy_Screen.rBotScreen) <= 1) {
					Image_screen activeImg = Bot_Screen.returnSingleChild(LudoEnjoy_Screen.rBotScreen);
					// Moves only if the pawn would end at or before finish: with path three below
					// finish, a roll of 3 moves it and a roll of 4 passes the turn; a null
					// activeImg also passes.
					if (activeImg != null && activeImg.path + Traveling_OneByOne.diceVirtualValue <= LudoEnjoy_Screen.finish) {
						
						// Input to the pawn is disabled and the parent's action removed before
						// pawnsMoveClockWise starts, so the automatic move is the only one made.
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
