/*
 * Passes the turn to the next colour by rewriting the shared LudoEnjoy_Screen.currentColor, then
 * puts the shared dice image back on its default face and moves it to that colour's spot.
 * LudoEnjoy_Screen.gameMode chooses both the order of colours and whether the dice waits for a tap
 * or rolls itself after 0.9 s. CurrentColour3 and CurrentColour4 call changeTurnsPawns through a
 * delayed action when a roll leaves nothing to move.
 */
package com.nortavo;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

public class Dice_Turn {

	/**
	 * Each colour always gets the same dice spot: colour 1 at (imgDiceManPosition1X,
	 * imgDiceManPosition1Y), 2 at (imgDiceManPosition1X, imgDiceSystemPositionY), 3 at
	 * (imgDiceSystemPositionX, imgDiceSystemPositionY), 4 at (imgDiceSystemPositionX,
	 * imgDiceManPosition1Y). Every branch also calls Bak_Bas_Line.hintsVisible, and a gameMode
	 * outside 1 to 6 changes nothing at all.
	 */
	public static void changeTurnsPawns() {
		// Modes 2, 3 and 4 leave the dice touchable for every colour, so each turn waits for a
		// tap; modes 1, 5 and 6 roll automatically for each colour other than 1.
		if (LudoEnjoy_Screen.gameMode == 2) {
			// Alternates between colours 1 and 3; any colour other than 1, including 2 or 4, falls
			// to the else and becomes 1.
			if (LudoEnjoy_Screen.currentColor == 1) {
				LudoEnjoy_Screen.currentColor = 3;
				// Each turn change builds a new Sprite and SpriteDrawable from Method.getTexture
				// so the dice shows dice/default.png before the next roll.
				LudoEnjoy_Screen.diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("dice/default.png"))));
				LudoEnjoy_Screen.diceObject.setPosition(LudoEnjoy_Screen.imgDiceSystemPositionX, LudoEnjoy_Screen.imgDiceSystemPositionY);
				LudoEnjoy_Screen.diceObject.setTouchable(Touchable.enabled);
				Bak_Bas_Line.hintsVisible();
			} else{
				LudoEnjoy_Screen.currentColor = 1;
				LudoEnjoy_Screen.diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("dice/default.png"))));
				LudoEnjoy_Screen.diceObject.setPosition(LudoEnjoy_Screen.imgDiceManPosition1X, LudoEnjoy_Screen.imgDiceManPosition1Y);
				LudoEnjoy_Screen.diceObject.setTouchable(Touchable.enabled);
				Bak_Bas_Line.hintsVisible();
			}
		} 
		/********** 3 PLAYERS **************************/
		else if (LudoEnjoy_Screen.gameMode == 3) {

			// Cycles 1, 2, 3 and back to 1; a current colour of 4 also falls to the else and
			// becomes 1.
			if (LudoEnjoy_Screen.currentColor == 1) {
				LudoEnjoy_Screen.currentColor = 2;
				LudoEnjoy_Screen.diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("dice/default.png"))));
				LudoEnjoy_Screen.diceObject.setPosition(LudoEnjoy_Screen.imgDiceManPosition1X, LudoEnjoy_Screen.imgDiceSystemPositionY);
				LudoEnjoy_Screen.diceObject.setTouchable(Touchable.enabled);
				Bak_Bas_Line.hintsVisible();
			} else if (LudoEnjoy_Screen.currentColor == 2) {
				LudoEnjoy_Screen.currentColor = 3;
				LudoEnjoy_Screen.diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("dice/default.png"))));
				LudoEnjoy_Screen.diceObject.setPosition(LudoEnjoy_Screen.imgDiceSystemPositionX, LudoEnjoy_Screen.imgDiceSystemPositionY);
				LudoEnjoy_Screen.diceObject.setTouchable(Touchable.enabled);
				Bak_Bas_Line.hintsVisible();
			} else{
				LudoEnjoy_Screen.currentColor = 1;
				LudoEnjoy_Screen.diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("dice/default.png"))));
				LudoEnjoy_Screen.diceObject.setPosition(LudoEnjoy_Screen.imgDiceManPosition1X, LudoEnjoy_Screen.imgDiceManPosition1Y);
				LudoEnjoy_Screen.diceObject.setTouchable(Touchable.enabled);
				Bak_Bas_Line.hintsVisible();
			}

		} else if (LudoEnjoy_Screen.gameMode == 4) {

			// Full cycle 1, 2, 3, 4, 1, with the else catching colour 4 and any value outside 1 to
			// 4.
			if (LudoEnjoy_Screen.currentColor == 1) {
				LudoEnjoy_Screen.currentColor = 2;
				LudoEnjoy_Screen.diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("dice/default.png"))));
				LudoEnjoy_Screen.diceObject.setPosition(LudoEnjoy_Screen.imgDiceManPosition1X, LudoEnjoy_Screen.imgDiceSystemPositionY);
				LudoEnjoy_Screen.diceObject.setTouchable(Touchable.enabled);
				Bak_Bas_Line.hintsVisible();

			} else if (LudoEnjoy_Screen.currentColor == 2) {
				LudoEnjoy_Screen.currentColor = 3;
				LudoEnjoy_Screen.diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("dice/default.png"))));
				LudoEnjoy_Screen.diceObject.setPosition(LudoEnjoy_Screen.imgDiceSystemPositionX, LudoEnjoy_Screen.imgDiceSystemPositionY);
				LudoEnjoy_Screen.diceObject.setTouchable(Touchable.enabled);
				Bak_Bas_Line.hintsVisible();
			} else if (LudoEnjoy_Screen.currentColor == 3) {
				LudoEnjoy_Screen.currentColor = 4;
				LudoEnjoy_Screen.diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("dice/default.png"))));
				LudoEnjoy_Screen.diceObject.setPosition(LudoEnjoy_Screen.imgDiceSystemPositionX, LudoEnjoy_Screen.imgDiceManPosition1Y);
				LudoEnjoy_Screen.diceObject.setTouchable(Touchable.enabled);
				Bak_Bas_Line.hintsVisible();
			} else {

				LudoEnjoy_Screen.currentColor = 1;
				LudoEnjoy_Screen.diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("dice/default.png"))));
				LudoEnjoy_Screen.diceObject.setPosition(LudoEnjoy_Screen.imgDiceManPosition1X, LudoEnjoy_Screen.imgDiceManPosition1Y);
				LudoEnjoy_Screen.diceObject.setTouchable(Touchable.enabled);
				Bak_Bas_Line.hintsVisible();
			}

		}
		/******************* 2 players ***************************/
		else if (LudoEnjoy_Screen.gameMode == 1) {

			// Same 1 and 3 alternation as mode 2, but colour 3 never gets a touchable dice: touch
			// is switched off here and the roll is started by the delayed action below.
			if (LudoEnjoy_Screen.currentColor == 1) {
				LudoEnjoy_Screen.currentColor = 3;
				LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
				LudoEnjoy_Screen.diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("dice/default.png"))));
				LudoEnjoy_Screen.diceObject.setPosition(LudoEnjoy_Screen.imgDiceSystemPositionX, LudoEnjoy_Screen.imgDiceSystemPositionY);
				Bak_Bas_Line.hintsVisible();

				// the computer rolls its dice after a short delay
				LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {

					@Override
					public void run() {
						// Disabling touch again right before diceRotated keeps the dice
						// untouchable at the moment of the roll, whatever touch state it was given
						// during the 0.9 s wait.
						LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
						LudoEnjoy_Screen.diceRotated();
					}
				})));

			} else{
				// Only the return to colour 1 makes the dice touchable again, so the next roll
				// waits for a tap.
				LudoEnjoy_Screen.currentColor = 1;
				Bak_Bas_Line.hintsVisible();
				LudoEnjoy_Screen.diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("dice/default.png"))));
				LudoEnjoy_Screen.diceObject.setPosition(LudoEnjoy_Screen.imgDiceManPosition1X, LudoEnjoy_Screen.imgDiceManPosition1Y);
				LudoEnjoy_Screen.diceObject.setTouchable(Touchable.enabled);
			}
		}else if(LudoEnjoy_Screen.gameMode == 5){
			// Runs 1, 2, 3, 1; colours 2 and 3 each get a disabled dice and an automatic roll 0.9
			// s later, as colour 3 does in mode 1.
			if (LudoEnjoy_Screen.currentColor == 1) {
				LudoEnjoy_Screen.currentColor = 2;
				LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
				LudoEnjoy_Screen.diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("dice/default.png"))));
				LudoEnjoy_Screen.diceObject.setPosition(LudoEnjoy_Screen.imgDiceManPosition1X, LudoEnjoy_Screen.imgDiceSystemPositionY);
				Bak_Bas_Line.hintsVisible();
				LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {

					@Override
					public void run() {
						LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
						LudoEnjoy_Screen.diceRotated();
					}
				})));

			} else if (LudoEnjoy_Screen.currentColor == 2) {
				LudoEnjoy_Screen.currentColor = 3;
				LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
				LudoEnjoy_Screen.diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("dice/default.png"))));
				LudoEnjoy_Screen.diceObject.setPosition(LudoEnjoy_Screen.imgDiceSystemPositionX, LudoEnjoy_Screen.imgDiceSystemPositionY);
				Bak_Bas_Line.hintsVisible();
				// The roll for colour 3 is queued on dummy just like the one for colour 2, so two
				// automatic turns can follow one another without any tap.
				LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {

					@Override
					public void run() {
						LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
						LudoEnjoy_Screen.diceRotated();
					}
				})));
			} else{

				LudoEnjoy_Screen.currentColor = 1;
				LudoEnjoy_Screen.diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("dice/default.png"))));
				LudoEnjoy_Screen.diceObject.setPosition(LudoEnjoy_Screen.imgDiceManPosition1X, LudoEnjoy_Screen.imgDiceManPosition1Y);
				LudoEnjoy_Screen.diceObject.setTouchable(Touchable.enabled);
				Bak_Bas_Line.hintsVisible();
			}

		}else if(LudoEnjoy_Screen.gameMode == 6){
			// Runs 1, 2, 3, 4, 1; colours 2, 3 and 4 each start their own roll through the same
			// delayed diceRotated call.
			if (LudoEnjoy_Screen.currentColor == 1) {
				LudoEnjoy_Screen.currentColor = 2;
				LudoEnjoy_Screen.diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("dice/default.png"))));
				LudoEnjoy_Screen.diceObject.setPosition(LudoEnjoy_Screen.imgDiceManPosition1X, LudoEnjoy_Screen.imgDiceSystemPositionY);
				LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
				Bak_Bas_Line.hintsVisible();
				LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {

					@Override
					public void run() {
						LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
						LudoEnjoy_Screen.diceRotated();
					}
				})));
			} else if (LudoEnjoy_Screen.currentColor == 2) {
				LudoEnjoy_Screen.currentColor = 3;
				LudoEnjoy_Screen.diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("dice/default.png"))));
				LudoEnjoy_Screen.diceObject.setPosition(LudoEnjoy_Screen.imgDiceSystemPositionX, LudoEnjoy_Screen.imgDiceSystemPositionY);
				LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
				Bak_Bas_Line.hintsVisible();
				LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {

					@Override
					public void run() {
						LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
						LudoEnjoy_Screen.diceRotated();
					}
				})));
			} else if (LudoEnjoy_Screen.currentColor == 3) {

				LudoEnjoy_Screen.currentColor = 4;
				LudoEnjoy_Screen.diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("dice/default.png"))));
				LudoEnjoy_Screen.diceObject.setPosition(LudoEnjoy_Screen.imgDiceSystemPositionX, LudoEnjoy_Screen.imgDiceManPosition1Y);
				LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
				Bak_Bas_Line.hintsVisible();
				LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {

					@Override
					public void run() {
						LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
						LudoEnjoy_Screen.diceRotated();
					}
				})));
			}else {
					
				// Reached from colour 4 or any other value, this is the only mode 6 branch that
				// leaves the dice touchable.
				LudoEnjoy_Screen.currentColor = 1;
				LudoEnjoy_Screen.diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("dice/default.png"))));
				LudoEnjoy_Screen.diceObject.setPosition(LudoEnjoy_Screen.imgDiceManPosition1X, LudoEnjoy_Screen.imgDiceManPosition1Y);
				LudoEnjoy_Screen.diceObject.setTouchable(Touchable.enabled);
				Bak_Bas_Line.hintsVisible();
			}
		}
	}																										
}
