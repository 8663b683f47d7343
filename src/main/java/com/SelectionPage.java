/*
 * Main menu screen: show builds a fresh stage holding the title, two game buttons, rate, share,
 * settings and sound controls, and routes taps through one listener that finds the touched child
 * by name, plays a short press animation and then acts. Settings and exit confirmation are Groups
 * that slide in from the side, attach their own tap listener only once in place, and slide out
 * before being removed and nulled. A full-screen black image is shown while either panel is open,
 * and isbackpressed records an open panel so the back key closes it instead of opening another.
 * GeneralClass supplies the game object, the ads bridge and the isSoundPause flag this screen
 * toggles.
 */
package com;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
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
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.nortavo.flash_Screen;
import com.nortavo.Method;
import com.sysano.MethodClass;
import com.sysano.SysanoMenuClass;

public class SelectionPage extends InputAdapter implements Screen {

    /**
     * Same 720 by 1280 virtual size as GeneralClass; all layout below is given as fractions of it.
     */
    public static float width = 720, height = 1280;
    private Texture background;
    private SpriteBatch batch;
    /**
     * Set to 5 only by the settings exit button; settingExit then quits the app after the panel
     * has slid away.
     */
    int Mode = 0;
    Group groupSetting, exitGame, group;
    Image soundBtn, imgRect;
    Stage stage;
    /**
     * True while the exit dialog or settings panel is open or opening; keyDown uses it to choose
     * between closing a panel and opening the exit dialog.
     */
    boolean isbackpressed;


    /**
     * The passed stage and the group added to it are replaced when show runs, which builds its own
     * Stage and Group.
     */
    public SelectionPage(Stage newStage) {

        stage = newStage;
        group = new Group();
        stage.addActor(group);

    }

    @Override
    public void show() {
        // An ExtendViewport keeps the 720 by 1280 world fully visible and extends it on one axis
        // when the window's aspect ratio differs.
        stage = new Stage(new ExtendViewport(width, height));
        group = new Group();
        group.setOrigin(width / 2, height / 2);

        batch = new SpriteBatch();
        background = new Texture(Gdx.files.internal("image/bg.jpg"));

        Method.getImage("image/gametitle.png", width / 2 - (width * 0.7625f) / 2, height * 0.5f, width * 0.7625f, height * 0.3648f, 1, 1, true, Touchable.enabled, stage);

        Method.getImage("image/gameludo.png", width * 0.04f, height * 0.18f, width * 0.415f, height * 0.2765f, 1, 1, true, Touchable.enabled, group, "ludobtn");
        Method.getImage("image/gameshologuti.png", width * 0.54f, height * 0.18f, width * 0.415f, height * 0.2765f, 1, 1, true, Touchable.enabled, group, "sholobtn");
        Method.getImage("image/rate.png", width * 0.04f, height * 0.905f, width * 0.348f, height * 0.06f, 1, 1, true, Touchable.enabled, group, "rate");
        // Share sits one button width plus a 4% gap right of rate: x = (0.04 + 0.348 + 0.04) * 720
        // = 308.16.
        Method.getImage("image/share.png", width * 0.04f + width * 0.348f + width * 0.04f, height * 0.905f, width * 0.348f, height * 0.06f, 1, 1, true, Touchable.enabled, group, "share");
        Method.getImage("assert/setting.png", width * 0.04f + width * 0.696f + width * 0.1f, height * 0.905f, width * 0.115f, width * 0.115f, 1, 1, true, Touchable.enabled, group, "setting");

        // The icon follows the saved flag: isSoundPause false shows the on icon, true the off
        // icon.
        if (!GeneralClass.isSoundPause) {
            Method.getImage("assert/son.png", width - width * 0.195f, height * 0.88f, width * 0.155f, width * 0.155f, 1, 1, false, Touchable.disabled, group, "sound_on");
        } else {
            Method.getImage("assert/soff.png", width - width * 0.195f, height * 0.88f, width * 0.155f, width * 0.155f, 1, 1, false, Touchable.disabled, group, "sound_off");
        }

        // Oversized black image covering the screen from (-300, -300); added after the buttons, so
        // while visible it is on top, group.hit returns it, and its name matches no branch below,
        // which blocks the menu buttons.
        imgRect = Method.getImage("object/blackrect.png", -300, -300, 3000, 3000, 1, 2, false, Touchable.enabled, group, "blackrect");

        group.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Only the first finger is handled, so a second finger cannot trigger another
                // button at the same time.
                if (pointer == 0) {
                    // x and y arrive in the group's own coordinates, so hit is called on the group
                    // directly; unnamed actors are ignored.
                    final Actor actor = group.hit(x, y, true);
                    if (actor != null && actor.getName() != null) {

                        // The action runs after the 0.1 s shrink to 95% and the 0.1 s return, so
                        // each button responds about 0.2 s after the tap.
                        actor.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
                            public void run() {
                                if ("ludobtn".equals(actor.getName())) {
                                    GeneralClass.gameObj.setScreen(new flash_Screen());
                                } else if ("sholobtn".equals(actor.getName())) {

                                    GeneralClass.gameObj.setScreen(new SysanoMenuClass(stage));

                                } else if ("rate".equals(actor.getName())) {
                                    if (GeneralClass.adsObj != null) if (GeneralClass.adsObj.getRateUrl() != null)
                                        Gdx.net.openURI(GeneralClass.adsObj.getRateUrl());
                                } else if ("share".equals(actor.getName())) {

                                    if (GeneralClass.adsObj != null) GeneralClass.adsObj.shareIt();

                                } else if ("setting".equals(actor.getName())) {

                                    settingPanel();

                                } else if ("sound_on".equals(actor.getName())) {
                                    // Renaming the actor sends the next tap to the opposite
                                    // branch, so the same image toggles back and forth.
                                    actor.setName("sound_off");
                                    ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("assert/soff.png"))));
                                    GeneralClass.isSoundPause = true;

                                } else if ("sound_off".equals(actor.getName())) {
                                    actor.setName("sound_on");
                                    ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("assert/son.png"))));
                                    GeneralClass.isSoundPause = false;
                                }

                            }
                        })));

                    }

                }
                // Returning false leaves the touch unhandled, so this listener gets no touchUp or
                // drag events for it.
                return false;
            }
        });

        // This screen comes first so keyDown sees the back and escape keys; keyDown returns false,
        // so the stage still receives them.
        Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
        // Without this, the Android back key would leave the app instead of reaching keyDown.
        Gdx.input.setCatchBackKey(true);

        stage.addActor(group);
        if (GeneralClass.adsObj != null)
            GeneralClass.adsObj.showhidebanner(false, true);

    }

    @Override
    public boolean keyDown(int keycode) {
        // Cases: settings open (isbackpressed true, groupSetting set) closes settings; nothing
        // open opens the exit dialog; exit dialog already open (isbackpressed true, groupSetting
        // null) does nothing, so repeated presses don't stack dialogs.
        if (keycode == Input.Keys.DEL || keycode == Input.Keys.ESCAPE || keycode == Input.Keys.BACK) {

            if (groupSetting != null && isbackpressed) {
                settingExit();
            } else if (!isbackpressed) {
                isbackpressed = true;
                exitGame();
            }

        }
        return false;
    }


    public void exitGame() {
        imgRect.setVisible(true);
        // Built only when no dialog exists; it starts one screen width to the left at x = -720 and
        // slides to 0 over 0.6 s.
        if (exitGame == null) {
            isbackpressed = true;

            exitGame = new Group();
            stage.addActor(exitGame);
            exitGame.setPosition(-width, 0);


            MethodClass.getImage(exitGame, "object/panelexit.png", width / 2 - (width * 0.877f) / 2, height * 0.41f, width * 0.877f, height * 0.3484f, 1, 1, true, Touchable.disabled);
            MethodClass.getImage(exitGame, "assert/Nno.png", width * 0.14f, height * 0.44f, width * 0.336f, height * 0.07f, 1, true, Touchable.enabled, "no");
            MethodClass.getImage(exitGame, "assert/Yyes.png", width * 0.53f, height * 0.44f, width * 0.336f, height * 0.07f, 1, true, Touchable.enabled, "yes");

            exitGame.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.6f, Interpolation.circle), Actions.run(new Runnable() {
                public void run() {
                    imgRect.setVisible(true);
                    // The tap listener is attached only after the slide-in ends, so taps during
                    // the 0.6 s animation are ignored.
                    exitGame.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                            if (pointer == 0) {
                                final Actor actor = exitGame.hit(x, y, true);
                                if (actor != null && actor.getName() != null) {
                                    if ("yes".equals(actor.getName())) {
                                        actor.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.1f), Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
                                            public void run() {

                                                Gdx.app.exit();
                                            }
                                        })));

                                    } else if ("no".equals(actor.getName())) {

                                        actor.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.1f), Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
                                            public void run() {
                                                gameNotExit();
                                            }
                                        })));

                                    }


                                }


                            }
                            return false;
                        }
                    });
                }
            })));

        }

    }


    public void gameNotExit() {
        // Ignored while the dialog still has actions, such as its slide-in or an earlier
        // slide-out, so a second tap cannot queue a second exit animation.
        if (exitGame != null && exitGame.getActions().size == 0) {

            exitGame.addAction(Actions.sequence(Actions.moveTo(width, 0, 0.6f, Interpolation.swingIn), Actions.run(new Runnable() {
                public void run() {
                    if (exitGame != null) {
                        // Clearing, removing and nulling the group lets exitGame build a new
                        // dialog next time; isbackpressed is reset so back can open it again.
                        exitGame.clear();
                        exitGame.remove();
                        exitGame = null;
                    }
                    imgRect.setVisible(false);
                    isbackpressed = false;
                }
            })));
        }

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Draw the background across the whole screen, then the stage on top
        batch.begin();
        // The background is stretched to the window's pixel size, matching the batch projection
        // set in resize, while the stage draws over it in its 720 by 1280 world.
        batch.draw(background, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        batch.end();
        // act advances the slide and press animations; without it the panels would never move or
        // run their Runnables.
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // The viewport is updated without centring its camera, and the camera is then placed at
        // (360, 640) by hand so world (0, 0) stays at the bottom-left.
        stage.getViewport().update(width, height);
        // Here width and height are the window size in pixels, shadowing the static fields.
        batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
        stage.getCamera().position.x = GeneralClass.width / 2;
        stage.getCamera().position.y = GeneralClass.height / 2;
        stage.getCamera().update();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {
        // show makes them again; the stage stays, as the Sholo Guti screens go on drawing on it.
        batch.dispose();
        background.dispose();
    }

    @Override
    public void dispose() {

    }

    public void settingPanel() {
        // Only one panel is built at a time; it starts off screen at x = 720 and slides left to 0
        // over 0.6 s.
        if (groupSetting == null) {
            groupSetting = new Group();
            groupSetting.setPosition(width, 0);
            stage.addActor(groupSetting);
            groupSetting.clearActions();

            isbackpressed = true;
            // Disabling the menu group stops its buttons from reacting while the panel is open;
            // settingExit re-enables it.
            group.setTouchable(Touchable.disabled);
            imgRect.setVisible(true);
            Method.getImage("panel/settingui.png", width / 2 - (width * 0.902f) / 2, height * 0.35f, width * 0.902f, height * 0.35f, 1, 1, true, Touchable.disabled, groupSetting, "quitpanel");
            Method.getImage("image/privacy.png", width * 0.25f, height * 0.4f, width * 0.17f, width * 0.17f, 1, 1, true, Touchable.enabled, groupSetting, "privacy");
            Method.getImage("image/exit.png", width * 0.6f, height * 0.4f, width * 0.17f, width * 0.17f, 1, 1, true, Touchable.enabled, groupSetting, "exit");
            Method.getImage("assert/close.png", width * 0.81f, height * 0.62f, width * 0.084f, width * 0.084f, 1, 1, true, Touchable.enabled, groupSetting, "close");


            if (!GeneralClass.isSoundPause) {
                Method.getImage("image/sound_on.png", width * 0.6f, height * 0.54f, width * 0.102f, width * 0.041f, 1, 1, true, Touchable.enabled, groupSetting, "sound_on");
            } else {
                Method.getImage("image/sound_off.png", width * 0.6f, height * 0.54f, width * 0.102f, width * 0.041f, 1, 1, true, Touchable.enabled, groupSetting, "sound_off");
            }

            groupSetting.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.6f, Interpolation.swingOut), Actions.run(new Runnable() {
                public void run() {

                    // As with the exit dialog, taps are accepted only once the slide-in has
                    // finished.
                    groupSetting.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                            if (pointer == 0) {
                                final Actor actor = groupSetting.hit(x, y, true);
                                if (actor != null && actor.getName() != null) {
                                    actor.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1, 1, 0.1f), Actions.run(new Runnable() {
                                        public void run() {

                                            if ("exit".equals(actor.getName())) {
                                                // Mode 5 makes settingExit quit the app once the
                                                // panel has slid out, instead of returning to the
                                                // menu.
                                                Mode = 5;
                                                settingExit();


                                            } else if ("privacy".equals(actor.getName())) {
                                                if (GeneralClass.gameObj != null && GeneralClass.adsObj != null) {
                                                    if (GeneralClass.adsObj.getPrivacyUrl() != null)
                                                        Gdx.net.openURI(GeneralClass.adsObj.getPrivacyUrl());
                                                }
                                            } else if ("close".equals(actor.getName())) {

                                                settingExit();

                                            }


                                            // This chain is separate from the one above, but a
                                            // sound icon's name never matches exit, privacy or
                                            // close, so only one branch runs per tap.
                                            if ("sound_on".equals(actor.getName())) {
                                                actor.setName("sound_off");
                                                ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("image/sound_off.png"))));
                                                GeneralClass.isSoundPause = true;

                                            } else if ("sound_off".equals(actor.getName())) {
                                                actor.setName("sound_on");
                                                ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("image/sound_on.png"))));
                                                GeneralClass.isSoundPause = false;
                                            }

                                        }
                                    })));


                                }


                            }
                            return false;
                        }
                    });
                }
            })));
        }
    }

    public void settingExit() {
        // A back press or tap during any running slide is ignored because the panel still has
        // actions queued.
        if (groupSetting != null && groupSetting.getActions().size == 0) {
            groupSetting.addAction(Actions.sequence(Actions.moveTo(-width, 0, 0.6f, Interpolation.swingIn), Actions.run(new Runnable() {
                public void run() {
                    if (groupSetting != null) {
                        groupSetting.clear();
                        groupSetting.remove();
                        groupSetting = null;
                        // Quits only after the panel is removed, so the slide-out is seen first;
                        // otherwise menu taps are restored and the black cover is hidden.
                        if (Mode == 5) {
                            Gdx.app.exit();
                        }
                        group.setTouchable(Touchable.enabled);
                        imgRect.setVisible(false);
                    }
                    // Reset even if the panel was already gone, so the back key works again.
                    isbackpressed = false;
                }
            })));
        }
    }


}
