/*
 * Chooses and carries out the automatic move for the pawn set in LudoEnjoy_Screen.rBotScreen,
 * using the roll held in Traveling_OneByOne.diceVirtualValue. Every branch first records the roll
 * with inserttripleSix. It then taps a pawn through Touch_Listener.touchDownWork, walks a lone
 * pawn directly with pawnsMoveClockWise, or queues Dice_Turn.changeTurnsPawns on the dummy actor
 * after 0.6 s. Once isParentActive is set, the preferences run in order: a pawn from
 * checkingOverLappingPawns against yBotScreen, then on a 6 or 1 the first pawn at home, then a
 * single active pawn that fits before finish, then highestPath's pick.
 */
package com.nortavo;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class SystemPlay {

	public static void systemPlay() {


		// The 6-or-1 test comes before the below-6 test, so a roll of 1 while isParentActive is
		// false is handled here and not by the next branch.
		if((Traveling_OneByOne.diceVirtualValue==6||Traveling_OneByOne.diceVirtualValue==1)&&!LudoEnjoy_Screen.rBotScreen.isParentActive)
		{
			LudoEnjoy_Screen.rBotScreen.inserttripleSix(Traveling_OneByOne.diceVirtualValue);
			// The flag is set before the tap, so later rolls reach the third branch, which
			// searches all pawns instead of always using child1.
			LudoEnjoy_Screen.rBotScreen.isParentActive=true;
			
			
			
			Touch_Listener.touchDownWork(LudoEnjoy_Screen.rBotScreen.child1);
			
			LudoEnjoy_Screen.allHintsDisable();

		}
		else if(Traveling_OneByOne.diceVirtualValue<6&&!LudoEnjoy_Screen.rBotScreen.isParentActive)
		{
			LudoEnjoy_Screen.rBotScreen.inserttripleSix(Traveling_OneByOne.diceVirtualValue);

			// While isParentActive is false a roll of 2 to 5 has no pawn to move, so only the turn
			// passes; the 0.6 s wait runs on the dummy actor's action queue instead of changing
			// turns at once.
			LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable()
			{	
				@Override
				public void run()
				{
					Dice_Turn.changeTurnsPawns();
				}
			})));	
		}
		else if(LudoEnjoy_Screen.rBotScreen.isParentActive)
		{
			LudoEnjoy_Screen.rBotScreen.inserttripleSix(Traveling_OneByOne.diceVirtualValue);


			if(Traveling_OneByOne.diceVirtualValue==6||Traveling_OneByOne.diceVirtualValue==1)
			{
				LudoEnjoy_Screen.allHintsDisable();
				// The constant 26 and yBotScreen are passed as they stand; a non-null result is
				// used only through its first element, which is the pawn tapped.
				Image_screen[] imgSystem=Searching_opponent.checkingOverLappingPawns(LudoEnjoy_Screen.rBotScreen,Traveling_OneByOne.diceVirtualValue, 26, LudoEnjoy_Screen.yBotScreen);

				if(imgSystem!=null)
				{
					Touch_Listener.touchDownWork(imgSystem[0]);

				}
				else if(imgSystem==null)
				{
					// first pawn still at home
					Image_screen imgSys;
					// Children are tried in order 1 to 4, so if child2 and child4 are both at
					// home, child2 is opened.
					if(LudoEnjoy_Screen.rBotScreen.child1.path==-1)
					{
						imgSys=LudoEnjoy_Screen.rBotScreen.child1;
					}
					else if(LudoEnjoy_Screen.rBotScreen.child2.path==-1)
					{
						imgSys=LudoEnjoy_Screen.rBotScreen.child2;
					}
					else if(LudoEnjoy_Screen.rBotScreen.child3.path==-1)
					{
						imgSys=LudoEnjoy_Screen.rBotScreen.child3;
					}
					else if(LudoEnjoy_Screen.rBotScreen.child4.path==-1)
					{
						imgSys=LudoEnjoy_Screen.rBotScreen.child4;
					}
					else
					{
						imgSys=null;
					}

					if(imgSys!=null)
					{
						Touch_Listener.touchDownWork(imgSys);
					}
					else if(imgSys==null)
					{
						Image_screen imgDefault=LudoEnjoy_Screen.rBotScreen.highestPath(LudoEnjoy_Screen.rBotScreen,Traveling_OneByOne.diceVirtualValue);

						// At most one pawn out: it moves only if path plus roll stays within
						// finish, so a pawn at finish minus 3 can use a 1 but not a 6, and
						// otherwise the turn passes.
						if(Bot_Screen.checkChildActive(LudoEnjoy_Screen.rBotScreen)<=1)
						{
							Image_screen activeImg=Bot_Screen.returnSingleChild(LudoEnjoy_Screen.rBotScreen);
							if(activeImg!=null&&activeImg.path+Traveling_OneByOne.diceVirtualValue<=LudoEnjoy_Screen.finish)
							{
								// The pawn is made untouchable and its parent's action cleared
								// before the walk starts, then all pawns are disabled so no tap
								// interrupts the move.
								activeImg.setTouchable(Touchable.disabled);
								activeImg.parent.removeAction();

								Traveling_OneByOne.pawnsMoveClockWise(activeImg);
								Bak_Bas_Line.allTouchDisable();
							}
							else
							{
								LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable()
								{	
									@Override
									public void run()
									{
										Dice_Turn.changeTurnsPawns();
									}
								})));	
							}
						}
						else	
						{
							// highestPath may return null when no pawn can use the roll; the turn
							// then passes.
							if(imgDefault!=null)
							{
								Touch_Listener.touchDownWork(imgDefault);
							}
							else
							{
								LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable()
								{	
									@Override
									public void run()
									{
										Dice_Turn.changeTurnsPawns();
									}
								})));	
							}	

						}
					}
				}
			}
			else if(Traveling_OneByOne.diceVirtualValue<6)
			{
				// No pawn can be opened on this roll, so the search goes from the capture check
				// straight to the single-pawn and highestPath choices.
				LudoEnjoy_Screen.allHintsDisable();
				Image_screen[] imgSystem=Searching_opponent.checkingOverLappingPawns(LudoEnjoy_Screen.rBotScreen,Traveling_OneByOne.diceVirtualValue, 26, LudoEnjoy_Screen.yBotScreen);

				if(imgSystem!=null)
				{
					Touch_Listener.touchDownWork(imgSystem[0]);
				}
				else if(imgSystem==null)
				{
					Image_screen imgDefault=LudoEnjoy_Screen.rBotScreen.highestPath(LudoEnjoy_Screen.rBotScreen,Traveling_OneByOne.diceVirtualValue);
					if(Bot_Screen.checkChildActive(LudoEnjoy_Screen.rBotScreen)<=1)
					{
						Image_screen activeImg=Bot_Screen.returnSingleChild(LudoEnjoy_Screen.rBotScreen);
						// A pawn at finish minus 2 can use a 2 but not a 3; when it cannot move,
						// or no pawn is active, the turn passes after 0.6 s.
						if(activeImg!=null&&activeImg.path+Traveling_OneByOne.diceVirtualValue<=LudoEnjoy_Screen.finish)
						{
							activeImg.setTouchable(Touchable.disabled);
							activeImg.parent.removeAction();

							Traveling_OneByOne.pawnsMoveClockWise(activeImg);
							Bak_Bas_Line.allTouchDisable();
						}
						else
						{
							LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable()
							{	
								@Override
								public void run()
								{
									Dice_Turn.changeTurnsPawns();
								}
							})));	
						}
					}
					else	
					{
						// With two or more pawns out, highestPath's pawn is tapped, and a null
						// result passes the turn after the same 0.6 s delay.
						if(imgDefault!=null)
						{
							Touch_Listener.touchDownWork(imgDefault);
						}
						else
						{
							LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable()
							{	
								@Override
								public void run()
								{
									Dice_Turn.changeTurnsPawns();
								}
							})));	
						}	

					}
				}


			}

		}
	}
}
