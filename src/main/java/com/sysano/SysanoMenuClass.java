/*
 * Main menu screen built on a shared scene2d Stage. The constructor adds a page group to the
 * stage, and show() fills that group with images and one touch listener that dispatches by actor
 * name. render() draws a full-window background texture and then acts and draws the stage. Named
 * buttons open the play screen in mode 0 or 1, or slide in a rules panel; BACK or Escape either
 * slides that panel out or returns to the selection page. The rules and settings panels are static
 * groups that are non-null only while open. Each is built off-screen to the right, slides in, and
 * gets its touch listener once it is in place; isBackPressed marks that a panel is up.
 */
package com.sysano;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.GeneralClass;
import com.SelectionPage;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.nortavo.Method;

public class SysanoMenuClass extends InputAdapter implements Screen {
    /**
     * Set true when the rules or settings panel is built, and false when a closing slide finishes
     * or in hide(); keyDown reads it to choose between closing a panel and leaving the screen.
     */
    boolean isBackPressed;

    /**
     * The exit panel's "yes" button sets this to 5; gameExit checks it after its slide-out and
     * calls Gdx.app.exit() only in that case.
     */
    int Mode = 0;

    /**
     * Static, so all instances share one page group; the constructor replaces it with a new group
     * each time a menu is created.
     */
    static Group groupMainPage;
    private SpriteBatch batch;
    private Texture background1;
    public Stage stage;
    public AssetManager manager;
    public static Image imgSettingT;
    /**
     * Each is null while its panel is closed, and the null check in the opening method keeps a
     * second tap from stacking another panel.
     */
    static Group groupMainSetting, groupExit;
    /**
     * Assigned in show(); opening the rules panel shows the full-screen bg cover and hides the
     * rules button, and gameExit swaps them back.
     */
    public static Image rule, bg;

    public SysanoMenuClass(Stage stageMain) {
        this.stage = stageMain;
        groupMainPage = new Group();
        groupMainPage.setOrigin(GeneralClass.width / 2, GeneralClass.height / 2);
        stage.addActor(groupMainPage);
    }

    @Override
    public void show() {
        batch = new SpriteBatch();
        // render() draws this through the batch beneath the stage, stretched to the window size
        // rather than to the virtual GeneralClass size.
        background1 = new Texture(Gdx.files.internal("assert/bg.jpg"));

        MethodClass.getImage(groupMainPage, "assert/bg.jpg", 0, 0, GeneralClass.width, GeneralClass.height, 1f, 1f, true, Touchable.enabled);

        MethodClass.getImage(groupMainPage, "assert/sholotitle.png", 18f, 768f, 684f,
                345.6f, 1f, 1f, true, Touchable.disabled);
        MethodClass.getImage(groupMainPage, "assert/computer.png", 36f, 256f, 295.2f,
                345.6f, 1f, true, Touchable.enabled, "play");
        MethodClass.getImage(groupMainPage, "assert/local.png", 388.8f, 256f, 295.2f,
                345.6f, 1f, true, Touchable.enabled, "user");

        // Added after the play buttons, so it draws over them once it is made visible;
        // Touchable.disabled lets touches pass through it.
        bg = MethodClass.getImage(groupMainPage, "assert/bg.jpg", 0, 0, GeneralClass.width, GeneralClass.height, 1f, 1f, false, Touchable.disabled, "bg");
        rule = MethodClass.getImage(groupMainPage, "assert/rulesbtn.png", 626.4f, 1164.8f, 79.2f, 79.2f, 1f, 1f, true, Touchable.enabled, "rulebtn");
        groupMainPage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first finger is handled, so a second simultaneous touch cannot trigger
                // another button.
                if (pointer == 0) {
                    final Actor actor = groupMainPage.hit(x, y, true);
                    // A miss, or an actor without a name such as the plain background images, ends
                    // the event with no animation.
                    if (actor == null || actor.getName() == null) {
                        return false;
                    }
                    // Press feedback scales the actor to 95% over 0.1 s and back over 0.1 s; the
                    // action for the name runs only after that, so a screen switch comes about 0.2
                    // s after the tap.
                    actor.addAction(sequence(scaleTo(0.95f, 0.95f, 0.1f), scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            if ("play".equals(actor.getName())) {
                                // MODE is set before setScreen, so it is already in place when the
                                // play screen is constructed: 0 here, 1 for "user".
                                GeneralClass.MODE = 0;
                                GeneralClass.gameObj.setScreen(new SysanoEnjoyClass(stage, manager));
                            } else if ("user".equals(actor.getName())) {
                                GeneralClass.MODE = 1;
                                GeneralClass.gameObj.setScreen(new SysanoEnjoyClass(stage, manager));
                            } else if ("rate".equals(actor.getName())) {
                                if (GeneralClass.adsObj != null && GeneralClass.adsObj.getRateUrl() != null) {
                                    Gdx.net.openURI(GeneralClass.adsObj.getRateUrl());
                                }
                            } else if ("share".equals(actor.getName())) {
                                if (GeneralClass.adsObj != null) {
                                    GeneralClass.adsObj.shareIt();
                                }
                            } else if ("sound_on".equals(actor.getName())) {
                                // The name and the icon switch together, so the next tap on the
                                // same actor takes the opposite branch.
                                actor.setName("sound_off");
                                ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("assert/soff.png"))));
                                GeneralClass.isSoundPause = true;
                            } else if ("sound_off".equals(actor.getName())) {
                                actor.setName("sound_on");
                                ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("assert/son.png"))));
                                GeneralClass.isSoundPause = false;
                            } else if ("rulebtn".equals(actor.getName())) {
                                showSelectPanelExit();
                            }
                        }
                    })));
                }
                // Returning false leaves the event unhandled, so this listener gets no touchUp or
                // drag for the touch; the button acts at touchDown.
                return false;
            }
        });
        // This screen comes first in the multiplexer, so keyDown sees BACK and Escape before the
        // stage; catching the back key stops Android from handling it itself.
        Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
        Gdx.input.setCatchBackKey(true);
        if (GeneralClass.adsObj != null)
            GeneralClass.adsObj.showhidebanner(false, true);
    }

    public void showSelectPanelExit() {
        System.out.println(isBackPressed + "in    top of method  ");
        // A tap during the slide-in finds groupExit already set and does nothing.
        if (groupExit == null) {
            groupExit = new Group();
            stage.addActor(groupExit);
            // Starts one screen width to the right, off-screen, then slides to x = 0 over 0.6 s
            // with swingOut, which overshoots slightly before settling.
            groupExit.setPosition(GeneralClass.width, 0f);
            isBackPressed = true;
            System.out.println(isBackPressed + "   is rule page ");
            bg.setVisible(true);
            rule.setVisible(false);
            // Touchable, so a tap on the rules stops here and does not reach the buttons beneath.
            MethodClass.getImage(groupExit, "assert/shologutirules.png", 0f, 0f, GeneralClass.width,
                    GeneralClass.height, 1f, 1f, true, Touchable.enabled, "rule");
            MethodClass.getImage(groupExit, "assert/back.png", 28.8f, 1152f, 79.2f,
                    79.2f, 1f, 1f, true, Touchable.enabled, "back");
            // the touch listener is attached only after the slide-in finishes
            groupExit.addAction(sequence(Actions.moveTo(0, 0, 0.6f, Interpolation.swingOut), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Taps on the panel during its 0.6 s slide reach no listener, so the back
                    // button only responds once the panel rests at x = 0.
                    groupExit.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            if (pointer == 0) {
                                final Actor actor = groupExit.hit(x, y, true);
                                if (actor == null || actor.getName() == null) {
                                    return false;
                                }
                                actor.addAction(sequence(scaleTo(0.95f, 0.95f, 0.1f), scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The "rule" image has no branch here, so a tap on it only
                                        // plays the press animation; "yes" sets Mode before
                                        // closing so that the close ends in an app exit.
                                        if ("yes".equals(actor.getName())) {
                                            Mode = 5;
                                            gameExit();
                                        } else if ("no".equals(actor.getName())) {
                                            gameExit();
                                        } else if ("back".equals(actor.getName())) {
                                            gameExit();
                                        }
                                    }
                                })));
                            }
                            return false;
                        }
                    });
                }
            })));
        }
    }

    public void gameExit() {
        // The empty-actions check refuses to start a close while the slide-in or an earlier close
        // is still running; for example, BACK pressed 0.3 s into the 0.6 s slide-in does nothing
        // and the panel stays open.
        if ((groupExit != null) && (groupExit.getActions().size == 0)) {
            // Leaves to the left (x = -width), the side opposite to where it entered, with swingIn
            // easing.
            groupExit.addAction(sequence(Actions.moveTo(-GeneralClass.width, 0, 0.6f, Interpolation.swingIn), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (groupExit != null) {
                        // Group.clear() drops the children, actions and listeners, so nothing on
                        // the detached group keeps reacting.
                        groupExit.clear();
                        groupExit.remove();
                        groupExit = null;
                        if (Mode == 5)
                            Gdx.app.exit();

                        // The bg cover and rules button are restored only when a panel was
                        // actually removed here.
                        bg.setVisible(false);
                        rule.setVisible(true);
                    }
                    // Reset outside the null check, so the flag clears even when dispose() has
                    // already removed the panel.
                    isBackPressed = false;
                }
            })));
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The batch draws first, in window pixels set by resize(); the stage then draws its actors
        // on top in its own viewport coordinates.
        batch.begin();
        batch.draw(background1, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();
        // act() with no argument advances every action by the frame's delta time; without it no
        // panel would slide and no button Runnable would ever run.
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
        // The batch projection uses raw window pixels to match the background, which render()
        // stretches to Gdx.graphics size.
        batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
        // The camera is recentred at half the virtual size, for example (360, 640) for a 720 by
        // 1280 GeneralClass size, after the viewport update has placed it.
        stage.getCamera().position.x = GeneralClass.width / 2;
        stage.getCamera().position.y = GeneralClass.height / 2;
        stage.getCamera().update();
    }

    @Override
    public void pause() {
        ispause = true;
    }

    @Override
    public void resume() {
        ispause = false;
    }

    @Override
    public void hide() {
        // hide() ends in dispose(), so the groups and GPU resources are released as soon as
        // another screen replaces this one; show() creates the batch and texture again.
        clean();
        isBackPressed = false;
        dispose();
    }

    @Override
    public void dispose() {
        // The static page group is emptied and detached but not nulled; the constructor assigns a
        // fresh one for the next menu.
        if (groupMainPage != null) {
            groupMainPage.clear();
            groupMainPage.remove();
        }
        // A rules panel still open leaves the shared stage with the page.
        if (groupExit != null) {
            groupExit.clear();
            groupExit.remove();
            groupExit = null;
        }
        // The batch and background texture hold GPU resources and are created in show().
        batch.dispose();
        background1.dispose();
    }

    public void clean() {

    }

    boolean ispause = false;

    public boolean keyDown(int keycode) {
        // Escape is accepted alongside BACK so the same handler runs from either key.
        if ((keycode == Input.Keys.BACK) || (keycode == Input.Keys.ESCAPE)) {
            // Three cases: a panel present with the flag clear is closed; no flag at all switches
            // to the selection page; with the flag set, gameExit is asked, and it acts only when
            // the exit panel exists and is idle.
            if (groupExit != null && !isBackPressed) {
                gameExit();
                System.out.println(" is ");
            } else if (!isBackPressed) {
                GeneralClass.gameObj.setScreen(new SelectionPage(stage));

            } else {
                gameExit();
            }

        }
        // False lets the multiplexer pass the key on to the stage as well.
        return false;
    }

    public void settingwork1() {
        imgSettingT.setVisible(true);
        // Same pattern as the rules panel: built once, started off-screen to the right, slid in
        // over 0.6 s with circle easing, and given its listener on arrival.
        if (groupMainSetting == null) {
            isBackPressed = true;
            groupMainSetting = new Group();
            stage.addActor(groupMainSetting);
            groupMainSetting.setPosition(GeneralClass.width, 0f);
            MethodClass.getImage(groupMainSetting, "assert/settingpanelmainpage.png", 54.000004f, 448f, 612f,
                    486.4f, 1f, 1f, true, Touchable.disabled);
            // Each toggle is built to match the current flag, with its name matching too, so the
            // listener's name checks stay in step with the flags.
            if (!GeneralClass.isSoundPause)
                MethodClass.getImage(groupMainSetting, "assert/son.png", 504f, 729.6f, 86.4f,
                        38.399998f, 1f, true, Touchable.enabled, "son");
            else
                MethodClass.getImage(groupMainSetting, "assert/soff.png", 504f, 729.6f, 86.4f,
                        38.399998f, 1f, true, Touchable.enabled, "soff");

            if (GeneralClass.isMusicPause) {
                MethodClass.getImage(groupMainSetting, "assert/soff.png", 504f, 640f, 86.4f,
                        38.399998f, 1f, true, Touchable.enabled, "musicoff");
            } else {
                MethodClass.getImage(groupMainSetting, "assert/son.png", 504f, 640f, 86.4f,
                        38.399998f, 1f, true, Touchable.enabled, "musicon");
            }
            MethodClass.getImage(groupMainSetting, "assert/privacy.png", 216.00002f, 499.19998f, 288f,
                    72f, 1f, true, Touchable.enabled, "privacy");
            groupMainSetting.addAction(sequence(Actions.moveTo(0, 0, 0.6f, Interpolation.circle), Actions.run(new Runnable() {
                @Override
                public void run() {
                    groupMainSetting.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            if (pointer == 0) {
                                final Actor actor = groupMainSetting.hit(x, y, true);
                                if (actor == null || actor.getName() == null) {
                                    return false;
                                }
                                        // Toggles change at touchDown with no press animation;
                                        // only the privacy button scales, to 90%, and its Runnable
                                        // is empty.
                                        if ("privacy".equals(actor.getName())) {
                                            actor.addAction(sequence(scaleTo(0.9f, 0.9f, 0.1f), scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
                                        @Override
                                        public void run() {
                                        }})));
                                        } else if ("musicon".equals(actor.getName())) {
                                            // The icon, the name and the music flag change
                                            // together, so the panel reopens in the same state.
                                            actor.setName("musicoff");
                                            ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass.getTexture("assert/soff.png"))));
                                            GeneralClass.isMusicPause = true;
                                        } else if ("musicoff".equals(actor.getName())) {
                                            actor.setName("musicon");
                                            ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass.getTexture("assert/son.png"))));
                                            GeneralClass.isMusicPause = false;
                                        } else if ("son".equals(actor.getName())) {
                                            actor.setName("soff");
                                            ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass.getTexture(GeneralClass.strPkg + actor.getName() + ".png"))));
                                            GeneralClass.isSoundPause = true;
                                        } else if ("soff".equals(actor.getName())) {
                                            actor.setName("son");
                                            ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass.getTexture(GeneralClass.strPkg + actor.getName() + ".png"))));
                                            GeneralClass.isSoundPause = false;
                                        }
                            }
                            return false;
                        }
                    });
                }
            })));
        }
    }

    public void settingexit() {
        // Uses the same idle check as gameExit, closes to the left, and when done also clears the
        // flag and hides imgSettingT.
        if ((groupMainSetting != null) && (groupMainSetting.getActions().size == 0)) {
            groupMainSetting.addAction(sequence(Actions.moveTo(-GeneralClass.width, 0, 0.6f, Interpolation.circle), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (groupMainSetting != null) {
                        groupMainSetting.clear();
                        groupMainSetting.remove();
                        groupMainSetting = null;
                    }
                    isBackPressed = false;
                    imgSettingT.setVisible(false);
                }
            })));
        }
    }

    public void gameNotExit() {
        // Unlike gameExit, this slides the panel back out to the right with circle easing, has no
        // exit step, and leaves bg and rule unchanged.
        if ((groupExit != null) && (groupExit.getActions().size == 0)) {
            groupExit.addAction(sequence(Actions.moveTo(GeneralClass.width, 0, 0.6f, Interpolation.circle), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (groupExit != null) {
                        groupExit.clear();
                        groupExit.remove();
                        groupExit = null;
                    }
                    imgSettingT.setVisible(false);
                    isBackPressed = false;
                }
            })));
        }
    }
}
