package com.game.desktop;

import com.GeneralClass;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game on the desktop, without ads, in a portrait window.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Ludo and Sholo Guti");
        // A 360 by 640 window gives a 9:16 portrait shape.
        config.setWindowedMode(360, 640);
        new Lwjgl3Application(new GeneralClass(), config);
    }
}
