/*
 * Game entry point: create publishes the game object and a shared Random through static fields,
 * loads saved settings and seven sound effects, sets up a camera and stage, and opens the first
 * screen. Saved state lives in static fields: pause writes OPEN, COIN and the two pause flags to
 * preferences, and resume reads them back, so screens can read or change them between those calls.
 * An optional MyAds object, passed to the second constructor, is kept statically and stays null
 * when the no-argument constructor is used.
 */
package com;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.sysano.FlashClassLoading;

import java.util.Random;

public class GeneralClass extends Game {

    public static final int width = 720, height = 1280;
    public static boolean isSound, isMusicPause, isSoundPause;

    /**
     * Set in create; screens reach the running game through it, for example to call setScreen.
     */
    public static GeneralClass gameObj;
    public static int OPEN = 0, COIN, bot = 0;
    public static Random randomObj;
     public static int user1=0,user2=0,user3=0,user4 =0;

    public static int  MAX = 40;
    public static String strPkg = "assert/";
    public static BitmapFont font;
    public static int bgcounter=1,viewcounter=1;
    public static Sound soundcut, soundtouch, diceRolling,pawnsWalkClock,pawnsWalkAntiClock,finalwin,openHome;

    public static MyAds adsObj;

    public OrthographicCamera camera;
    public Stage stage;
    public String strGameName = "solo";
    public static int TOTAL=205;

    public static int MODE;



    public GeneralClass() {

    }



    /**
     * Stores the ads bridge statically so screens can call it; callers in this code check it for
     * null before use.
     */
    public GeneralClass(MyAds adsObj) {
        GeneralClass.adsObj = adsObj;
    }



    @Override
    public void create() {

        // Assigned first so that screens created from here on can reach the game through gameObj.
        gameObj = this;
        randomObj = new Random();
        getData();

        bgcounter=1;
        viewcounter=2;



        soundcut = Gdx.audio.newSound(Gdx.files.internal("sound/cut.mp3"));
        soundtouch = Gdx.audio.newSound(Gdx.files.internal("sound/tap.mp3"));
        diceRolling = Gdx.audio.newSound(Gdx.files.internal("sound/roling.mp3"));
        pawnsWalkClock = Gdx.audio.newSound(Gdx.files.internal("sound/pawnswalkclock.mp3"));
        pawnsWalkAntiClock = Gdx.audio.newSound(Gdx.files.internal("sound/pawnswalkanticlock.mp3"));
        finalwin = Gdx.audio.newSound(Gdx.files.internal("sound/win.mp3"));
        openHome = Gdx.audio.newSound(Gdx.files.internal("sound/pawnsopenhome.mp3"));


        camera = new OrthographicCamera(width, height);
        // Centres the camera at (360, 640), so world (0, 0) is the bottom-left corner of the 720
        // by 1280 view.
        camera.position.set(width / 2, height / 2, 0);
        camera.update();

        stage = new Stage();
        stage.getViewport().setCamera(camera);

        setScreen(new FlashClassLoading(stage));
        if (adsObj != null) adsObj.showhidebanner(false, true);
    }


    @Override
    public void pause() {
        super.pause();
        saveData();
    }

    @Override
    public void resume() {
        super.resume();
        getData();
    }

    @Override
    public void dispose() {
        super.dispose();
        soundcut.dispose();
        soundtouch.dispose();
        diceRolling.dispose();
        pawnsWalkClock.dispose();
        pawnsWalkAntiClock.dispose();
        finalwin.dispose();
        openHome.dispose();
        stage.dispose();
    }

    public void saveData() {
        // strGameName names the preferences store; flush commits the four values, whose keys must
        // match those read in getData.
        Preferences prefer = Gdx.app.getPreferences(this.strGameName);
        if (prefer == null) {
            return;
        }
        prefer.putInteger("open", OPEN);
        prefer.putInteger("coin", COIN);
        prefer.putBoolean("music", isMusicPause);
        prefer.putBoolean("sound", isSoundPause);
        prefer.flush();
    }

    public void getData() {
        Preferences preferencesObj = Gdx.app.getPreferences(this.strGameName);
        if (preferencesObj == null) {
            return;
        }
        OPEN = preferencesObj.getInteger("open", 0);
        // Defaults apply on first run or when a key is missing: OPEN 0, COIN 900, both pause flags
        // false.
        COIN = preferencesObj.getInteger("coin", 900);
        isSoundPause = preferencesObj.getBoolean("sound", false);
        isMusicPause = preferencesObj.getBoolean("music", false);
    }

    /**
     * Flips isSound: false becomes true and true becomes false.
     */
    public static void playSound() {
        if (!isSound) {
            isSound = true;
        } else {
            if (isSound) {
                isSound = false;
            }
        }

    }

}
