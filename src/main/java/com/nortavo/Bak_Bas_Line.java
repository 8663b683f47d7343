/*
 * Static helpers that act on the shared static state of LudoEnjoy_Screen and Traveling_OneByOne,
 * with no state of their own. reset rebuilds the game screen in the current mode and then clears
 * the current color and both dice values. allTouchDisable turns off touch on the four children of
 * each bot screen that the current gameMode uses. hintsVisible shows one shadow and one arrow for
 * currentColor, and the two hide methods switch all of them off again. The touch and hint methods
 * read LudoEnjoy_Screen's static actors, so those must be assigned before any of them is called.
 */
package com.nortavo;

import com.GeneralClass;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class Bak_Bas_Line {
	
	//For resetting Ludo game screen.
	public static void reset(){
		
		// The new screen always gets 0 as its first argument and the current gameMode as its
		// second. Modes 1, 2, 3, 5 and 6 pass through unchanged. Any other value, such as 0 or 7,
		// falls to the last branch and starts mode 4.
		if(LudoEnjoy_Screen.gameMode==1){
			GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0,1));
		}else if(LudoEnjoy_Screen.gameMode==5){
			GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0,5));
		}else if(LudoEnjoy_Screen.gameMode==6){
			GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0,6));
		}else if(LudoEnjoy_Screen.gameMode==2){
			GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0,2));
		}else if(LudoEnjoy_Screen.gameMode==3){
			GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0,3));
		}else{
			GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0,4));
		}
		// These resets run only after the new screen has been constructed and set, so its
		// constructor and setScreen still see the previous currentColor and dice values. The turn
		// that follows starts from color 1 with both dice values at 0.
		LudoEnjoy_Screen.currentColor=1;
		Traveling_OneByOne.DiceOriginalValue=0;
		Traveling_OneByOne.diceVirtualValue=0;
	}
	
	//Disables touch on the tokens of the bot screens used by the current game mode.
	public static void allTouchDisable(){
		
		// Each branch sets child1 to child4 of the listed bot screens to Touchable.disabled. Mode
		// 2 takes this branch and covers yBotScreen and rBotScreen.
		if(LudoEnjoy_Screen.gameMode==2 || (LudoEnjoy_Screen.rotation==0 && LudoEnjoy_Screen.rotation==90)){
			LudoEnjoy_Screen.yBotScreen.child1.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child2.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child3.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child4.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child1.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child2.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child3.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child4.setTouchable(Touchable.disabled);
		}else if(LudoEnjoy_Screen.gameMode==3){
			LudoEnjoy_Screen.yBotScreen.child1.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child2.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child3.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child4.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child1.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child2.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child3.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child4.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.gBotScreen.child1.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.gBotScreen.child2.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.gBotScreen.child3.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.gBotScreen.child4.setTouchable(Touchable.disabled);
		}else if(LudoEnjoy_Screen.gameMode==4){
			LudoEnjoy_Screen.yBotScreen.child1.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child2.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child3.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child4.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child1.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child2.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child3.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child4.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.bBotScreen.child1.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.bBotScreen.child2.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.bBotScreen.child3.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.bBotScreen.child4.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.gBotScreen.child1.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.gBotScreen.child2.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.gBotScreen.child3.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.gBotScreen.child4.setTouchable(Touchable.disabled);
		}else if(LudoEnjoy_Screen.rotation==0 && LudoEnjoy_Screen.gameMode==1){
			LudoEnjoy_Screen.yBotScreen.child1.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child2.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child3.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child4.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child1.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child2.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child3.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child4.setTouchable(Touchable.disabled);
		}else if(LudoEnjoy_Screen.gameMode==1){
			LudoEnjoy_Screen.yBotScreen.child1.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child2.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child3.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child4.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child1.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child2.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child3.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child4.setTouchable(Touchable.disabled);
		}else if(LudoEnjoy_Screen.gameMode==5){
			LudoEnjoy_Screen.yBotScreen.child1.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child2.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child3.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child4.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child1.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child2.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child3.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child4.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.gBotScreen.child1.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.gBotScreen.child2.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.gBotScreen.child3.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.gBotScreen.child4.setTouchable(Touchable.disabled);
		}else if(LudoEnjoy_Screen.gameMode==6){
			LudoEnjoy_Screen.yBotScreen.child1.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child2.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child3.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.yBotScreen.child4.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child1.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child2.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child3.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.rBotScreen.child4.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.bBotScreen.child1.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.bBotScreen.child2.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.bBotScreen.child3.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.bBotScreen.child4.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.gBotScreen.child1.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.gBotScreen.child2.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.gBotScreen.child3.setTouchable(Touchable.disabled);
			LudoEnjoy_Screen.gBotScreen.child4.setTouchable(Touchable.disabled);
		}
	}
	
	//Handling Hints.
	public static void hintsVisible(){

		// For currentColor 1 to 4, exactly one shadow and its matching arrow end up visible and
		// the other three of each are hidden. Any other value changes nothing. Only the chosen
		// shadow is moved. Its y subtracts boardPosY so it follows the board offset: with
		// boardPosY at 100, redshadow lands at (18, 226.4).
		if(LudoEnjoy_Screen.currentColor==1){
			LudoEnjoy_Screen.redshadow.setPosition(18.0f,326.4f-LudoEnjoy_Screen.boardPosY);
			LudoEnjoy_Screen.redshadow.setVisible(true);
			LudoEnjoy_Screen.blueshadow.setVisible(false);
			LudoEnjoy_Screen.greenshadow.setVisible(false);
			LudoEnjoy_Screen.yellowshadow.setVisible(false);

			LudoEnjoy_Screen.arrowHints1.setVisible(true);
			LudoEnjoy_Screen.arrowHints2.setVisible(false);
			LudoEnjoy_Screen.arrowHints3.setVisible(false);
			LudoEnjoy_Screen.arrowHints4.setVisible(false);
			
		}else if(LudoEnjoy_Screen.currentColor==2){
			// Color 2 uses the same x as color 1, only higher on the board. With boardPosY at 100,
			// greenshadow lands at y 642.39996.
			LudoEnjoy_Screen.greenshadow.setPosition(18.0f,742.39996f-LudoEnjoy_Screen.boardPosY);
			LudoEnjoy_Screen.redshadow.setVisible(false);
			LudoEnjoy_Screen.blueshadow.setVisible(false);
			LudoEnjoy_Screen.greenshadow.setVisible(true);
			LudoEnjoy_Screen.yellowshadow.setVisible(false);

			LudoEnjoy_Screen.arrowHints1.setVisible(false);
			LudoEnjoy_Screen.arrowHints2.setVisible(true);
			LudoEnjoy_Screen.arrowHints3.setVisible(false);
			LudoEnjoy_Screen.arrowHints4.setVisible(false);

		}else if(LudoEnjoy_Screen.currentColor==3){
			// Color 3 pairs yellowshadow with arrowHints3. Its y matches color 2's, and its x is
			// on the opposite side.
			LudoEnjoy_Screen.yellowshadow.setPosition(434.16f,742.39996f-LudoEnjoy_Screen.boardPosY);
			LudoEnjoy_Screen.redshadow.setVisible(false);
			LudoEnjoy_Screen.blueshadow.setVisible(false);
			LudoEnjoy_Screen.greenshadow.setVisible(false);
			LudoEnjoy_Screen.yellowshadow.setVisible(true);

			LudoEnjoy_Screen.arrowHints1.setVisible(false);
			LudoEnjoy_Screen.arrowHints2.setVisible(false);
			LudoEnjoy_Screen.arrowHints3.setVisible(true);
			// Only arrowHints3 and arrowHints4 get a rotation, set to 180 on every call.
			// arrowHints1 and arrowHints2 keep whatever rotation they already had.
			LudoEnjoy_Screen.arrowHints3.setRotation(180f);
			LudoEnjoy_Screen.arrowHints4.setVisible(false);

		}else if(LudoEnjoy_Screen.currentColor==4){
			// Color 4 pairs blueshadow with arrowHints4. Its y is close to color 1's, and its x is
			// close to color 3's.
			LudoEnjoy_Screen.blueshadow.setPosition(435.6f,327.68002f-LudoEnjoy_Screen.boardPosY);
			LudoEnjoy_Screen.redshadow.setVisible(false);
			LudoEnjoy_Screen.blueshadow.setVisible(true);
			LudoEnjoy_Screen.greenshadow.setVisible(false);
			LudoEnjoy_Screen.yellowshadow.setVisible(false);

			LudoEnjoy_Screen.arrowHints1.setVisible(false);
			LudoEnjoy_Screen.arrowHints2.setVisible(false);
			LudoEnjoy_Screen.arrowHints3.setVisible(false);
			LudoEnjoy_Screen.arrowHints4.setVisible(true);
			LudoEnjoy_Screen.arrowHints4.setRotation(180f);
		}
	}
	
	//Handling Hints.
	//all hints arrow disVibale
	public static void allArrowHintsDisable(){
		// Hides every arrow but leaves the shadows alone, so the shadow for the current color
		// stays on screen until allShadowHintsFalse is also called.
		LudoEnjoy_Screen.arrowHints1.setVisible(false);
		LudoEnjoy_Screen.arrowHints2.setVisible(false);
		LudoEnjoy_Screen.arrowHints3.setVisible(false);
		LudoEnjoy_Screen.arrowHints4.setVisible(false);
	}
	
	//Handling Hints.
	//all hints shadow disVible
	public static void allShadowHintsFalse(){
		// Hides all four shadows whatever currentColor is, without moving them. Used together with
		// allArrowHintsDisable, it clears everything hintsVisible showed, and the next
		// hintsVisible call repositions the shadow it turns back on.
		LudoEnjoy_Screen.redshadow.setVisible(false);
		LudoEnjoy_Screen.blueshadow.setVisible(false);
		LudoEnjoy_Screen.greenshadow.setVisible(false);
		LudoEnjoy_Screen.yellowshadow.setVisible(false);
	}
}
