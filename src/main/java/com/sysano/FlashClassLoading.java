/*
 * A loading screen that puts a background, an empty bar and an AssertBar on a stage passed in by
 * the caller. On its first render it hands that same stage to a new SelectionPage, and each frame
 * the bar's fill offset is p times its width. The static helpers queue or unload Texture assets in
 * an AssetManager from name lists such as strPlay, and unloadAllAssets also shuts the application
 * down.
 */
package com.sysano;

import com.GeneralClass;
import com.SelectionPage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class FlashClassLoading implements Screen {
    private Stage stage;
    private AssetManager manager;
    private Group group;
    /**
     * This flag guards the screen switch in render(), so the switch happens only once, on the
     * first frame.
     */
    boolean ischange;
    float p;
    /**
     * The entries are bare file names. The list repeats some of them, such as bg.jpg and
     * local.png, so loops over it visit those names twice.
     */
    public static String strPlay[] = {
            "bg.jpg", "titlesolo.png", "local.png", "computersolo.png", "bot.png", "amazing1.png",
            "amazing2.png", "amazing4.png", "amazing3.png", "hand1.png", "hand2.png", "avatar.png", "bg.jpg", "bottomframe.png", "collectcircle.png",
            "hint.png", "line1.png", "line2.png", "line3.png", "line4.png", "p1.png", "p2.png", "topframe.png", "pawn3.png", "pawn4.png",
            "computer.png", "local.png", "mainpage.jpg", "rate.png", "share.png", "setting.png", "barempty.png", "barfull.png", "transparent.png",
            "soff.png", "son.png", "settingpanelgp.png", "settingpanelmainpage.png", "privacy.png", "exitpanel.png", "no.png", "yes.png", "leavepanel.png",
            "panelrect.png", "home.png", "rematch.png", "win.png", "lose.png", "p1win.png", "p2win.png"
    };
    private AssertBar assertBar;


    public FlashClassLoading(Stage s) {
        this.stage = s;
        group = new Group();
        stage.addActor(group);
    }

    @Override
    public void show() {
        stage.addAction(Actions.moveTo(0f, 0f));
        MethodClass.getImage(group, "assert/bg.jpg", 0, 0, GeneralClass.width, GeneralClass.height, 1f, true, Touchable.disabled, "bg");
        MethodClass.getImage(group, "assert/barempty.png", 144, 320, 432.00003f, 36, 1f, 1f, true, Touchable.disabled);
        // The filled bar uses the same rectangle as the empty bar, so the filled texture is drawn
        // over it from the left edge.
        assertBar = new AssertBar(group, MethodClass.getTexture("assert/barfull.png"), 144, 320, 432.00003f, 36);

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act();
        stage.draw();

        // Example: p of 0.5 on the 432-unit bar gives an offset of 216, so half of the bar shows
        // as filled.
        if (assertBar != null)
            assertBar.setxy(p * assertBar.getWidth());


        if (!ischange) {
            ischange = true;
            // The next screen receives this same stage object, with this screen's group still
            // attached to it.
            GeneralClass.gameObj.setScreen(new SelectionPage(stage));
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // Shown once, so the three textures that show loaded are released here.
        for (Actor actor : group.getChildren())
            if (actor instanceof Image)
                ((TextureRegionDrawable) ((Image) actor).getDrawable()).getRegion().getTexture().dispose();
        // The bar's texture is not held by an Image child, so it is released separately.
        assertBar.texture.dispose();
    }

    @Override
    public void dispose() {

    }

    /**
     * Each path is queued as pre plus a list entry, and nothing loads until the manager is updated
     * or finishLoading() is called.
     */
    public static void loadTextureAssets(String pre, String strAr[], AssetManager manager) {
        for (int i = 0; i < strAr.length; i++) {
            manager.load(pre + strAr[i], Texture.class);
        }
    }

    public static void unloadTextureAssets(String pre, String strAr[], AssetManager manager) {
        for (int i = 0; i < strAr.length; i++) {
            manager.unload(pre + strAr[i]);
        }
    }

    public static void unloadAllAssets(AssetManager manager) {
        // The checks use the bare strPlay names with no prefix, so they match only assets loaded
        // under exactly those names. After the loop the manager is cleared and disposed and the
        // app exits, so the manager must not be used after this call.
        if (manager != null) {
            for (int j = 0; j < strPlay.length; j++) {
                if (manager.isLoaded(strPlay[j]))
                    manager.unload(strPlay[j]);
                manager.finishLoading();
            }
            manager.clear();
            manager.dispose();
            Gdx.app.exit();
        } else {
            throw new RuntimeException("manager can not be null");
        }
    }
}
