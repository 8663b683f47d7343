/*
 * Checks the selection page that the launcher shows: how the game starts, the two game buttons,
 * rate and share through the ads object, the settings panel and the exit panel. The sound flag is
 * also checked as it is saved and read back through preferences. Ads are off unless a test sets a
 * mock MyAds.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.nortavo.LudoMenu;
import com.nortavo.flash_Screen;
import com.sysano.FlashClassLoading;
import com.sysano.SysanoMenuClass;

import org.junit.Test;

public class SelectionPageTest extends GameHarness {

    @Test
    public void startShowsTheLoadingScreenThenTheSelectionPage() {
        game.create();
        // create alone shows the loading screen, and one frame later it has passed to the
        // selection page.
        assertTrue(game.getScreen() instanceof FlashClassLoading);
        frames(STEP);
        assertTrue(game.getScreen() instanceof SelectionPage);
    }

    @Test
    public void ludoOpensTheSplashThatHandsOnToTheLudoMenu() {
        launch();
        tap(find("ludobtn"));
        assertTrue(game.getScreen() instanceof flash_Screen);
        // 2.6 s is 78 frames, which lets the splash hand on to the Ludo menu.
        frames(2.6f);
        assertTrue(game.getScreen() instanceof LudoMenu);
    }

    @Test
    public void sholoGutiOpensItsMenu() {
        launch();
        tap(find("sholobtn"));
        assertTrue(game.getScreen() instanceof SysanoMenuClass);
    }

    @Test
    public void rateAndShareGoThroughTheLauncher() {
        MyAds ads = mock(MyAds.class);
        // The page asks the ads object for the link and opens it through Gdx.net, which is mocked.
        when(ads.getRateUrl()).thenReturn("market://details?id=com.game");
        GeneralClass.adsObj = ads;
        launch();
        tap(find("rate"));
        verify(net).openURI("market://details?id=com.game");
        tap(find("share"));
        verify(ads).shareIt();
    }

    @Test
    public void settingsPanelTogglesSoundOpensPrivacyClosesAndExits() {
        MyAds ads = mock(MyAds.class);
        when(ads.getPrivacyUrl()).thenReturn("https://privacy.example/policy");
        GeneralClass.adsObj = ads;
        launch();
        SelectionPage page = (SelectionPage) game.getScreen();
        tap(find("setting"));
        // 21 frames pass before anything in the panel is touched.
        frames(0.7f);
        Actor sound = page.groupSetting.findActor("sound_on");
        tap(sound);
        assertTrue(GeneralClass.isSoundPause);
        // The toggle renames the same actor, so the reference taken before the tap now reads
        // sound_off.
        assertEquals("sound_off", sound.getName());
        tap(page.groupSetting.findActor("privacy"));
        verify(net).openURI("https://privacy.example/policy");
        tap(page.groupSetting.findActor("close"));
        frames(0.7f);
        // Closing drops the panel, and the page's field becomes null.
        assertNull(page.groupSetting);
        verify(application, never()).exit();

        tap(find("setting"));
        frames(0.7f);
        tap(page.groupSetting.findActor("exit"));
        frames(0.7f);
        verify(application).exit();
    }

    @Test
    public void backKeyAsksBeforeQuitting() {
        launch();
        SelectionPage page = (SelectionPage) game.getScreen();
        key(Input.Keys.BACK);
        frames(0.7f);
        Group panel = page.exitGame;
        // imgRect stays visible as long as the exit panel is open.
        assertTrue(page.imgRect.isVisible());
        tap(panel.findActor("no"));
        frames(0.7f);
        assertNull(page.exitGame);
        assertFalse(page.imgRect.isVisible());
        verify(application, never()).exit();

        // ESCAPE opens the same panel as BACK.
        key(Input.Keys.ESCAPE);
        frames(0.7f);
        tap(page.exitGame.findActor("yes"));
        verify(application).exit();
    }

    @Test
    public void theSoundFlagIsSavedOnPauseAndReadAtStartAndOnResume() {
        launch();
        GeneralClass.isSoundPause = true;
        game.pause();
        GeneralClass.isSoundPause = false;
        game.resume();
        // resume reads back the value that pause saved, which overwrites the false set just
        // before.
        assertTrue(GeneralClass.isSoundPause);

        GeneralClass.isSoundPause = false;
        // A second game reads the same preference files during create, since they are deleted only
        // between tests.
        new GeneralClass().create();
        assertTrue(GeneralClass.isSoundPause);
    }
}
