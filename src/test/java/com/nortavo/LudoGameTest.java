/*
 * Plays Ludo turns headless with a scripted dice, through the static state of LudoEnjoy_Screen:
 * the seats, currentColor for whose turn it is, the dice object and the panels. faces replaces the
 * screen's Random so each roll takes the next face of a script, and place puts a pawn on a path
 * directly. The tests cover opening a pawn on 6 or 1, moves, captures, safe squares, a third six,
 * finishing, the computer seats in modes 1, 5 and 6, and the settings and exit panels.
 */
package com.nortavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.GameHarness;
import com.GeneralClass;
import com.MyAds;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import org.junit.Test;

import java.util.Random;

public class LudoGameTest extends GameHarness {
    /**
     * script holds the faces to roll and rolled counts those already used; some tests assert that
     * count.
     */
    private int[] script;
    private int rolled;

    /**
     * Goes through the selection page and then opens a Ludo game directly in the given mode.
     */
    private void start(int mode) {
        launch();
        game.setScreen(new LudoEnjoy_Screen(0, mode));
    }

    /**
     * The dice shows these faces in turn: nextInt(6) + 1 for an active colour, nextInt(3) + 4 for a
     * colour with no pawn out, nextInt(5) + 1 in place of a third six.
     */
    private void faces(int... faces) {
        script = faces;
        rolled = 0;
        LudoEnjoy_Screen.rnd = new Random() {
            @Override
            public int nextInt(int bound) {
                assertTrue("no face left to roll", rolled < script.length);
                // Turns a face into the value nextInt must return: 4 is taken off for bound 3 and
                // 1 for any other bound. For example, face 6 from nextInt(6) returns 5, and face 4
                // from nextInt(3) returns 0.
                int value = script[rolled++] - (bound == 3 ? 4 : 1);
                // A face out of reach fails the test, for example 6 from nextInt(5).
                assertTrue("face " + script[rolled - 1] + " can't come from nextInt(" + bound + ")", value >= 0 && value < bound);
                return value;
            }
        };
    }

    private void roll(int... faces) {
        faces(faces);
        tap(LudoEnjoy_Screen.diceObject);
    }

    /**
     * Puts the pawn on the path and marks its seat active, without any opening move or animation.
     */
    private static Image_screen place(Bot_Screen seat, Image_screen pawn, int path) {
        seat.isParentActive = true;
        pawn.path = path;
        return pawn;
    }

    @Test
    public void aSixOpensAPawnThatMovesOnTheNextRollThenTheTurnPasses() {
        start(2);
        Image_screen pawn = LudoEnjoy_Screen.yBotScreen.child1;
        roll(6);
        // The texture is taken while the dice rolls, for the check below.
        Texture rolling = LudoEnjoy_Screen.animation.anim.getKeyFrame(0).getTexture();
        frames(0.3f);
        // The mocked glGenTexture gave handle 1, so handle 0 shows this texture has been disposed.
        assertEquals(0, rolling.getTextureObjectHandle());
        assertEquals(Touchable.enabled, pawn.getTouchable());
        tap(pawn);
        // An opened pawn stands on path 1.
        assertEquals(1, pawn.path);
        frames(1f);
        // A 6 keeps the turn with colour 1.
        assertEquals(1, LudoEnjoy_Screen.currentColor);
        roll(3);
        frames(2f);
        assertEquals(4, pawn.path);
        // 1 + 3 = 4, and because 3 is not a 6 the turn passes to colour 3, the other seat in mode
        // 2.
        assertEquals(3, LudoEnjoy_Screen.currentColor);
    }

    @Test
    public void aOneOpensAPawnAndEndsTheTurn() {
        start(2);
        Bot_Screen seat = LudoEnjoy_Screen.yBotScreen;
        place(seat, seat.child1, 20);
        roll(1);
        frames(0.3f);
        // A 1 leaves the pawn on 20 in place while the tap opens a second pawn; unlike a 6, the
        // turn then passes.
        assertEquals(20, seat.child1.path);
        tap(seat.child2);
        assertEquals(1, seat.child2.path);
        frames(1f);
        assertEquals(3, LudoEnjoy_Screen.currentColor);
    }

    @Test
    public void landingOnAnOpponentSendsItHomeAndTheMoverKeepsTheTurn() {
        start(2);
        Image_screen mover = place(LudoEnjoy_Screen.yBotScreen, LudoEnjoy_Screen.yBotScreen.child1, 10);
        Image_screen victim = place(LudoEnjoy_Screen.rBotScreen, LudoEnjoy_Screen.rBotScreen.child1, 39);
        roll(3);
        frames(2f);
        // The only pawn out moves without a tap: 10 + 3 = 13.
        assertEquals(13, mover.path);
        // Yellow's 13 is red's 39, 26 squares further on, so the red pawn goes home to -1.
        assertEquals(-1, victim.path);
        assertEquals(1, LudoEnjoy_Screen.currentColor);
        assertEquals(Touchable.enabled, LudoEnjoy_Screen.diceObject.getTouchable());
    }

    @Test
    public void noCaptureOnASafeSquare() {
        start(2);
        // 6 + 3 = 9, which is a safe square.
        Image_screen mover = place(LudoEnjoy_Screen.yBotScreen, LudoEnjoy_Screen.yBotScreen.child1, 6);
        Image_screen other = place(LudoEnjoy_Screen.rBotScreen, LudoEnjoy_Screen.rBotScreen.child1, 35);
        roll(3);
        frames(2f);
        assertEquals(9, mover.path);
        // Yellow's 9 is red's 35 (9 + 26), yet the red pawn stays.
        assertEquals(35, other.path);
        assertEquals(3, LudoEnjoy_Screen.currentColor);
    }

    @Test
    public void seatsOfAnEarlierGameTakeNoPartInTheNext() {
        start(4);
        // A green pawn on 2 stands on the square that is yellow's 15 (2 + 13).
        place(LudoEnjoy_Screen.gBotScreen, LudoEnjoy_Screen.gBotScreen.child1, 2);
        game.setScreen(new LudoEnjoy_Screen(0, 2));
        Image_screen mover = place(LudoEnjoy_Screen.yBotScreen, LudoEnjoy_Screen.yBotScreen.child1, 12);
        roll(3);
        frames(2f);
        // The yellow pawn reaches 15 and captures nothing, and the turn passes, so the green seat
        // from the mode-4 game is not searched.
        assertEquals(15, mover.path);
        assertEquals(3, LudoEnjoy_Screen.currentColor);
    }

    @Test
    public void aThirdSixInARowIsRolledAgainBelowSix() {
        start(2);
        Bot_Screen seat = LudoEnjoy_Screen.yBotScreen;
        Image_screen pawn = place(seat, seat.child1, 10);
        // Two sixes are recorded before the roll, so the 6 rolled next is the third in a row.
        seat.inserttripleSix(6);
        seat.inserttripleSix(6);
        // The third six is rolled again as nextInt(5) + 1, which gives 4, so the pawn goes 10 to
        // 14 and the turn passes.
        roll(6, 4);
        frames(2f);
        assertEquals(14, pawn.path);
        assertEquals(3, LudoEnjoy_Screen.currentColor);
    }

    private void finishAll(Bot_Screen seat) {
        // Three pawns on 57 and the fourth on 54 with winCounter at 3, so a roll of 3 finishes the
        // last pawn.
        place(seat, seat.child1, 57);
        place(seat, seat.child2, 57);
        place(seat, seat.child3, 57);
        place(seat, seat.child4, 54);
        seat.winCounter = 3;
        roll(3);
        frames(2f);
    }

    @Test
    public void finishingTheLastPawnShowsTheResultWithReplayAndLobby() {
        start(2);
        finishAll(LudoEnjoy_Screen.yBotScreen);
        assertTrue(shows(LudoEnjoy_Screen.groupWin, "result/player1win.png"));
        LudoEnjoy_Screen finished = (LudoEnjoy_Screen) game.getScreen();
        tap(LudoEnjoy_Screen.groupWin.findActor("replay"));
        frames(0.7f);
        assertNotSame(finished, game.getScreen());
        // Replay builds a new screen in the same mode, and the seat's win count starts again at 0.
        assertEquals(2, LudoEnjoy_Screen.gameMode);
        assertEquals(0, LudoEnjoy_Screen.yBotScreen.winCounter);

        finishAll(LudoEnjoy_Screen.yBotScreen);
        tap(LudoEnjoy_Screen.groupWin.findActor("lobby"));
        assertTrue(game.getScreen() instanceof LudoMenu);
    }

    @Test
    public void theComputerRollsAndMovesByItselfThenHandsBackTheDice() {
        start(1);
        // The player has no pawn out, so 5 comes from nextInt(3) + 4 and moves nothing. The
        // computer's 6 opens its pawn on 1 and gives it another roll, and the 4 moves that pawn to
        // 5.
        roll(5, 6, 4);
        frames(6f);
        assertEquals(5, LudoEnjoy_Screen.rBotScreen.child1.path);
        assertEquals(1, LudoEnjoy_Screen.currentColor);
        assertEquals(Touchable.enabled, LudoEnjoy_Screen.diceObject.getTouchable());
    }

    @Test
    public void theComputerTakesACaptureBeforeItsFurthestPawn() {
        start(1);
        Bot_Screen computer = LudoEnjoy_Screen.rBotScreen;
        place(computer, computer.child1, 5);
        place(computer, computer.child2, 6);
        place(computer, computer.child3, 20);
        Image_screen victim = place(LudoEnjoy_Screen.yBotScreen, LudoEnjoy_Screen.yBotScreen.child1, 34);
        LudoEnjoy_Screen.currentColor = 3;
        faces(3, 3);
        // Starts the computer's turn directly as colour 3, without a tap on the dice.
        LudoEnjoy_Screen.diceRotated();
        frames(5f);
        assertEquals(-1, victim.path);
        // 5 + 3 = 8 is yellow's 34 (8 + 26), so this capture is played before the pawn on 20. The
        // pawn on 6 would land on the safe square 9.
        assertEquals(8, computer.child1.path);
        assertEquals(6, computer.child2.path);
        // The capture earns another roll, and the second 3 moves the pawn on 20 to 23.
        assertEquals(23, computer.child3.path);
        assertEquals(1, LudoEnjoy_Screen.currentColor);
    }

    @Test
    public void colourTwoIsPlayedByTheComputerInModeFive() {
        start(5);
        Bot_Screen computer = LudoEnjoy_Screen.gBotScreen;
        place(computer, computer.child1, 5);
        place(computer, computer.child2, 30);
        // Green's 8 (5 + 3) is yellow's 21 (8 + 13), so this pawn is captured.
        Image_screen victim = place(LudoEnjoy_Screen.yBotScreen, LudoEnjoy_Screen.yBotScreen.child1, 21);
        LudoEnjoy_Screen.currentColor = 2;
        faces(3, 3, 5);
        LudoEnjoy_Screen.diceRotated();
        frames(6f);
        assertEquals(-1, victim.path);
        assertEquals(8, computer.child1.path);
        assertEquals(33, computer.child2.path);
        assertEquals(1, LudoEnjoy_Screen.currentColor);
        // All three faces were used: green's two 3s and then the 5.
        assertEquals(3, rolled);
    }

    @Test
    public void inModeSixTheThreeComputersRollInTurnThenThePlayer() {
        start(6);
        // The three computers have no pawn out, so each 4 comes from nextInt(3) + 4 and opens
        // nothing.
        roll(5, 4, 4, 4);
        frames(8f);
        assertEquals(4, rolled);
        assertEquals(1, LudoEnjoy_Screen.currentColor);
        assertEquals(Touchable.enabled, LudoEnjoy_Screen.diceObject.getTouchable());
    }

    @Test
    public void settingsPanelTogglesSoundRatesAndCloses() {
        start(2);
        tap(find("setting"));
        frames(0.7f);
        // Opening the settings panel pauses the game.
        assertTrue(LudoEnjoy_Screen.isGamePause);
        Actor sound = LudoEnjoy_Screen.groupSetting.findActor("sound_on");
        tap(sound);
        assertTrue(GeneralClass.isSoundPause);
        assertEquals("sound_off", sound.getName());
        // adsObj is still null from startGame, so this first tap checks that rating without ads
        // does not fail.
        tap(LudoEnjoy_Screen.groupSetting.findActor("rateus"));
        MyAds ads = mock(MyAds.class);
        when(ads.getRateUrl()).thenReturn("market://details?id=com.game");
        GeneralClass.adsObj = ads;
        tap(LudoEnjoy_Screen.groupSetting.findActor("rateus"));
        verify(net).openURI("market://details?id=com.game");
        tap(LudoEnjoy_Screen.groupSetting.findActor("close"));
        frames(0.7f);
        assertNull(LudoEnjoy_Screen.groupSetting);
        // Closing the panel makes the board group touchable again.
        assertEquals(Touchable.enabled, LudoEnjoy_Screen.group.getTouchable());
    }

    @Test
    public void backOpensTheExitPanelWhoseYesLeavesForTheMenuWithAnInterstitial() {
        MyAds ads = mock(MyAds.class);
        // The mock is set before start, so the new screen uses it.
        GeneralClass.adsObj = ads;
        start(2);
        key(Input.Keys.BACK);
        frames(1f);
        tap(LudoEnjoy_Screen.groupExit.findActor("no"));
        frames(0.7f);
        assertNull(LudoEnjoy_Screen.groupExit);
        assertTrue(game.getScreen() instanceof LudoEnjoy_Screen);

        key(Input.Keys.BACK);
        frames(1f);
        tap(LudoEnjoy_Screen.groupExit.findActor("yes"));
        frames(0.7f);
        assertTrue(game.getScreen() instanceof LudoMenu);
        // Leaving through yes must show at least one interstitial.
        verify(ads, org.mockito.Mockito.atLeastOnce()).showIntersitial();
    }
}
