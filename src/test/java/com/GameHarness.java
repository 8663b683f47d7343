/*
 * Runs the game headless and drives it frame by frame from the test thread, for the test classes
 * that extend it. Before each test, startGame builds the libGDX environment: a shared headless
 * application, GL and graphics stubs, Mockito mocks for input and network, and a spy on the
 * application that serves preferences from files and returns the new game. Tests then call launch,
 * then tap, key and frames, and read the current screen's stage by reflection through stage and
 * find.
 */
package com;

import static org.junit.Assert.assertNotNull;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.mockito.Mockito.withSettings;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import org.junit.Before;
import org.mockito.ArgumentCaptor;

import java.lang.reflect.Field;
import java.nio.IntBuffer;

/**
 * Runs the game headless on the test thread: real natives, files and textures, mocked GL, a fixed
 * frame time, and input handed to the screen's own input processor.
 */
public abstract class GameHarness {
    /**
     * The fixed frame length: graphics report it as the delta time, and frames turns seconds into
     * a count of frames of this length.
     */
    protected static final float STEP = 1 / 30f;
    /**
     * Static, so it is built once and shared by every test in the JVM; the empty adapter only
     * hosts natives and Gdx.files, since the game is rendered through frames and not by this
     * application.
     */
    private static HeadlessApplication app;
    protected GeneralClass game;
    protected Input input;
    protected Net net;
    protected Application application;

    @Before
    public void startGame() {
        if (app == null) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            config.renderInterval = -1;
            app = new HeadlessApplication(new ApplicationAdapter() {
            }, config);
        }
        // stubOnly stops Mockito from recording the many GL calls, which also means they can't be
        // verified.
        GL20 gl = mock(GL20.class, withSettings().stubOnly());
        // Handle 1 for shaders, programs and textures, because every unstubbed int call returns 0.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        when(gl.glGenTexture()).thenReturn(1);
        // Writes 1 into index 0 of the buffer passed third, so compile and link status read as
        // success; otherwise they read 0 and shader setup sees a failure.
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
        doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
        Gdx.gl = Gdx.gl20 = gl;
        Graphics graphics = mock(Graphics.class, withSettings().stubOnly());
        when(graphics.getDeltaTime()).thenReturn(STEP);
        when(graphics.getWidth()).thenReturn(720);
        when(graphics.getHeight()).thenReturn(1280);
        when(graphics.getBackBufferWidth()).thenReturn(720);
        when(graphics.getBackBufferHeight()).thenReturn(1280);
        Gdx.graphics = graphics;
        // A plain mock, not stubOnly, because processor reads the setInputProcessor calls through
        // verify.
        Gdx.input = input = mock(Input.class);
        Gdx.net = net = mock(Net.class);
        // The spy lets preferences and the listener be redirected below and lets tests verify
        // exit.
        Gdx.app = application = spy(app);
        // Preferences saved by an earlier test are deleted, so each test starts with none.
        Gdx.files.local("target/prefs").deleteDirectory();
        // Each preferences name becomes a file under target/prefs.
        doAnswer(call -> new HeadlessPreferences(Gdx.files.local("target/prefs/" + call.getArgument(0))))
                .when(application).getPreferences(anyString());
        game = new GeneralClass();
        doReturn(game).when(application).getApplicationListener();
        // adsObj is static, so it is reset here; tests that need ads set a mock after this line.
        GeneralClass.adsObj = null;
    }

    /** Starts the game as the launchers do and runs it onto the selection page. */
    protected void launch() {
        game.create();
        frames(STEP);
    }

    protected void frames(float seconds) {
        // Rounds to whole frames: 0.3 s is 9 frames, 0.7 s is 21, 2.6 s is 78.
        for (int i = 0; i < Math.round(seconds / STEP); i++) {
            game.render();
        }
    }

    protected InputProcessor processor() {
        ArgumentCaptor<InputProcessor> captor = ArgumentCaptor.forClass(InputProcessor.class);
        // Every setInputProcessor call is captured and getValue returns the last one, which is the
        // processor installed by the current screen; the check fails if none was ever set.
        verify(input, atLeastOnce()).setInputProcessor(captor.capture());
        return captor.getValue();
    }

    /** Touches the actor's centre through the screen's input processor, then lets 0.3 s pass. */
    protected void tap(Actor actor) {
        // The centre goes from actor to stage coordinates and then to screen pixels, which is how
        // touch events arrive.
        Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        actor.getStage().stageToScreenCoordinates(point);
        // Coordinates are cut to int, and the touch uses pointer 0 with the left button.
        processor().touchDown((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
        processor().touchUp((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
        frames(0.3f);
    }

    protected void key(int keycode) {
        processor().keyDown(keycode);
        processor().keyUp(keycode);
    }

    protected Stage stage() {
        // Needs the current screen's class to declare a field named stage.
        return (Stage) field(game.getScreen(), "stage");
    }

    protected <T extends Actor> T find(String name) {
        // Searches the whole actor tree by name, and the check fails with that name as its
        // message.
        T actor = stage().getRoot().findActor(name);
        assertNotNull(name, actor);
        return actor;
    }

    /** The file an image shows. */
    protected static String picture(Image image) {
        Drawable drawable = image.getDrawable();
        // Other drawable types fail the cast.
        Texture texture = drawable instanceof SpriteDrawable ? ((SpriteDrawable) drawable).getSprite().getTexture()
                : ((TextureRegionDrawable) drawable).getRegion().getTexture();
        // Works only for textures loaded from a file.
        return ((FileTextureData) texture.getTextureData()).getFileHandle().path();
    }

    /** Whether the group shows an image of that file. */
    protected static boolean shows(Group group, String file) {
        // Looks only at direct children, not at nested groups.
        for (Actor actor : group.getChildren()) {
            if (actor instanceof Image && actor.isVisible() && file.equals(picture((Image) actor))) return true;
        }
        return false;
    }

    protected static Object field(Object owner, String name) {
        try {
            // getDeclaredField sees fields of the runtime class only, not of its superclasses.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test.
            throw new AssertionError(e);
        }
    }
}
