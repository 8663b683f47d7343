/*
 * Tests for the Sholo Guti screens that drive play through GameHarness taps, keys and frames, and
 * read the game screen's private state by field name. The play helper stores the started
 * SysanoEnjoyClass. The at and move helpers pick pieces and move markers from its groupObject
 * children. The tests write into the screen's wincount and matrix arrays to force a win or a stuck
 * computer, then check the image shown in groupPass.
 */
package com.sysano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.GameHarness;
import com.GeneralClass;
import com.SelectionPage;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import org.junit.Test;

import java.util.Random;

public class SholoGutiTest extends GameHarness {
    private SysanoEnjoyClass screen;

    /**
     * Opens the Sholo menu, taps the given start button and keeps the new screen. The cast fails
     * if that button did not start a SysanoEnjoyClass.
     */
    private void play(String button) {
        tap(find("sholobtn"));
        tap(find(button));
        screen = (SysanoEnjoyClass) game.getScreen();
    }

    /**
     * Returns the screen's Group field by name. Tests use a null result to confirm that a panel
     * was closed.
     */
    private Group group(String name) {
        return (Group) field(screen, name);
    }

    /** The piece of that side on that point, or the shown move marker (side -1) for it. */
    private MySysano at(int side, int i, int j) {
        // Only visible, touchable children match, so hidden or disabled pieces and markers are
        // skipped; with no match the method returns null.
        for (Actor actor : group("groupObject").getChildren()) {
            MySysano piece = actor instanceof MySysano ? (MySysano) actor : null;
            if (piece != null && piece.parent == side && piece.i == i && piece.j == j && piece.isVisible()
                    && piece.getTouchable() == Touchable.enabled) return piece;
        }
        return null;
    }

    /**
     * The first tap selects the piece. That must show a marker at the target, or the second lookup
     * finds nothing.
     */
    private void move(int side, int fromI, int fromJ, int toI, int toJ) {
        tap(at(side, fromI, fromJ));
        tap(at(-1, toI, toJ));
    }

    private int turn() {
        return (Integer) field(screen, "TURN");
    }

    /**
     * Returns the screen's own array, so writes into it change the game. Index 0 counts the
     * computer's (or side 1's) captures and index 1 counts side 2's.
     */
    private int[] captures() {
        return (int[]) field(screen, "wincount");
    }

    @Test
    public void menuShowsTheRulesAndBackLeavesForTheSelectionPage() {
        launch();
        tap(find("sholobtn"));
        tap(find("rulebtn"));
        frames(0.7f);
        assertNotNull(SysanoMenuClass.groupExit);
        assertTrue(SysanoMenuClass.bg.isVisible());
        Screen menu = game.getScreen();
        tap(find("play"));
        assertSame(menu, game.getScreen());

        game.setScreen(new SelectionPage(stage()));
        tap(find("sholobtn"));
        tap(find("rulebtn"));
        frames(0.7f);
        assertFalse(SysanoMenuClass.rule.isVisible());
        tap(SysanoMenuClass.groupExit.findActor("back"));
        frames(0.7f);
        assertNull(SysanoMenuClass.groupExit);
        assertTrue(SysanoMenuClass.rule.isVisible());
        key(Input.Keys.BACK);
        assertTrue(game.getScreen() instanceof SelectionPage);
    }

    @Test
    public void theComputerAnswersAMoveByJumpingTheOpenPieceWhichIsThenJumpedBackForTheWin() {
        launch();
        play("play");
        assertEquals(0, GeneralClass.MODE);
        // Keeps the piece at 5,2 so the test can check that the computer's jump removes it from
        // the board.
        MySysano mine = at(2, 5, 2);
        move(2, 5, 2, 4, 2);
        assertEquals(1, turn());
        frames(1.5f);
        assertNull(mine.getParent());
        assertNotNull(at(1, 5, 2));
        assertEquals(1, captures()[0]);
        assertEquals("assert/pawn4.png", picture(((Image[]) field(screen, "imgUser2"))[0]));
        assertEquals(0, turn());

        // With 15 set here, jumping back over the piece at 5,2 makes 16, which ends the game with
        // the win picture.
        captures()[1] = 15;
        move(2, 6, 2, 4, 2);
        frames(1f);
        assertEquals(16, captures()[1]);
        assertTrue(shows(group("groupPass"), "assert/win.png"));
        tap(group("groupPass").findActor("home"));
        frames(0.7f);
        assertTrue(game.getScreen() instanceof SysanoMenuClass);
    }

    @Test
    public void twoPlayersTakeTurnsAndARematchStartsANewGame() {
        launch();
        // A Random whose nextInt always returns 0 makes the game's random choices fixed, so side 2
        // moves first.
        GeneralClass.randomObj = new Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        play("user");
        assertEquals(1, GeneralClass.MODE);
        assertEquals(0, turn());
        move(2, 5, 2, 4, 2);
        assertEquals(1, turn());
        // Side 1 jumps from 3,2 over 4,2 to 5,2, raising its count from 15 to 16 and bringing up
        // the p2win picture.
        captures()[0] = 15;
        move(1, 3, 2, 5, 2);
        frames(1f);
        assertTrue(shows(group("groupPass"), "assert/p2win.png"));
        SysanoEnjoyClass finished = screen;
        tap(group("groupPass").findActor("rematch"));
        frames(0.7f);
        assertNotSame(finished, game.getScreen());
        assertTrue(game.getScreen() instanceof SysanoEnjoyClass);
        // Counts pieces of sides 1 and 2 in every group on the stage. Markers have side -1 and are
        // not counted, so 32 means the rematch set out a full new board.
        int pieces = 0;
        for (Actor group : stage().getRoot().getChildren())
            if (group instanceof Group)
                for (Actor piece : ((Group) group).getChildren())
                    if (piece instanceof MySysano && ((MySysano) piece).parent > 0) pieces++;
        assertEquals(32, pieces);
    }

    @Test
    public void aComputerWithNoMoveLosesTheGame() {
        launch();
        play("play");
        move(2, 5, 2, 4, 2);
        int[][] matrix = (int[][]) field(screen, "matrix");
        // Filling rows 4 and 5 with side 2 in the screen's matrix leaves the computer no move
        // after the player's move.
        for (int j = 0; j < 5; j++) {
            matrix[4][j] = 2;
            matrix[5][j] = 2;
        }
        frames(2f);
        assertTrue(shows(group("groupPass"), "assert/win.png"));
    }

    @Test
    public void settingsToggleSoundAndCloseAndBackAsksBeforeLeaving() {
        launch();
        play("play");
        tap(group("groupCommon").findActor("setting"));
        frames(1f);
        Actor sound = group("groupSetting").findActor("son");
        tap(sound);
        assertTrue(GeneralClass.isSoundPause);
        // The sound button is renamed from son to soff when sound is paused.
        assertEquals("soff", sound.getName());
        tap(group("groupSetting").findActor("close2"));
        frames(1f);
        assertNull(group("groupSetting"));

        // The first back press is answered no, which clears groupExit; the second is answered yes
        // and returns to the Sholo menu.
        key(Input.Keys.BACK);
        frames(1f);
        tap(group("groupExit").findActor("no"));
        frames(1f);
        assertNull(group("groupExit"));
        key(Input.Keys.BACK);
        frames(1f);
        tap(group("groupExit").findActor("yes"));
        assertTrue(game.getScreen() instanceof SysanoMenuClass);
    }
}
