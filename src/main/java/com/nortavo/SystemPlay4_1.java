/*
 * Runs the same move choice as SystemPlay.systemPlay, but for the pawn set in
 * LudoEnjoy_Screen.bBotScreen, and hands gBotScreen to checkingOverLappingPawns as the other set.
 * The roll in Traveling_OneByOne.diceVirtualValue is recorded with inserttripleSix first on every
 * branch. Until isParentActive is true, a 6 or 1 opens child1 and marks the set active, while any
 * other roll only queues a turn change. After that the choice falls through a capture candidate, a
 * pawn still at home on a 6 or 1, a lone pawn that fits before finish, and highestPath's pick.
 * When nothing can move, Dice_Turn.changeTurnsPawns runs 0.6 s later on the dummy actor.
 */
package com.nortavo;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class SystemPlay4_1 {

	public static void systemPlay4_1()
	{
		// Because 6 or 1 is tested before below 6, a 1 with no active pawn opens child1 here
		// instead of passing the turn.
		if((Traveling_OneByOne.diceVirtualValue==6||Traveling_OneByOne.diceVirtualValue==1)&&!LudoEnjoy_Screen.bBotScreen.isParentActive)
		{
			LudoEnjoy_Screen.bBotScreen.inserttripleSix(Traveling_OneByOne.diceVirtualValue);

			// Marking the set active before tapping child1 sends every later roll to the searching
			// branch further down.
			LudoEnjoy_Screen.bBotScreen.isParentActive=true;
			Touch_Listener.touchDownWork(LudoEnjoy_Screen.bBotScreen.child1);
			LudoEnjoy_Screen.allHintsDisable();


		}
		else if(Traveling_OneByOne.diceVirtualValue<6&&!LudoEnjoy_Screen.bBotScreen.isParentActive)
		{
			// The roll is still recorded even though no pawn moves; the turn change waits 0.6 s on
			// the dummy actor rather than running immediately.
			LudoEnjoy_Screen.bBotScreen.inserttripleSix(Traveling_OneByOne.diceVirtualValue);

			LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.6f),Actions.run(new Runnable()
			{	
				@Override
				public void run()
				{
					Dice_Turn.changeTurnsPawns();
				}
			})));	
		}
		else if(LudoEnjoy_Screen.bBotScreen.isParentActive)
		{
			LudoEnjoy_Screen.bBotScreen.inserttripleSix(Traveling_OneByOne.diceVirtualValue);


			if(Traveling_OneByOne.diceVirtualValue==6||Traveling_OneByOne.diceVirtualValue==1)
			{
				LudoEnjoy_Screen.allHintsDisable();
				// The constant 26 is passed as it stands with gBotScreen as the other set; when
				// the result is non-null only its first element is tapped.
				Image_screen[] imgSystem=Searching_opponent.checkingOverLappingPawns(LudoEnjoy_Screen.bBotScreen,Traveling_OneByOne.diceVirtualValue, 26, LudoEnjoy_Screen.gBotScreen);


				if(imgSystem!=null)
				{
					Touch_Listener.touchDownWork(imgSystem[0]);

				}
				else if(imgSystem==null)
				{
					// first pawn still at home
					Image_screen imgSys;
					// Children are checked from child1 to child4, so the lowest-numbered pawn with
					// path -1 is opened, for example child3 when child1 and child2 are already
					// out.
					if(LudoEnjoy_Screen.bBotScreen.child1.path==-1)
					{
						imgSys=LudoEnjoy_Screen.bBotScreen.child1;
					}
					else if(LudoEnjoy_Screen.bBotScreen.child2.path==-1)
					{
						imgSys=LudoEnjoy_Screen.bBotScreen.child2;
					}
					else if(LudoEnjoy_Screen.bBotScreen.child3.path==-1)
					{
						imgSys=LudoEnjoy_Screen.bBotScreen.child3;
					}
					else if(LudoEnjoy_Screen.bBotScreen.child4.path==-1)
					{
						imgSys=LudoEnjoy_Screen.bBotScreen.child4;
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
						Image_screen imgDefault=LudoEnjoy_Screen.bBotScreen.highestPath(LudoEnjoy_Screen.bBotScreen,Traveling_OneByOne.diceVirtualValue);

						// The single-pawn path checks the board limit directly: a pawn at finish
						// minus 4 can take a 1 but not a 6, and a pawn that cannot move hands the
						// turn on after 0.6 s.
						if(Bot_Screen.checkChildActive(LudoEnjoy_Screen.bBotScreen)<=1)
						{
							Image_screen activeImg=Bot_Screen.returnSingleChild(LudoEnjoy_Screen.bBotScreen);


							if(activeImg!=null&&activeImg.path+Traveling_OneByOne.diceVirtualValue<=LudoEnjoy_Screen.finish)
							{
								// Disabling this pawn and clearing its parent's action comes
								// before pawnsMoveClockWise, and allTouchDisable afterwards blocks
								// taps on every pawn during the walk.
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
							// Several pawns out: highestPath picks one, and a null result passes the
							// turn.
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
				LudoEnjoy_Screen.allHintsDisable();
				// Rolls 2 to 5 cannot bring a pawn out, so only capture, single-pawn and highestPath
				// moves apply.
				Image_screen[] imgSystem=Searching_opponent.checkingOverLappingPawns(LudoEnjoy_Screen.bBotScreen,Traveling_OneByOne.diceVirtualValue, 26, LudoEnjoy_Screen.gBotScreen);

				if(imgSystem!=null)
				{
					Touch_Listener.touchDownWork(imgSystem[0]);
				}
				else if(imgSystem==null)
				{
					// highestPath is computed here but used only when two or more pawns are
					// active.
					Image_screen imgDefault=LudoEnjoy_Screen.bBotScreen.highestPath(LudoEnjoy_Screen.bBotScreen,Traveling_OneByOne.diceVirtualValue);
					if(Bot_Screen.checkChildActive(LudoEnjoy_Screen.bBotScreen)<=1)
					{
						Image_screen activeImg=Bot_Screen.returnSingleChild(LudoEnjoy_Screen.bBotScreen);

						// For example, a pawn at finish minus 1 can use a 1 but not a 2; it then
						// stays and the turn passes.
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
						// A non-null pick is tapped through touchDownWork, which moves it because
						// its path is at least 0; a null pick passes the turn after 0.6 s.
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
