package com.nortavo;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class System2_1 {

	/**
	 * Same decision order as SystemPlay.systemPlay, applied to the gBotScreen seat with yBotScreen
	 * as the opposing seat to search; seat 2 starts 13 squares past seat 1.
	 */
	public static void system2_1()
	{
		Bot_Screen bot = LudoEnjoy_Screen.gBotScreen;
		int dice = Traveling_OneByOne.diceVirtualValue;
		// Every roll goes to inserttripleSix before any decision, including rolls that end in
		// passTurn.
		bot.inserttripleSix(dice);
		if ((dice == 6 || dice == 1) && !bot.isParentActive)
		{
			// Opening roll with no pawn out: mark the seat active and bring child1 out.
			bot.isParentActive = true;
			// The first pawn out is always child1.
			Touch_Listener.touchDownWork(bot.child1);
			LudoEnjoy_Screen.allHintsDisable();
		}
		else if (!bot.isParentActive)
		{
			passTurn();
		}
		else
		{
			LudoEnjoy_Screen.allHintsDisable();
			// A capture is played first; then, on a 6 or 1, the first pawn still at home.
			Image_screen[] imgSystem = Searching_opponent.checkingOverLappingPawns(bot, dice, 13, LudoEnjoy_Screen.yBotScreen);
			Image_screen imgSys = null;
			if (imgSystem != null)
			{
				imgSys = imgSystem[0];
			}
			else if (dice == 6 || dice == 1)
			{
				// path -1 marks a pawn still at home. Children are scanned in order 1 to 4.
				for (Image_screen pawn : Searching_opponent.pawns(bot))
				{
					if (pawn.path == -1)
					{
						imgSys = pawn;
						break;
					}
				}
			}
			if (imgSys != null)
			{
				Touch_Listener.touchDownWork(imgSys);
			}
			else if (Bot_Screen.checkChildActive(bot) <= 1)
			{
				// At most one pawn out: move it directly when it fits within 57.
				Image_screen activeImg = Bot_Screen.returnSingleChild(bot);
				// A move past finish, or no single active pawn, passes the turn instead.
				if (activeImg != null && activeImg.path + dice <= LudoEnjoy_Screen.finish)
				{
					activeImg.setTouchable(Touchable.disabled);
					activeImg.parent.removeAction();
					// This moves the pawn directly rather than through touchDownWork, after taking
					// its touch away.
					Traveling_OneByOne.pawnsMoveClockWise(activeImg);
					Bak_Bas_Line.allTouchDisable();
				}
				else
				{
					passTurn();
				}
			}
			else
			{
				// Several pawns out: highestPath picks one, and a null result passes the turn.
				Image_screen imgDefault = bot.highestPath(bot, dice);
				if (imgDefault != null)
				{
					Touch_Listener.touchDownWork(imgDefault);
				}
				else
				{
					passTurn();
				}
			}
		}
	}

	private static void passTurn()
	{
		// The turn changes 0.6 seconds later through the dummy actor, not at once.
		LudoEnjoy_Screen.dummy.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable()
		{
			@Override
			public void run()
			{
				Dice_Turn.changeTurnsPawns();
			}
		})));
	}
}
