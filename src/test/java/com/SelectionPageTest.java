package com;

import static org.junit.Assert.assertTrue;

import com.sysano.FlashClassLoading;

import org.junit.Test;

public class SelectionPageTest extends GameHarness {

    @Test
    public void startShowsTheLoadingScreenThenTheSelectionPage() {
        game.create();
        assertTrue(game.getScreen() instanceof FlashClassLoading);
        frames(STEP);
        assertTrue(game.getScreen() instanceof SelectionPage);
    }
}
