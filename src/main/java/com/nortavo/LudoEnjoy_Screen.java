/*
 * Runs one Ludo match screen in libGDX. show builds a stage holding the board, blinking seat
 * shadows, bouncing hand hints, player panels and labels chosen by gameMode and rotation, one
 * tappable dice, and the pawn sets with their path lists. Tapping the dice calls diceRotated,
 * which plays a rolling animation, picks a value after 0.4 s, and passes control to a per-colour
 * or computer handler chosen by currentColor and gameMode. Most state is static and shared with
 * other classes: the turn colour, the path lists, the pawn sets and the dice image. show must
 * therefore run before any static helper here is called. The back key and the setting button open
 * sliding panels, and these freeze stage acting through isGamePause until they are closed.
 */
package com.nortavo;

import com.GeneralClass;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import java.util.ArrayList;
import java.util.Random;

/**
 * The class is both the Screen and the first input processor in the multiplexer, so keyDown sees
 * key presses before the stage does.
 */
public class LudoEnjoy_Screen extends InputAdapter implements Screen {
    /**
     * Each is non-null only while its panel is open or sliding, and the null checks in gameExit
     * and settingPanel use this to stop a second panel of the same kind from being built.
     */
    public static Group groupExit, groupSetting;
    Stage stage;
    public static float diceSizeX, diceSizeY;
    public static float textWidthSize, textHeightSize;
    public static float imgDiceManPosition1X, imgDiceManPosition1Y;
    public static float imgDiceSystemPositionX, imgDiceSystemPositionY;
    public static float yellowX, yellowY;
    public static float greenX, greenY;
    public static float redX, redY;
    public static float blueX, blueY;
    public static int finish = 57;
    /**
     * currentColor is the seat whose turn it is, 1 to 4, matching the ids given to Bot_Screen (1
     * is the pawn_red set, 2 pawn_green, 3 pawn_yellow, 4 pawn_blue); variableValue resets it to
     * 1.
     */
    public static int gameOverCounter, currentColor;
    /**
     * Both are copied from the constructor; gameMode selects panels, pawn sets and dice handlers
     * in show and diceRotated, and only modes 1, 5 and 6 mark any pawn set with isSystemChaal.
     */
    public static int rotation, gameMode;
    /**
     * While true, render skips stage.act, so every action freezes, including the dice delay and
     * the panel slides, but the stage is still drawn.
     */
    public static boolean isGamePause = false;
    public static float yellowPosX;
    public static Image_screen antiClockWise;
    public static float boardPosY;
    public static Random rnd = new Random();
    public static float gap;
    /**
     * Per-colour path lists filled in show from Traveling_Path.getPath with ids 1 to 4; lists for
     * colours the mode does not use keep whatever they held before.
     */
    public static ArrayList<Vector2> alVectorOne;
    public static ArrayList<Vector2> alVectorTwo;
    public static ArrayList<Vector2> alVectorThree;
    public static ArrayList<Vector2> alVectorFour;
    /**
     * Set by pawnMoveAntiClockWise to one of the four lists above, chosen by the moving pawn's
     * parent mainId.
     */
    static ArrayList<Vector2> alAntiClockWise;
    public static float panelWidth, panelHeight;
    public static Image yellowshadow, greenshadow, blueshadow, redshadow, imgRect, resultpage;
    public static Image arrowHints1, arrowHints2;
    public static Image arrowHints3, arrowHints4;
    private SpriteBatch batch;
    private Texture background;
    public static float volumeRotate;
    /**
     * diceObject is the single dice image shared by every seat; it is hidden during a roll and
     * gets the rolled face afterwards.
     */
    public static Image diceObject, p1, p2, p3, p4, dummy;
    /**
     * group holds the board pieces and is added to the stage before groupTop and groupWin, so
     * those two draw above it.
     */
    public static Group group, groupWin, groupTop;
    /**
     * One pawn set per colour id; show sets all four to null first, so sets for colours the mode
     * does not use stay null.
     */
    public static Bot_Screen yBotScreen, rBotScreen, gBotScreen, bBotScreen;
    /**
     * The settings quit button sets this to 5 and the exit panel's yes button sets it to 1; the
     * slide-out callbacks check these values to decide whether to switch to LudoMenu.
     */
    int Mode = 0;
    /**
     * True while a panel is opening or open; keyDown uses it to choose between closing settings,
     * opening the exit panel, or ignoring the key.
     */
    boolean isBackPressed2;
    /**
     * The rolling-dice actor; it is non-null only between the start of a roll and the delayed
     * callback that removes it.
     */
    static Anim_Screen animation;

    /**
     * Only stores the settings; nothing is built until the game calls show.
     */
    LudoEnjoy_Screen(int rotate, int mode) {
        rotation = rotate;
        gameMode = mode;
    }

    /**
     * Because every value here is static, a new screen's show resets these on each match,
     * including currentColor back to 1 and gameOverCounter to 4. Worked values:
     * imgDiceManPosition1Y is 190.72 - 25.599998 = 165.12 and imgDiceSystemPositionY is 1057.28 -
     * 25.599998 = 1031.68.
     */
    public void variableValue(){
        boardPosY=25.599998f;
        panelWidth=253.944f;
        panelHeight=142.08f;
        textWidthSize=90f;
        textHeightSize=26.88f;
        imgDiceManPosition1X=152.64f;
        imgDiceManPosition1Y=190.72f-boardPosY;
        imgDiceSystemPositionX=482.40002f;
        imgDiceSystemPositionY=1057.28f-boardPosY;
        diceSizeX=95f;
        diceSizeY=96f;
        yellowX=295.92f;
        yellowY=364.8f;
        greenX=61.2f;
        greenY=702.72003f;
        redX=388.08f;
        redY=921.60004f;
        blueX=617.76f;
        blueY=601.6f;
        currentColor = 1;
        gameOverCounter = 4;
        yellowPosX=43.2f;
        gap=47f;
        volumeRotate=0.1f;
    }
    public void show() {

        // ExtendViewport keeps at least GeneralClass.width by GeneralClass.height world units
        // visible; all positions below are in those units.
        stage = new Stage(new ExtendViewport(GeneralClass.width, GeneralClass.height));
        group = new Group();
        groupWin = new Group();
        groupTop = new Group();

        // Must run before any image is placed, because the positions below read boardPosY, the
        // panel sizes and the dice coordinates it sets.
        variableValue();
        if (GeneralClass.adsObj != null) {
            GeneralClass.adsObj.showhidebanner(false, true);
        }
        batch = new SpriteBatch();
        background = new Texture(Gdx.files.internal("object/bg.jpg"));
        // The board goes straight onto the stage rather than into group, so it sits under
        // everything in group and is unaffected when group's touchable is turned off.
        Method.getImage("object/board.png", 10.8f, 320f - boardPosY, 704.95197f, 704.95197f, 1.0f, 0, true, Touchable.disabled, stage).setRotation(rotation);

        // The red shadow is the only one created with true in this argument, while the others get
        // false, matching the first turn belonging to colour 1.
        redshadow = Method.getImage("object/rshadow.png", 18f, 326.4f - boardPosY, 273.6f, 273.6f, 1.0f, 1.0f, true, Touchable.disabled, group);
        greenshadow = Method.getImage("object/greenshadow.png", 72f, 832f - boardPosY, 273.6f, 273.6f, 1.0f, 1.0f, false, Touchable.disabled, group);
        yellowshadow = Method.getImage("object/yshadow.png", 453.6f, 780.80005f - boardPosY, 273.6f, 273.6f, 1.0f, 1.0f, false, Touchable.disabled, group);
        blueshadow = Method.getImage("object/blueshadow.png", 460.8f, 409.59998f - boardPosY, 273.6f, 273.6f, 1.0f, 1.0f, false, Touchable.disabled, group);

        // Each shadow fades out and back in on a 2 second loop, and the loop stops whenever
        // isGamePause makes render skip stage.act.
        yellowshadow.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(1f), Actions.fadeIn(1f))));
        redshadow.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(1f), Actions.fadeIn(1f))));
        greenshadow.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(1f), Actions.fadeIn(1f))));
        blueshadow.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(1f), Actions.fadeIn(1f))));

        // Each hint bounces 30 units sideways every 0.6 s; hint 1 moves between x = 152.64 + 110 =
        // 262.64 and 292.64 on the lower dice row, and only hint 1 is created with true.
        arrowHints1 = Method.getImageRotate(group, "object/hand.png", imgDiceManPosition1X + 110f, imgDiceManPosition1Y, 73f, 84f, 1.0f, 1.0f, true, Touchable.disabled, rotation);
        arrowHints1.addAction(Actions.forever(Actions.sequence(Actions.moveTo(imgDiceManPosition1X + 110f, imgDiceManPosition1Y, .3f), Actions.moveTo(imgDiceManPosition1X + 140f, imgDiceManPosition1Y, .3f))));
        arrowHints2 = Method.getImageRotate(group, "object/hand.png", imgDiceManPosition1X + 110f, imgDiceSystemPositionY, 73f, 84f, 1.0f, 1.0f, false, Touchable.disabled, rotation);
        arrowHints2.addAction(Actions.forever(Actions.sequence(Actions.moveTo(imgDiceManPosition1X + 110f, imgDiceSystemPositionY, .3f), Actions.moveTo(imgDiceManPosition1X + 140f, imgDiceSystemPositionY, .3f))));

        // Hints 3 and 4 use the right-hand column, bouncing between 482.4 - 130 = 352.4 and 382.4.
        arrowHints3 = Method.getImageRotate(group, "object/hand.png", imgDiceSystemPositionX - 130f, imgDiceSystemPositionY, 73f, 84f, 1.0f, 1.0f, false, Touchable.disabled, rotation);
        arrowHints3.addAction(Actions.forever(Actions.sequence(Actions.moveTo(imgDiceSystemPositionX - 130f, imgDiceSystemPositionY, .3f), Actions.moveTo(imgDiceSystemPositionX - 100f, imgDiceSystemPositionY, .3f))));
        arrowHints4 = Method.getImageRotate(group, "object/hand.png", imgDiceSystemPositionX - 130f, imgDiceManPosition1Y, 73f, 84f, 1.0f, 1.0f, false, Touchable.disabled, rotation);
        arrowHints4.addAction(Actions.forever(Actions.sequence(Actions.moveTo(imgDiceSystemPositionX - 130f, imgDiceManPosition1Y, .3f), Actions.moveTo(imgDiceSystemPositionX - 100f, imgDiceManPosition1Y, .3f))));

        // A zero-sized image placed at y = -1000, well below the visible world.
        dummy = Method.getImage("object/yellow.png", 0f, -1000f, 0f, 0f, 0.01f, 0.01f, true, Touchable.disabled, group);

        // The player modes place panels by seat count: mode 2 uses two seats (p1 and p3), mode 3
        // three, and mode 4 all four, each with a label image; p2 and p4 stay unset for modes that
        // skip them.
        if (gameMode == 2) {
            p1 = Method.getImage("object/red.png", 10.8f, 163.840f - boardPosY, panelWidth, panelHeight, 1.0f, 1.0f, true, Touchable.disabled, group);
            p3 = Method.getImage("object/yellow.png", 460.80f, 1030.4f - boardPosY, panelWidth, panelHeight, 1.0f, 1.0f, true, Touchable.disabled, group);
            Method.getImage("object/player1.png", 86.4f, 330.24f - boardPosY, 115.2f, 20.992f, 1.0f, 1.0f, true, Touchable.disabled, group);
            Method.getImage("object/player22.png", 518.4f, 992f - boardPosY, 115.20f, 20.992f, 1.0f, 1.0f, true, Touchable.disabled, group);

        } else if (gameMode == 3) {
            p1 = Method.getImage("object/red.png", 10.8f, 163.840f - boardPosY, panelWidth, panelHeight, 1.0f, 1.0f, true, Touchable.disabled, group);
            p2 = Method.getImage("object/green.png", 10.8f, 1030.4f - boardPosY, panelWidth, panelHeight, 1.0f, 1.0f, true, Touchable.disabled, group);
            p3 = Method.getImage("object/yellow.png", 460.8f, 1030.4f - boardPosY, panelWidth, panelHeight, 1.0f, 1.0f, true, Touchable.disabled, group);

            Method.getImage("object/player1.png", 86.4f, 330.24f - boardPosY, 115.2f, 20.992f, 1.0f, 1.0f, true, Touchable.disabled, group);
            Method.getImage("object/player2.png", 21.6f, 832f - boardPosY, 20.88f, 120.96f, 1.0f, 1.0f, true, Touchable.disabled, group);
            Method.getImage("object/player3.png", 518.40f, 992f - boardPosY, 115.20f, 20.992f, 1.0f, 1.0f, true, Touchable.disabled, group);
        } else if (gameMode == 4) {
            p1 = Method.getImage("object/red.png", 10.8f, 163.840f - boardPosY, panelWidth, panelHeight, 1.0f, 1.0f, true, Touchable.disabled, group);
            p2 = Method.getImage("object/green.png", 10.8f, 1030.4f - boardPosY, panelWidth, panelHeight, 1.0f, 1.0f, true, Touchable.disabled, group);
            p3 = Method.getImage("object/yellow.png", 460.8f, 1030.4f - boardPosY, panelWidth, panelHeight, 1.0f, 1.0f, true, Touchable.disabled, group);
            p4 = Method.getImage("object/blue.png", 460.8f, 163.8400f - boardPosY, panelWidth, panelHeight, 1.0f, 1.0f, true, Touchable.disabled, group);

            Method.getImage("object/player1.png", 86.4f, 330.24f - boardPosY, 115.2f, 20.992f, 1.0f, 1.0f, true, Touchable.disabled, group);
            Method.getImage("object/player2.png", 21.6f, 832f - boardPosY, 20.88f, 120.96f, 1.0f, 1.0f, true, Touchable.disabled, group);
            Method.getImage("object/player3.png", 518.4f, 992f - boardPosY, 115.2f, 20.992f, 1.0f, 1.0f, true, Touchable.disabled, group);
            Method.getImage("object/player4.png", 684f, 396.8f - boardPosY, 20.88f, 120.96f, 1.0f, 1.0f, true, Touchable.disabled, group);
        }

        // The computer modes 5, 6 and 1 only match when rotation is 0, so with any other rotation
        // those modes get no panels or labels.
        if (rotation == 0 && gameMode == 5) {
            p1 = Method.getImage("object/red.png", 10.8f, 163.840f - boardPosY, panelWidth, panelHeight, 1.0f, 1.0f, true, Touchable.disabled, group);
            p2 = Method.getImage("object/green.png", 10.8f, 1030.4f - boardPosY, panelWidth, panelHeight, 1.0f, 1.0f, true, Touchable.disabled, group);
            p3 = Method.getImage("object/yellow.png", 460.8f, 1030.4f - boardPosY, panelWidth, panelHeight, 1.0f, 1.0f, true, Touchable.disabled, group);

            Method.getImage("object/player1.png", 86.4f, 330.24f - boardPosY, 115.2f, 20.992f, 1.0f, 1.0f, true, Touchable.disabled, group);
            Method.getImage("object/comp1.png", 21.6f, 832f - boardPosY, 20.88f, 120.96f, 1.0f, 1.0f, true, Touchable.disabled, group);
            Method.getImage("object/comp2.png", 518.40f, 992f - boardPosY, 115.20f, 20.992f, 1.0f, 1.0f, true, Touchable.disabled, group);

        } else if (rotation == 0 && gameMode == 6) {
            p1 = Method.getImage("object/red.png", 10.8f, 163.840f - boardPosY, panelWidth, panelHeight, 1.0f, 1.0f, true, Touchable.disabled, group);
            p2 = Method.getImage("object/green.png", 10.8f, 1030.4f - boardPosY, panelWidth, panelHeight, 1.0f, 1.0f, true, Touchable.disabled, group);
            p3 = Method.getImage("object/yellow.png", 460.8f, 1030.4f - boardPosY, panelWidth, panelHeight, 1.0f, 1.0f, true, Touchable.disabled, group);
            p4 = Method.getImage("object/blue.png", 460.8f, 163.8400f - boardPosY, panelWidth, panelHeight, 1.0f, 1.0f, true, Touchable.disabled, group);

            Method.getImage("object/player1.png", 86.4f, 330.24f - boardPosY, 115.2f, 20.992f, 1.0f, 1.0f, true, Touchable.disabled, group);
            Method.getImage("object/comp1.png", 21.6f, 832f - boardPosY, 20.88f, 120.96f, 1.0f, 1.0f, true, Touchable.disabled, group);
            Method.getImage("object/comp2.png", 518.4f, 992f - boardPosY, 115.2f, 20.992f, 1.0f, 1.0f, true, Touchable.disabled, group);
            Method.getImage("object/comp3.png", 684f, 396.8f - boardPosY, 20.88f, 120.96f, 1.0f, 1.0f, true, Touchable.disabled, group);

        } else if (rotation == 0 && gameMode == 1) {
            p1 = Method.getImage("object/red.png", 10.8f, 163.840f - boardPosY, panelWidth, panelHeight, 1.0f, 1.0f, true, Touchable.disabled, group);
            p3 = Method.getImage("object/yellow.png", 460.8f, 1030.4f - boardPosY, panelWidth, panelHeight, 1.0f, 1.0f, true, Touchable.disabled, group);

            Method.getImage("object/player1.png", 86.4f, 330.24f - boardPosY, 115.2f, 20.992f, 1.0f, 1.0f, true, Touchable.disabled, group);
            Method.getImage("object/android1.png", 518.4f, 992f - boardPosY, 115.20f, 20.992f, 1.0f, 1.0f, true, Touchable.disabled, group);
        }

        // Both branches build the same dice image at the lower-left dice position with the same
        // listener, so the mode and rotation do not change where the dice first appears.
        if (rotation == 0 && (gameMode == 1 || gameMode == 5 || gameMode == 6)) {
            diceObject = Method.getImage("dice/default.png", imgDiceManPosition1X, imgDiceManPosition1Y, diceSizeX , diceSizeY, 1f, 1f, true, Touchable.enabled, group);
            diceObject.setVisible(true);
            diceObject.addListener(new InputListener() {
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // diceRotated turns the dice untouchable, so a second tap cannot start another
                    // roll while one is running. Returning false leaves the touch unhandled, so
                    // other listeners still receive it.
                    diceRotated();
                    return false;
                }
            });
        } else {
            diceObject = Method.getImage("dice/default.png", imgDiceManPosition1X, imgDiceManPosition1Y, diceSizeX, diceSizeY, 1f, 1f, true, Touchable.enabled, group);
            diceObject.setVisible(true);
            diceObject.addListener(new InputListener() {
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    diceRotated();
                    return false;
                }
            });
        }

        // Each mode loads paths and creates pawn sets only for the colours it uses. The others
        // are cleared, so no seat of an earlier game is searched for captures.
        yBotScreen = gBotScreen = rBotScreen = bBotScreen = null;
        // Mode 1 loads paths 1 and 3 and marks the pawn_yellow set (id 3) as the computer seat.
        // The letters in the field names do not match the pawn textures: yBotScreen holds the
        // pawn_red set and rBotScreen the pawn_yellow set.
        if (gameMode == 1) {
            alVectorOne = Traveling_Path.getPath(1);
            alVectorThree = Traveling_Path.getPath(3);
            yBotScreen = new Bot_Screen("pawn_red", group, 1);
            rBotScreen = new Bot_Screen("pawn_yellow", group, 3);
            rBotScreen.isSystemChaal=true;
        } else if (gameMode == 5) {
            alVectorOne = Traveling_Path.getPath(1);
            alVectorTwo = Traveling_Path.getPath(2);
            alVectorThree = Traveling_Path.getPath(3);
            yBotScreen = new Bot_Screen("pawn_red", group, 1);
            gBotScreen = new Bot_Screen("pawn_green", group, 2);
            rBotScreen = new Bot_Screen("pawn_yellow", group, 3);
            gBotScreen.isSystemChaal=true;
            rBotScreen.isSystemChaal=true;
        } else if (gameMode == 6) {
            alVectorOne = Traveling_Path.getPath(1);
            alVectorTwo = Traveling_Path.getPath(2);
            alVectorThree = Traveling_Path.getPath(3);
            alVectorFour = Traveling_Path.getPath(4);
            yBotScreen = new Bot_Screen("pawn_red", group, 1);
            gBotScreen = new Bot_Screen("pawn_green", group, 2);
            rBotScreen = new Bot_Screen("pawn_yellow", group, 3);
            bBotScreen = new Bot_Screen("pawn_blue", group, 4);

            gBotScreen.isSystemChaal=true;
            rBotScreen.isSystemChaal=true;
            bBotScreen.isSystemChaal=true;
        } else if (gameMode == 2) {
            alVectorOne = Traveling_Path.getPath(1);
            alVectorThree = Traveling_Path.getPath(3);
            yBotScreen = new Bot_Screen("pawn_red", group, 1);
            rBotScreen = new Bot_Screen("pawn_yellow", group, 3);
        } else if (gameMode == 3 && rotation == 0) {
            alVectorOne = Traveling_Path.getPath(1);
            alVectorTwo = Traveling_Path.getPath(2);
            alVectorThree = Traveling_Path.getPath(3);
            yBotScreen = new Bot_Screen("pawn_red", group, 1);
            gBotScreen = new Bot_Screen("pawn_green", group, 2);
            rBotScreen = new Bot_Screen("pawn_yellow", group, 3);
        } else if (gameMode == 4 && rotation == 0) {
            alVectorOne = Traveling_Path.getPath(1);
            alVectorTwo = Traveling_Path.getPath(2);
            alVectorThree = Traveling_Path.getPath(3);
            alVectorFour = Traveling_Path.getPath(4);
            yBotScreen = new Bot_Screen("pawn_red", group, 1);
            gBotScreen = new Bot_Screen("pawn_green", group, 2);
            rBotScreen = new Bot_Screen("pawn_yellow", group, 3);
            bBotScreen = new Bot_Screen("pawn_blue", group, 4);
        }
        // The button is named "setting", and the group listener below maps that name to
        // settingPanel.
        Method.getImage("object/settingbtn.png",36f,1184f,82.8f,82.8f,1,Align.center,true,Touchable.enabled,group,"setting");
        // A 3000 by 3000 black image starting at -300 covers the whole world; it is shown behind
        // the panels, which are added to the stage after group and so draw above it.
        imgRect = Method.getImage("object/blackrect.png", -300f, -300f, 3000f, 3000f, 1, Align.center, false, Touchable.disabled, group, "blackrect");

        // Routes taps on named actors in group: the touched actor shrinks to 0.95 and back over
        // 0.2 s, then the Runnable acts on its name. Only the first pointer counts, and unnamed
        // actors are ignored.
        group.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (pointer == 0) {
                    // hit uses group-local coordinates, which is what the listener receives, and
                    // true limits the search to touchable actors.
                    Actor actor = group.hit(x, y, true);
                    if (actor != null && actor.getName() != null) {
                        actor.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f,.1f),Actions.scaleTo(1.0f, 1.0f,.1f),Actions.run(new Runnable() {
                            public void run() {
                                if ("sound_on".equals(actor.getName())) {
                                    actor.setName("sound_off");
                                    ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("image/sound_off.png"))));
                                    GeneralClass.isSoundPause = true;
                                } else if ("sound_off".equals(actor.getName())) {
                                    actor.setName("sound_on");
                                    ((Image) actor).setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("image/sound_on.png"))));
                                    GeneralClass.isSoundPause = false;
                                } else if ("setting".equals(actor.getName())) {
                                    settingPanel();
                                }

                            }
                        })));
                    }
                }
                return false;
            }
        });

        // this comes first, so keyDown runs before the stage; keyDown returns false, so the stage
        // still receives the key afterwards.
        Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
        // Keeps the Android back key inside the app so keyDown can open the exit panel instead of
        // leaving.
        Gdx.input.setCatchBackKey(true);
        // Add order sets draw order: group first, then groupTop and groupWin above it; panels
        // added later in settingPanel and gameExit draw above all three.
        stage.addActor(group);
        stage.addActor(groupTop);
        stage.addActor(groupWin);
    }

    /**
     * Trace: the first Back or Escape opens the exit panel and sets isBackPressed2. A second press
     * while the exit panel is open finds groupSetting null and the flag true, so it does nothing.
     * With settings open, the press closes settings.
     */
    public boolean keyDown(int keyCode) {
        if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.ESCAPE) {
            if (groupSetting != null && isBackPressed2)
                settingExit();
            else if (!isBackPressed2) {
                isBackPressed2 = true;
                gameExit();
            }
        }
        return false;
    }

    /**
     * The panel group starts one world-width to the right and slides to x = 0 over 0.6 s with
     * swingOut. Its tap listener is only added after the slide ends, so taps during the slide do
     * nothing.
     */
    public void settingPanel(){
        if(groupSetting==null){
            isBackPressed2=true;
            groupSetting=new Group();
            groupSetting.setPosition(GeneralClass.width,0f);
            stage.addActor(groupSetting);
            groupSetting.clearActions();
            // Disabling group blocks the dice and the setting button while the panel is up, and
            // imgRect darkens everything behind it.
            group.setTouchable(Touchable.disabled);
            imgRect.setVisible(true);
            Method.getImage("assert/settingui.png",35.28f,448f,649.44f,448f,1.0f,Align.center,true,Touchable.disabled,groupSetting,"quitpanel");
            Method.getImage("assert/rateus.png",180f,512f,122.4f,122.4f,1.0f,Align.center,true,Touchable.enabled,groupSetting,"rateus");
            Method.getImage("assert/quit.png",432.00003f,512f,122.4f,122.4f,1.0f,Align.center,true,Touchable.enabled,groupSetting,"quit");
            Method.getImage("assert/close.png",583.2f,793.6f,60.48f,60.48f,1.0f,Align.center,true,Touchable.enabled,groupSetting,"close");

            // The sound button's picture and name come from the current isSoundPause, so the panel
            // opens showing the real state.
            if(!GeneralClass.isSoundPause) {
                Method.getImage("image/sound_on.png", 432.00003f, 691.2f, 73.44f, 29.52f, 1.0f, Align.center, true, Touchable.enabled, groupSetting, "sound_on");
            } else {
                Method.getImage("image/sound_off.png", 432.00003f, 691.2f, 73.44f, 29.52f, 1.0f, Align.center, true, Touchable.enabled, groupSetting, "sound_off");
            }
            groupSetting.addAction(Actions.sequence(Actions.moveTo(0f, 0f, 0.6f, Interpolation.swingOut), Actions.run(new Runnable() {
                public void run() {
                    // Pausing is deferred to the end of the slide because the slide itself is a
                    // stage action; pausing earlier would freeze the panel off screen.
                    isGamePause = true;
                    groupSetting.addListener(new InputListener() {
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            if (pointer == 0) {
                                Actor actor = groupSetting.hit(x, y, true);
                                if (actor != null && actor.getName() != null) {
                                    // Cleared before the press animation is added, because while
                                    // isGamePause is true stage.act does not run and the scale
                                    // actions and their Runnable would never fire.
                                    isGamePause = false;
                                    actor.addAction(Actions.sequence(Actions.scaleTo(.95f, .95f, 0.1f),Actions.scaleTo(1f, 1f, 0.1f),Actions.run(new Runnable() {
                                        public void run() {
                                            // Quit records Mode 5 and closes the panel, so the
                                            // slide-out callback switches to LudoMenu. Close only
                                            // closes the panel. Rate us opens a link only when
                                            // both the ads object and its URL exist.
                                            if ("quit".equals(actor.getName())) {
                                                Mode = 5;
                                                settingExit();
                                            } else if ("rateus".equals(actor.getName())) {
                                                if(GeneralClass.adsObj != null && GeneralClass.adsObj.getRateUrl() != null){
                                                    Gdx.net.openURI(GeneralClass.adsObj.getRateUrl());
                                                }
                                            } else if ("close".equals(actor.getName())) {
                                                settingExit();
                                            }
                                            // The sound button swaps its own name and picture and
                                            // flips GeneralClass.isSoundPause, which diceRotated
                                            // and pawnMoveAntiClockWise check before playing
                                            // sounds.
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

    /**
     * It only starts when groupSetting has no running actions, so a back press during the
     * slide-in, or a repeated close, is ignored.
     */
    public void settingExit() {
        if (groupSetting != null ) {
            if (groupSetting.getActions().size == 0) {
                // Unpaused first, because the slide-out is a stage action and would not move while
                // render skips stage.act.
                isGamePause = false;
                // After sliding one world-width off to the left over 0.6 s, the callback clears
                // and removes the panel and nulls the field, so settingPanel can build a fresh one
                // next time.
                groupSetting.addAction(Actions.sequence(Actions.moveTo(-GeneralClass.width, 0f, 0.6f, Interpolation.swingIn), Actions.run(new Runnable() {
                    public void run() {
                        if (groupSetting != null) {
                            groupSetting.clear();
                            groupSetting.remove();
                            groupSetting = null;
                            // With Mode 5 from the quit button, the game switches to LudoMenu;
                            // setScreen calls hide here, which defers disposal of the stage to
                            // after the frame.
                            if (Mode == 5) {
                                GeneralClass.gameObj.setScreen(new LudoMenu());
                                group.setTouchable(Touchable.enabled);
                            }
                            group.setTouchable(Touchable.enabled);
                            imgRect.setVisible(false);
                            if(GeneralClass.adsObj != null)
                                GeneralClass.adsObj.showIntersitial();
                        }
                        // Reset outside the null check, so keyDown accepts back presses again even
                        // if the panel was already gone.
                        isBackPressed2 = false;
                    }
                })));
            }
        }

    }

    /**
     * Mirrors settingPanel with a 0.9 s slide-in. clearActions removes actions on group itself,
     * not on its children. The tap listener is added, and isGamePause set, only once the slide
     * ends.
     */
    public void gameExit() {
        if (groupExit == null) {
            isBackPressed2 = true;
            groupExit = new Group();
            groupExit.setPosition(GeneralClass.width, 0f);
            stage.addActor(groupExit);
            group.clearActions();
            group.setTouchable(Touchable.disabled);
            imgRect.setVisible(true);
            Method.getImage("assert/panelquit.png", 44.28f, 448f, 631.44f, 435.2f, 1.0f, Align.center, true, Touchable.disabled, groupExit, "quitpanel");
            Method.getImage("assert/Yyes.png", 93.6f, 480f, 241.92f, 89.98399f, 1.0f, Align.center, true, Touchable.enabled, groupExit, "yes");
            Method.getImage("assert/Nno.png", 381.59998f, 480f, 241.92f, 89.98399f, 1.0f, Align.center, true, Touchable.enabled, groupExit, "no");
            Method.getImage("assert/close.png",583.2f,780.80005f,60.48f,60.48f,1.0f,Align.center,true,Touchable.enabled,groupExit,"close");
            groupExit.addAction(Actions.sequence(Actions.moveTo(0f, 0f, 0.9f, Interpolation.swingOut), Actions.run(new Runnable() {
                public void run() {
                    isGamePause = true;

                    groupExit.addListener(new InputListener() {
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            if (pointer == 0) {
                                Actor actor = groupExit.hit(x, y, true);
                                if (actor != null && actor.getName() != null) {
                                    // Cleared before the press animation for the same reason as in
                                    // settings: the button's Runnable only runs while the stage
                                    // acts.
                                    isGamePause = false;
                                    actor.addAction(Actions.sequence(Actions.scaleTo(.95f, .95f, 0.1f),Actions.scaleTo(1f, 1f, 0.1f),Actions.run(new Runnable() {
                                        public void run() {
                                            // Yes records Mode 1 before closing, so the slide-out
                                            // callback leaves for LudoMenu; no and close only
                                            // slide the panel away.
                                            if ("yes".equals(actor.getName())) {
                                                Mode = 1;
                                                gameNotExit();
                                            } else if ("no".equals(actor.getName())) {
                                                gameNotExit();
                                            } else if ("close".equals(actor.getName())) {
                                                gameNotExit();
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

    /**
     * Starts only when no slide is running. It relies on the tap handler having already cleared
     * isGamePause, because the slide-out needs stage.act; keyDown never calls it.
     */
    public void gameNotExit() {
        if (groupExit != null) {
            if (groupExit.getActions().size == 0) {
                groupExit.addAction(Actions.sequence(Actions.moveTo(-GeneralClass.width, 0f, 0.6f, Interpolation.swingIn), Actions.run(new Runnable() {
                    public void run() {
                        if (groupExit != null) {
                            groupExit.clear();
                            groupExit.remove();
                            groupExit = null;
                            // Mode 1 is set only by the yes button; the interstitial call below
                            // runs for every dismissal, whether or not the screen changes.
                            if (Mode == 1) {
                                GeneralClass.gameObj.setScreen(new LudoMenu());
                                isGamePause = false;
                                group.setTouchable(Touchable.enabled);
                            }
                            group.setTouchable(Touchable.enabled);
                            imgRect.setVisible(false);
                            if(GeneralClass.adsObj != null)
                                GeneralClass.adsObj.showIntersitial();
                        }
                        isBackPressed2=false;
                    }
                })));
            }
        }
    }

    /**
     * The dice hides and an animation plays at the dice position offset by -25 on both axes, sized
     * 165.6. After a 0.4 s delay the value is chosen, the turn handler runs, and the face image is
     * shown.
     */
    public static void diceRotated() {
        if (!GeneralClass.isSoundPause) {
            GeneralClass.diceRolling.setVolume(GeneralClass.diceRolling.play(), 0.6f);
        }
        if (diceObject != null)
            diceObject.setVisible(false);
        // The rolling animation is only created when none exists. Its four frame textures are
        // loaded from disk on every roll, because they are disposed and the field is cleared when
        // the roll ends.
        if (animation == null) {
            TextureRegion[] animRegion = new TextureRegion[]{new TextureRegion(new Texture(Gdx.files.internal("dice/r1.png"))),
                    new TextureRegion(new Texture(Gdx.files.internal("dice/r2.png"))), new TextureRegion(new Texture(Gdx.files.internal("dice/r3.png"))), new TextureRegion(new Texture(Gdx.files.internal("dice/r4.png")))};
            animation = new Anim_Screen(animRegion, 0.1f, Animation.PlayMode.LOOP, diceObject.getX() - 25f, diceObject.getY() - 25f, 165.60f, 165.60f);
            group.addActor(animation);
        }
        diceObject.addAction(Actions.sequence(Actions.delay(.4f), Actions.run(new Runnable() {
            public void run() {
                // && binds tighter than ||, so each colour test pairs with its own isParentActive.
                // Short-circuiting means a null pawn set is only dereferenced if currentColor
                // names it. When the current seat's isParentActive is false, the value is
                // nextInt(3) + 4, that is 4, 5 or 6; otherwise it is 1 to 6.
                if (currentColor == 1 && !LudoEnjoy_Screen.yBotScreen.isParentActive || currentColor == 3 && !LudoEnjoy_Screen.rBotScreen.isParentActive
                        || currentColor == 2 && !LudoEnjoy_Screen.gBotScreen.isParentActive || currentColor == 4 && !LudoEnjoy_Screen.bBotScreen.isParentActive) {
                    Traveling_OneByOne.diceVirtualValue = rnd.nextInt(3) + 4;
                } else {
                    Traveling_OneByOne.diceVirtualValue = rnd.nextInt(6) + 1;
                }

                // A rolled 6 is replaced by 1..5 (nextInt(5)+1) when the current colour's
                // checkingtripleSix returns true. Only the colour matching currentColor is asked,
                // and only when the value is exactly 6.
                if (currentColor == 1 && Traveling_OneByOne.diceVirtualValue == 6 && yBotScreen.checkingtripleSix(Traveling_OneByOne.diceVirtualValue)) {
                    Traveling_OneByOne.diceVirtualValue = rnd.nextInt(5) + 1;
                } else if (currentColor == 3 && Traveling_OneByOne.diceVirtualValue == 6 && rBotScreen.checkingtripleSix(Traveling_OneByOne.diceVirtualValue)) {
                    Traveling_OneByOne.diceVirtualValue = rnd.nextInt(5) + 1;
                } else if (currentColor == 2 && Traveling_OneByOne.diceVirtualValue == 6 && gBotScreen.checkingtripleSix(Traveling_OneByOne.diceVirtualValue)) {
                    Traveling_OneByOne.diceVirtualValue = rnd.nextInt(5) + 1;
                } else if (currentColor == 4 && Traveling_OneByOne.diceVirtualValue == 6 && bBotScreen.checkingtripleSix(Traveling_OneByOne.diceVirtualValue)) {
                    Traveling_OneByOne.diceVirtualValue = rnd.nextInt(5) + 1;
                }

                // The per-colour handler runs here, before DiceOriginalValue is updated below.
                // Handlers therefore see the new roll only through diceVirtualValue, and
                // DiceOriginalValue still holds the previous roll.
                if (currentColor == 1) {
                    // Colour 1 always goes to CurrentColour1 in every mode. Computer handlers are
                    // used only for the seats marked isSystemChaal in show (mode 1: 3; mode 5: 2
                    // and 3; mode 6: 2, 3 and 4). Every other case, for example colour 4 in mode
                    // 5, uses the CurrentColour class of that number.
                    CurrentColour1.currentColour1();
                } else {
                    if (gameMode == 1 && currentColor == 3) {
                        SystemPlay.systemPlay();
                    } else if (gameMode == 5 && currentColor == 2) {
                        System2_1.system2_1();
                    } else if (gameMode == 5 && currentColor == 3) {
                        SystemPlay.systemPlay();
                    } else if (gameMode == 6 && currentColor == 2) {
                        System2_1.system2_1();
                    } else if (gameMode == 6 && currentColor == 3) {
                        SystemPlay.systemPlay();
                    } else if (gameMode == 6 && currentColor == 4) {
                        SystemPlay4_1.systemPlay4_1();
                    } else {
                        if (currentColor == 3) {
                            CurrentColour3.currentColour3();
                        } else if (currentColor == 2) {
                            CurrentColour2.currentcolour2();
                        } else if (currentColor == 4) {
                            CurrentColour4.currentColour4();
                        }
                    }
                }

                // From here DiceOriginalValue picks the face image, so a roll of 4 loads
                // "dice/4.png".
                Traveling_OneByOne.DiceOriginalValue = Traveling_OneByOne.diceVirtualValue;
                // The rolling animation is removed, its textures disposed, and nulled here, so the
                // next diceRotated call builds a fresh one.
                if (animation != null) {
                    for (TextureRegion frame : animation.anim.getKeyFrames()) frame.getTexture().dispose();
                    animation.remove();
                    animation = null;
                }
                if(diceObject == null)
                    diceObject = Method.getImage("dice/" + Traveling_OneByOne.DiceOriginalValue + ".png", diceObject.getX(), diceObject.getY(), 36f, 39.68f, 1.0f, 1.0f, true, Touchable.enabled, group);
                else
                    diceObject.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("dice/" + Traveling_OneByOne.DiceOriginalValue + ".png"))));
                if(diceObject != null)
                    diceObject.setVisible(true);
            }
        })));
        // Runs at once, not after the delay, so the dice stays untouchable for the whole roll;
        // nothing in this method turns it touchable again.
        diceObject.setTouchable(Touchable.disabled);
    }

    /**
     * Hides all four hand hints; it needs show to have created them first, since the fields are
     * only assigned there.
     */
    public static void allHintsDisable(){
        arrowHints1.setVisible(false);
        arrowHints2.setVisible(false);
        arrowHints3.setVisible(false);
        arrowHints4.setVisible(false);
    }
    /**
     * In mode 1 only the single opponent set is checked, with offsets 26, 26. Every other mode,
     * including 2, checks the three other colours in turn order: next colour (39, 13), then the
     * opposite one (26, 26), then the previous one (13, 39). For example, colour 2 checks ids 3,
     * 4, then 1. The first non-null match is returned, or null when none is found.
     */
    public static Image_screen collidePawns(Image_screen img) {
        Image_screen imgs = null;
        if (gameMode == 1) {
            if (currentColor == 3) {
                imgs = Searching_opponent.overLappedPawns(img, 26, 26, yBotScreen);
            } else {
                imgs = Searching_opponent.overLappedPawns(img, 26, 26, rBotScreen);
            }
        } else {
            if (currentColor == 1) {
                imgs = Searching_opponent.overLappedPawns(img, 39, 13, gBotScreen);
                if (imgs == null) {
                    imgs = Searching_opponent.overLappedPawns(img, 26, 26, rBotScreen);
                    if (imgs == null) {
                        imgs = Searching_opponent.overLappedPawns(img, 13, 39, bBotScreen);
                    }
                }
            } else if (currentColor == 2) {
                imgs = Searching_opponent.overLappedPawns(img, 39, 13, rBotScreen);
                if (imgs == null) {
                    imgs = Searching_opponent.overLappedPawns(img, 26, 26, bBotScreen);
                    if (imgs == null) {
                        imgs = Searching_opponent.overLappedPawns(img, 13, 39, yBotScreen);
                    }
                }
            } else if (currentColor == 3) {
                imgs = Searching_opponent.overLappedPawns(img, 39, 13, bBotScreen);
                if (imgs == null) {
                    imgs = Searching_opponent.overLappedPawns(img, 26, 26, yBotScreen);
                    if (imgs == null) {
                        imgs = Searching_opponent.overLappedPawns(img, 13, 39, gBotScreen);
                    }
                }
            } else if (currentColor == 4) {
                imgs = Searching_opponent.overLappedPawns(img, 39, 13, yBotScreen);
                if (imgs == null) {
                    imgs = Searching_opponent.overLappedPawns(img, 26, 26, gBotScreen);
                    if (imgs == null) {
                        imgs = Searching_opponent.overLappedPawns(img, 13, 39, rBotScreen);
                    }
                }
            }
        }
        return imgs;
    }

    /**
     * Plays the walk sound at volume 0.5 unless sound is paused, then points alAntiClockWise at
     * the path list of the pawn's parent mainId. An id outside 1 to 4 leaves the previous list in
     * place. The parameter hides the static field of the same name.
     */
    public static void pawnMoveAntiClockWise(Image_screen antiClockWise) {
        if (!GeneralClass.isSoundPause) {
            GeneralClass.pawnsWalkAntiClock.setVolume(GeneralClass.pawnsWalkAntiClock.play(), 0.5f);
        }
        if (antiClockWise.parent.mainId == 1) {
            alAntiClockWise = alVectorOne;
        } else if (antiClockWise.parent.mainId == 2) {
            alAntiClockWise = alVectorTwo;
        } else if (antiClockWise.parent.mainId == 3) {
            alAntiClockWise = alVectorThree;
        } else if (antiClockWise.parent.mainId == 4) {
            alAntiClockWise = alVectorFour;
        }
    }

    public void hide() {
        // The switch comes while the stage acts and render then still draws it, so all three are
        // released after this frame; show makes them again.
        Gdx.app.postRunnable(new Runnable() {
            public void run() {
                stage.dispose();
                batch.dispose();
                background.dispose();
            }
        });
    }

    /**
     * The background is drawn in window pixels through the batch projection set in resize, and
     * then the stage in world units. While paused, the stage is still drawn, so the frozen frame
     * stays on screen.
     */
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        batch.draw(background, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();
        if (!isGamePause)
            stage.act();
        stage.draw();
    }

    /**
     * The viewport is updated with the new window size and the camera is placed at the centre of
     * the GeneralClass.width by GeneralClass.height world. The batch projection is matched to the
     * window so the background fills it exactly.
     */
    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
        batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
        stage.getCamera().position.x = GeneralClass.width / 2;
        stage.getCamera().position.y = GeneralClass.height / 2;
        stage.getCamera().update();
    }

    /**
     * Pausing only stops stage acting; no state is saved.
     */
    public void pause() {
        isGamePause = true;
    }

    /**
     * Clears the pause unconditionally and shows an interstitial when an ads object exists.
     */
    public void resume() {
        isGamePause = false;
        if(GeneralClass.adsObj != null)
            GeneralClass.adsObj.showIntersitial();
    }

    /**
     * Empty: the stage, batch and background are released in hide's posted Runnable instead, and
     * static fields such as the pawn sets and path lists keep their values after the screen is
     * left.
     */
    public void dispose() {
    }
}
