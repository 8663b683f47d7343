/*
 * Handles a tap on a pawn image, whether it comes from a player's touch or from the bot code
 * calling touchDownWork directly. A pawn at home with path -1 is opened only on a 6 or 1: it plays
 * the open sound, sets path to 1, and slides to its first path point with an offset chosen by its
 * parent's mainId. A 1 then passes the turn after 0.8 s. A 6 re-enables the dice for a player, or
 * for a bot makes it roll again. A pawn with path 0 or more is walked forward through touchActive.
 */
package com.nortavo;

import com.GeneralClass;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class Touch_Listener extends InputListener
{
	/**
	 * The pawn this listener was built for; touchDown always acts on it.
	 */
	Image_screen img;
	public Touch_Listener(Image_screen img)
	{
		this.img=img;
	}
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer,int button)
	{
		touchDownWork(img);
		// Returning false means the listener does not claim the touch, so scene2d sends it no
		// later touch events for this press.
		return false;
	}
	/**
	 * Re-adding the pawn to the group puts it last, so it draws above the other pawns while it
	 * walks.
	 */
	public static void touchActive(Image_screen img)
	{
		LudoEnjoy_Screen.group.addActor(img);
		Traveling_OneByOne.pawnsMoveClockWise(img);
		img.parent.removeAction();
		Bak_Bas_Line.allTouchDisable();
	}
	public static void touchDownWork(final Image_screen img) 
	{


		// A pawn at home with any roll other than 6 or 1 falls through both branches, and the tap
		// does nothing.
		if(img.path==-1&&(Traveling_OneByOne.diceVirtualValue==6||Traveling_OneByOne.diceVirtualValue==1))
		{
			if( Traveling_OneByOne.diceVirtualValue==1)
			{
				if(!GeneralClass.isSoundPause)
				{
					GeneralClass.openHome.setVolume(GeneralClass.openHome.play(),0.5f);
				}

				img.parent.removeAction();
				img.path=1;
				// Offsets depend on mainId; for example mainId 2 lands 8 units left of and 7 below
				// the first path point, over 0.5 s.
				if(img.parent.mainId==1)
				{
					img.addAction(Actions.moveTo(img.alPath.get(0).x-10,img.alPath.get(0).y-6,0.5f));

				}
				else if(img.parent.mainId==2)
				{	
					img.addAction(Actions.moveTo(img.alPath.get(0).x-8,img.alPath.get(0).y-7,0.5f));

				}
				else if(img.parent.mainId==3)
				{	
					img.addAction(Actions.moveTo(img.alPath.get(0).x-10,img.alPath.get(0).y-8,0.5f));

				}
				else if(img.parent.mainId==4)
				{	
					img.addAction(Actions.moveTo(img.alPath.get(0).x-10,img.alPath.get(0).y-9,0.5f));

				}
				Bak_Bas_Line.allTouchDisable();
				// Removing the pawn and adding it back to the group moves it to the top of the
				// draw order.
				img.remove();
				LudoEnjoy_Screen.group.addActor(img);

				Bak_Bas_Line.allArrowHintsDisable();


				// A 1 only opens a pawn and ends the turn after 0.8 s; diceVirtualValue is reset
				// to -1 so it cannot be used again.
				LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.8f),Actions.run(new Runnable()
				{	
					// This pawn is made untouchable again, the turn is handed on, and the roll is
					// set to -1 so the same value cannot open another pawn.
					public void run()
					{
						Bak_Bas_Line.allTouchDisable();
						Dice_Turn.changeTurnsPawns();
						Traveling_OneByOne.diceVirtualValue=-1;

					}

				})));	
			}
			else if(Traveling_OneByOne.diceVirtualValue==6)
			{
				if(!GeneralClass.isSoundPause)
				{
					GeneralClass.openHome.setVolume(GeneralClass.openHome.play(),0.5f);
				}
				img.parent.removeAction();
				img.path=1;
				if(img.parent.mainId==1)
				{
					img.addAction(Actions.moveTo(img.alPath.get(0).x-10,img.alPath.get(0).y-6,0.5f));

				}
				else if(img.parent.mainId==2)
				{	
					img.addAction(Actions.moveTo(img.alPath.get(0).x-8,img.alPath.get(0).y-7,0.5f));

				}
				else if(img.parent.mainId==3)
				{	
					img.addAction(Actions.moveTo(img.alPath.get(0).x-10,img.alPath.get(0).y-8,0.5f));

				}
				else if(img.parent.mainId==4)
				{	
					img.addAction(Actions.moveTo(img.alPath.get(0).x-10,img.alPath.get(0).y-9,0.5f));

				}

				Bak_Bas_Line.allTouchDisable();

				img.remove();
				LudoEnjoy_Screen.group.addActor(img);
				Bak_Bas_Line.allArrowHintsDisable();

			}


			// Queued on both the 1 and the 6 paths: after 0.8 s the dice becomes tappable again
			// and the hints are shown.
			LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.8f),Actions.run(new Runnable()
			{	
				public void run()

				{

					LudoEnjoy_Screen.diceObject.setTouchable(Touchable.enabled);
					
					Bak_Bas_Line.hintsVisible();
					// For a bot on a 1, the same mainId offsets are applied again, the turn
					// changes after another 0.8 s, and diceVirtualValue is reset to -1.
					if(img.parent.isSystemChaal&&Traveling_OneByOne.diceVirtualValue==1)
					{	
						if(img.parent.mainId==1)
						{
							img.addAction(Actions.moveTo(img.alPath.get(0).x-10,img.alPath.get(0).y-6,0.5f));

						}
						else if(img.parent.mainId==2)
						{	
							img.addAction(Actions.moveTo(img.alPath.get(0).x-8,img.alPath.get(0).y-7,0.5f));

						}
						else if(img.parent.mainId==3)
						{	
							img.addAction(Actions.moveTo(img.alPath.get(0).x-10,img.alPath.get(0).y-8,0.5f));

						}
						else if(img.parent.mainId==4)
						{	
							img.addAction(Actions.moveTo(img.alPath.get(0).x-10,img.alPath.get(0).y-9,0.5f));

						}
						Bak_Bas_Line.allArrowHintsDisable();

						LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.8f),Actions.run(new Runnable()
						{	
							public void run()
							{
								Dice_Turn.changeTurnsPawns();
								Traveling_OneByOne.diceVirtualValue=-1;

							}
						})));	
					}
					else	if(img.parent.isSystemChaal&&Traveling_OneByOne.diceVirtualValue==6)

					{

						// A bot that opens a pawn on a 6 does not wait for a tap: the dice is
						// locked, then after 0.8 s it is rolled with diceRotated and the rolling
						// sound plays at volume 0.6 unless sound is paused.
						LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);

						LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.8f),Actions.run(new Runnable()
						{	
							public void run()
							{
								LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);

								LudoEnjoy_Screen.diceRotated();
								
								if(!GeneralClass.isSoundPause)
								{
									GeneralClass.diceRolling.setVolume(GeneralClass.diceRolling.play(),0.6f);
								}

							}
						})));	
					}
				}
			})));	


		}
		else if (img.path>=0) 
		{
			// touchActive already adds the pawn to the group, so the following call adds it again
			// and leaves it last in draw order.
			touchActive(img);
			LudoEnjoy_Screen.group.addActor(img);
		}



	}







}
