/*
 * Tests for LudoMenu that tap named actors or send keys through the GameHarness helpers, then
 * check which screen is current and the static groupExit rules panel. Each test starts from a
 * fresh LudoMenu. The rules test builds a second menu halfway through, because the first half
 * leaves the panel open.
 */
package com.nortavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.GameHarness;
import com.SelectionPage;
import com.badlogic.gdx.Input;

import org.junit.Test;

public class LudoMenuTest extends GameHarness {

    /**
     * Starts the game, installs a new LudoMenu and returns the screen read back from the game, so
     * the test holds the instance actually shown.
     */
    private LudoMenu menu() {
        launch();
        game.setScreen(new LudoMenu());
        return (LudoMenu) game.getScreen();
    }

    @Test
    public void rulesPanelOpensAndItsBackButtonClosesIt() {
        LudoMenu menu = menu();
        tap(find("rule"));
        frames(0.7f);
        assertNotNull(LudoMenu.groupExit);
        assertFalse(menu.rule.isVisible());
        // While the rules panel is open, tapping a game button must leave the menu as the current
        // screen.
        tap(find("local2p"));
        assertSame(menu, game.getScreen());

        game.setScreen(new LudoMenu());
        menu = (LudoMenu) game.getScreen();
        tap(menu.rule);
        frames(0.7f);
        assertSame(stage(), LudoMenu.groupExit.getStage());
        assertFalse(menu.rule.isVisible());
        tap(LudoMenu.groupExit.findActor("back"));
        frames(0.7f);
        // Closing the panel sets the static field back to null and shows the rule button again.
        assertNull(LudoMenu.groupExit);
        assertTrue(menu.rule.isVisible());
    }

    @Test
    public void localAndComputerButtonsStartTheirGames() {
        menu();
        tap(find("local3p"));
        assertTrue(game.getScreen() instanceof LudoEnjoy_Screen);
        // The local three-player button sets gameMode to 3, and the two-player computer button
        // below sets it to 1.
        assertEquals(3, LudoEnjoy_Screen.gameMode);
        game.setScreen(new LudoMenu());
        tap(find("comp2p"));
        assertTrue(game.getScreen() instanceof LudoEnjoy_Screen);
        assertEquals(1, LudoEnjoy_Screen.gameMode);
    }

    @Test
    public void backReturnsToTheSelectionPage() {
        menu();
        key(Input.Keys.BACK);
        assertTrue(game.getScreen() instanceof SelectionPage);
    }
}
