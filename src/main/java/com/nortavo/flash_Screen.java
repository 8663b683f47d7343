/*
 * Loading splash screen: show() builds a stage over a fixed virtual size, adds a background image
 * and a looping 24-frame spinner, then queues actions that wait, fade the content out and switch
 * the game to LudoMenu. The spinner sits in a static field, so only the first show() of any
 * instance builds its frames. render() draws the stage and then advances its actions each frame,
 * and hide() releases the stage when the game moves on.
 */
package com.nortavo;

import com.GeneralClass;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class flash_Screen implements Screen {
    /**
     * Once this is set, the null check in show() skips building and loading the frames again.
     */
    static Anim_Screen animation;
    Stage stage;
    Group group;
    @Override
    public void show() {
        // StretchViewport maps the fixed GeneralClass size onto any window by stretching rather
        // than letterboxing, so every position below is in that virtual space.
        stage = new Stage(new StretchViewport(GeneralClass.width,GeneralClass.height));
        group = new Group();
        stage.addActor(group);
        Image bg =Method.getImage("object/ak_loading.jpg",0,0,GeneralClass.width,GeneralClass.height,1,1, true, Touchable.disabled,group);
        if(animation ==null) {
            TextureRegion[] animRegion = {
                    new TextureRegion(new Texture(Gdx.files.internal("loading/1.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/2.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/3.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/4.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/5.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/6.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/7.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/8.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/9.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/10.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/11.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/12.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/1.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/14.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/15.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/16.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/17.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/18.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/19.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/20.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/21.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/22.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/23.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("loading/24.png")))
            };
            // Frames advance every 0.1 s, so one loop of the 24 regions takes 2.4 s. The x value
            // puts the 57.6-unit square 47.88 units left of the background's horizontal midpoint.
            animation = new Anim_Screen(animRegion, 0.1f, Animation.PlayMode.LOOP, bg.getWidth() / 2 - 47.88f, 435.2f, 57.60f, 57.60f);
            group.addActor(animation);
        }
        // The actions run on the group: a 2 s pause, a 0.5 s fade-out, the screen switch at about
        // 2.5 s after show(), then a 0.5 s fade back in.
        group.addAction(Actions.sequence(Actions.delay(2),Actions.fadeOut(0.5f),Actions.run(new Runnable() {
            @Override
            public void run() {
                // The cast requires the application listener to be a Game subclass; with any other
                // listener it throws ClassCastException.
                Game game = (Game) Gdx.app.getApplicationListener();
                game.setScreen(new LudoMenu());
            }
        }),Actions.fadeIn(0.5f)));
    }
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0f,0f,0f,1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Because draw() runs before act(), each frame shows the state left by the previous act(),
        // and the first frame draws the actors before any action has run.
        stage.draw();
        stage.act();
    }

    @Override
    public void resize(int width, int height) {
        // The viewport is updated for the new window size, and then the camera is recentred on the
        // virtual area, so the view keeps covering the whole GeneralClass rectangle.
        stage.getViewport().update(width,height);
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
        // Disposes the stage and its batch; the static spinner outlives it.
        stage.dispose();
    }

    @Override
    public void dispose() {

    }
}
