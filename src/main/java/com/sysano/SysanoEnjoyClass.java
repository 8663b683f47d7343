/*
 * Runs one match of a two-side jumping game on a 9 by 5 grid as a libGDX Screen. show builds the
 * frame and calls init, which places 16 pieces per side and the hint sprites, then hands the first
 * turn to changeTurn. Tapping a piece fills shared scratch lists via getDirectionList then
 * findValidDirection, and drawhint shows targets; tapping a target calls movetodestination, which
 * slides the piece, removes a jumped one, chains jumps, then calls changeTurn or passwork. Move
 * checks read the int matrix, so every move or removal must update it with the actor. In MODE 0,
 * changeTurn plays side 1 for the computer.
 */
package com.sysano;

import com.GeneralClass;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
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
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

/**
 * Serves both as the Screen and as the first InputAdapter in the multiplexer that show installs,
 * which is how keyDown sees the back key before the stage does.
 */
public class SysanoEnjoyClass extends InputAdapter implements Screen
{
	private SpriteBatch batch;
	private Texture background;
	/**
	 * Filled by escapingfromenemy with one entry per scanned computer piece: the one-step
	 * destinations it keeps for that piece, or null when none qualify. The computer's turn reads
	 * it by index together with alsystemescapeenemyexist.
	 */
	private ArrayList<ArrayList<Matrix_I_And_J>> alsystemescapeenemypos = new ArrayList<ArrayList<Matrix_I_And_J>>();
	/**
	 * Flags from escapingfromenemy; a true entry marks a piece with a listed step toward an empty
	 * neighbour that has a side-2 piece just beyond it, among the other tests that method makes.
	 */
	private ArrayList<Boolean> alsystemescapeenemyexist = new ArrayList<Boolean>();
	/**
	 * alsystemimg and the three alsystemdirvalid lists below are parallel: index k in each
	 * describes the same piece, giving all its landings, its jump landings and the cells it jumps
	 * over, with null in the last two when it has no jump. They are rebuilt for the computer's
	 * turn and for a chained jump.
	 */
	private ArrayList<MySysano> alsystemimg = new ArrayList<MySysano>();
	private ArrayList<ArrayList<Matrix_I_And_J>> alsystemdirvalid = new ArrayList<ArrayList<Matrix_I_And_J>>();
	private ArrayList<ArrayList<Matrix_I_And_J>> alsystemdirvalidcut = new ArrayList<ArrayList<Matrix_I_And_J>>();
	private ArrayList<ArrayList<Matrix_I_And_J>> alsystemdirvalidcutpath = new ArrayList<ArrayList<Matrix_I_And_J>>();
	/**
	 * Board geometry set by init. A piece on cell (i, j) sits at x = startx + block * j and y =
	 * starty - block * i - 0.125 * block, so row 0 is at the top and larger i is lower on screen;
	 * gap is set to zero, so its terms add nothing.
	 */
	private float startx, starty, block, gap;
	/**
	 * Left origin used for board lines and guide lines in place of startx; init derives it from
	 * startx and block.
	 */
	float startxx;
	private int row, col;
	/**
	 * Occupancy grid indexed [row][col]: -1 for cells cut off the board, 0 for empty, and 1 or 2
	 * for the side holding the cell.
	 */
	private int[][] matrix;
	/**
	 * touchObj1 is the selected piece about to move, touchObj2 the tapped target ball (while it is
	 * non-null, further target taps are ignored), and cutObj the piece the pending move will
	 * remove.
	 */
	private MySysano touchObj1, touchObj2, cutObj;
	/**
	 * wincount[0] counts pieces taken by side 1 and wincount[1] pieces taken by side 2; reaching
	 * 16, a whole side's pieces, ends the game.
	 */
	private int[] wincount;
	/**
	 * Collection slots, created only when viewcounter is 2; each array has 16 entries, one per
	 * piece a side can lose.
	 */
	private Image[] imgUser1, imgUser2;
	private Label[] labelcount, labeluser;
	private Image imgSettingT;
	private Image hintsHand1, hintsHand2;
	/**
	 * Eight guide lines and eight target balls indexed by direction from the selected piece: 0
	 * right, 1 left, 2 up, 3 down, 4 up-left, 5 down-right, 6 up-right, 7 down-left, where up
	 * means smaller i.
	 */
	private MySysano[] hintRect, hintBall;
	public Stage stage;
	/**
	 * 0 or 1. Side 2 moves when TURN is 0 and side 1 when it is 1; in MODE 0 the user owns TURN 0.
	 */
	private int TURN;
	private Image imgbl;
	private Image[] imgRect;
	/**
	 * Reused by getTurnPos, which overwrites it in place on every call.
	 */
	Vector2 vecTurnPos = new Vector2();
	/**
	 * Pieces currently pulsing to show they can move; clearhintaction stops and empties them.
	 */
	ArrayList<MySysano> alhint = new ArrayList<MySysano>();
	/**
	 * Scratch from getDirectionList for one cell: aldummydir holds its one-step neighbours and
	 * alcut its jump landings; every call overwrites both.
	 */
	ArrayList<Matrix_I_And_J> aldummydir = new ArrayList<Matrix_I_And_J>();
	ArrayList<Matrix_I_And_J> alcut = new ArrayList<Matrix_I_And_J>();
	/**
	 * Scratch from findValidDirection for one piece: all landings, jump landings only, and the
	 * jumped cells, the last two index-aligned. Each call overwrites them, so callers copy
	 * whatever they keep.
	 */
	ArrayList<Matrix_I_And_J> aldirValid = new ArrayList<Matrix_I_And_J>();
	ArrayList<Matrix_I_And_J> aldirValidCut = new ArrayList<Matrix_I_And_J>();
	ArrayList<Matrix_I_And_J> aldirValidCutPath = new ArrayList<Matrix_I_And_J>();
	private ShapeRenderer shapeRendererObj;
	float x1, y1, x2, y2;
	/**
	 * Captures made in the current turn, chained jumps included; changeTurn shows a combo image
	 * when it reaches 2 or more.
	 */
	int killcounter;
	Group groupExit, groupPass, groupSetting;
	Group groupObject, groupPause, groupCommon;
	/**
	 * isBackPressed marks that a panel owns the back key; ispause stops stage.act in render while
	 * the settings or quit panel is open.
	 */
	boolean isBackPressed, ispause;
	public com.badlogic.gdx.assets.AssetManager manager;

	/**
	 * Adds groupCommon, groupObject and groupPause to the stage in that order, so later ones draw
	 * on top and are hit first; panels created later sit above all three. Disabling touch on the
	 * menu's main page group keeps it from being hit while this screen is active.
	 */
	public SysanoEnjoyClass(Stage stage, com.badlogic.gdx.assets.AssetManager manager)
	{
		this.stage = stage;
		this.manager = manager;
		groupCommon = new Group();
		stage.addActor(groupCommon);
		groupObject = new Group();
		stage.addActor(groupObject);
		groupPause = new Group();
		stage.addActor(groupPause);
		SysanoMenuClass.groupMainPage.setTouchable(Touchable.disabled);
	}

	/**
	 * Builds the frame, then the board through init, then installs input. The multiplexer lists
	 * this object before the stage, so keyDown sees keys first, and because keyDown returns false
	 * the stage still gets them; setCatchBackKey has the Android back key delivered to keyDown
	 * rather than handled by the system.
	 */
	@Override
	public void show()
	{
		if (GeneralClass.adsObj != null)
		{
			GeneralClass.adsObj.showhidebanner(false, true);
		}
		shapeRendererObj = new ShapeRenderer();
		shapeRendererObj.setProjectionMatrix(stage.getCamera().projection);
		batch = new SpriteBatch();
		background = new Texture(Gdx.files.internal("assert/bg.jpg"));
		// Added first to groupCommon, so all later decor draws above it.
		MethodClass.getImage(groupCommon, "assert/bg.jpg", 0, 0, GeneralClass.width, GeneralClass.height, 1f, 1f, true, Touchable.enabled);
		hintsHand1 = MethodClass.getImage(groupObject, "assert/hand2.png", 0, 0, 0.53f * 144, 0.56f * 160, 1f, 1f,
				false, Touchable.disabled);
		hintsHand2 = MethodClass.getImage(groupObject, "assert/hand1.png", 0, 0, 0.53f * 144, 0.56f * 160, 1f, 1f,
				false, Touchable.disabled);
		MethodClass
				.getImage(groupCommon, "assert/setting.png", 0.01f * GeneralClass.width, GeneralClass.height * 0.82f, 40f * 2.07f, 40f * 2.07f, 1f,
						true, Touchable.enabled, "setting");
		// viewcounter 2 layout: top and bottom frames, one turn marker per side and two collection
		// grids; viewcounter 1 uses score labels instead.
		if (GeneralClass.viewcounter == 2)
		{
			MethodClass.getImage(groupCommon, "assert/topframe.png", 0, GeneralClass.height * 0.9f, GeneralClass.width, 0.105f * GeneralClass.height, 1f, 1f, true,
					Touchable.disabled);
			MethodClass.getImage(groupCommon, "assert/bottomframe.png", 0, 128 - topDistance, GeneralClass.width, 0.105f * GeneralClass.height, 1f,
					1f, true, Touchable.disabled);
			// imgRect[0] sits at the bottom and imgRect[1] at the top; changeTurn pulses
			// imgRect[TURN], so imgRect[0] marks side 2's turn and imgRect[1] side 1's.
			imgRect = new Image[2];
			imgRect[0] = MethodClass.getImage(groupCommon, GeneralClass.strPkg + "p1.png", 0.17f * GeneralClass.width,
					0.135f * GeneralClass.height - topDistance, 0.094f * GeneralClass.width, 0.018f * GeneralClass.height, 1f, 1f, true, Touchable.disabled);
			imgRect[1] = MethodClass.getImage(groupCommon, GeneralClass.strPkg + (GeneralClass.MODE == 0 ? "bot" : "p2")
					+ ".png", 0.72f * GeneralClass.width, 0.955f * GeneralClass.height, 0.094f * GeneralClass.width, 0.018f * GeneralClass.height, 1f, 1f, true, Touchable.disabled);
			imgRect[1].rotateBy(180);
			imgRect[1].rotateBy(180);
			// Two grids of 2 rows by 8 columns; slot k = i * 8 + j, so slot 9 is the second column
			// of the second row, 46.8 px below the first. imgUser1 at the top receives side 1's
			// lost pieces and imgUser2 at the bottom side 2's, filled in capture order by
			// movetodestination.
			imgUser1 = new Image[8 * 2];
			imgUser2 = new Image[8 * 2];
			for (int i = 0; i < 2; i++)
			{
				for (int j = 0; j < 8; j++)
				{
					imgUser1[i * 8 + j] = MethodClass.getImage(groupCommon, GeneralClass.strPkg + "collection.png",
							0.05f * GeneralClass.width + j * 0.08f * GeneralClass.width, 0.95f * GeneralClass.height - i * 46.8f, 0.08f * GeneralClass.width,
							0.08f * GeneralClass.width, 1f, 1f, true, Touchable.disabled);
				}
			}
			for (int i = 0; i < 2; i++)
			{
				for (int j = 0; j < 8; j++)
				{
					imgUser2[i * 8 + j] = MethodClass.getImage(groupCommon, GeneralClass.strPkg + "collection.png",
							0.298f * GeneralClass.width + j * 0.08f * GeneralClass.width, 0.14f * GeneralClass.height - topDistance - i * 46.8f,
							0.08f * GeneralClass.width, 0.08f * GeneralClass.width, 1f, 1f, true, Touchable.disabled);
				}
			}
		}
		// Both counters start at 0; clean zeroes them again for a rematch.
		labeluser = new Label[2];
		labelcount = new Label[2];
		wincount = new int[2];
		// viewcounter 1 shows a name label and a score label per side; labelcount[0] shows
		// wincount[0] and is refreshed after each capture's fly-out animation.
		if (GeneralClass.viewcounter == 1)
		{
			labeluser[0] = MethodClass.getLabel(groupCommon, (GeneralClass.MODE == 0 ? "avatar1 : "
					: "avatar2 : "), GeneralClass.font, Color.WHITE, 0.25f * GeneralClass.width, 0.335f * GeneralClass.height, 0.05f * GeneralClass.width, true,
					Touchable.disabled, false, Align.center);
			labeluser[1] = MethodClass.getLabel(groupCommon, (GeneralClass.MODE == 0 ? "bot : " : "avatar1 : "),
					GeneralClass.font, Color.WHITE, 0.59f * GeneralClass.width, 0.335f * GeneralClass.height, 0.05f * GeneralClass.width, true, Touchable.disabled,
					false, Align.center);
			labelcount[0] = MethodClass.getLabel(groupCommon, "" + wincount[0], GeneralClass.font, Color.WHITE,
					0.38f * GeneralClass.width, 0.335f * GeneralClass.height, 0.05f * GeneralClass.width, true, Touchable.disabled, false, Align.center);
			labelcount[1] = MethodClass.getLabel(groupCommon, "" + wincount[1], GeneralClass.font, Color.WHITE,
					0.72f * GeneralClass.width, 0.335f * GeneralClass.height, 0.05f * GeneralClass.width, true, Touchable.disabled, false, Align.center);
		}
		else if (GeneralClass.viewcounter > 1)
		{
		}
		// Handles taps on named decor such as the setting button: the tapped actor shrinks to 95 %
		// and back over 0.2 s, and only then is its action run, so the press shows before the
		// panel opens.
		groupCommon.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				if (pointer == 0)
				{
					// x and y arrive in groupCommon's local coordinates, which is what hit
					// expects; only actors with a name react.
					Actor actor = groupCommon.hit(x, y, true);
					if (actor != null && actor.getName() != null)
					{
						actor.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f),
								Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable()
								{
									@Override
									public void run()
									{
										if ("play".equals(actor.getName()))
										{
											// play fades the whole stage out and back in over 0.5
											// s with an empty step in between.
											stage.addAction(Actions.sequence(Actions.fadeOut(0.25f), Actions.run(new Runnable()
											{
												@Override
												public void run()
												{
												}
											}), Actions.fadeIn(0.25f)));
										} else if ("setting".equals(actor.getName()))
										{
											settingwork1();
										}
									}
								})));
					}
				}
				return false;
			}
		});
		// init must run after hintsHand1, hintsHand2 and imgRect exist, because its changeTurn
		// call positions and animates them.
		init();
		Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));
		Gdx.input.setCatchBackKey(true);
	}

	/**
	 * Field initializers run at construction, before the constructor body and long before show, so
	 * GeneralClass.height must already be set when this screen is created. Many y positions
	 * subtract it, moving those elements down by 2 % of the height.
	 */
	private float topDistance = 0.02f * GeneralClass.height;

	/**
	 * Builds a fresh board onto groupObject without removing anything, so groupObject must be
	 * empty first; clean empties it. Also picks the starting TURN, runs changeTurn(false) and
	 * attaches the board listener.
	 */
	public void init()
	{
		this.hintRect = new MySysano[8];
		this.hintBall = new MySysano[8];
		// Fixed 9 by 5 grid; getDirectionList names cells by literal index, so these sizes go
		// together with its tables.
		row = 9;
		col = 5;
		matrix = new int[row][col];
		// Worked example with GeneralClass.width 480 and viewcounter 2: startx = 76.8, block =
		// (480 - 76.8 * 1.8) / 5 = 68.352, and startxx = 76.8 - 3.5 + 68.352 * 0.25 = 90.388.
		startx = (GeneralClass.viewcounter == 1 ? 0.125f : 0.16f) * GeneralClass.width;
		gap = (0.0f / (col + 1));
		starty = (GeneralClass.viewcounter == 1 ? 0.925f * GeneralClass.height - topDistance : 0.86f * GeneralClass.height - topDistance);
		block = ((GeneralClass.width - startx * 1.8f - gap * (col + 1)) / col);
		startxx = (startx - 3.5f + block * 0.25f);
		for (int i = 0; i < row; i++)
		{
			for (int j = 0; j < col; j++)
			{
				// The -1 cells cut the ends into triangles: rows 0 and 8 keep columns 0, 2 and 4,
				// rows 1 and 7 keep columns 1 to 3, and rows 2 to 6 keep all five, 37 playable
				// cells in all.
				if (((i == 0 || i == row - 1) && (j == 1 || j == col - 2))
						|| ((i == 1 || i == row - 2) && (j == 0 || j == col - 1)))
				{
					matrix[i][j] = -1;
				} else
				{
					matrix[i][j] = 0;
				}
			}
		}
		// Draws the board lines as sprites created with Touchable.disabled. For each playable cell
		// the four tests add a horizontal segment to the right, a vertical one downward and two
		// diagonal ones, each gated by the cells where that line exists.
		Color color = Color.WHITE;
		float diagnal = (float) Math.sqrt(2);
		for (int i = 0; i < row; i++)
		{
			for (int j = 0; j < col; j++)
			{
				// Horizontal segments start at every playable cell except the last column, and
				// only at columns 1 and 2 on rows 1 and 7; on rows 0 and 8 they are two blocks
				// long because the next playable column there is two away.
				if (matrix[i][j] == 0 && ((i != 1 && i != row - 2 && j < col - 1)
						|| ((i == 1 || i == row - 2) && j < col - 2)))
				{
					new MySysano(MethodClass.getTexture("assert/line3.png"), groupObject, color, i, j, matrix[i][j], -1,
							(startxx + block * j + gap * (j + 1) + block * 0.2f - block * 0f),
							(starty - block * i - gap * (i + 1) + block * 0.35f),
							((i == 0 || i == row - 1) && j < col - 1 ? block * 2 : block + block * 0f), block * 0.05f, 1f,
							true, Touchable.disabled);
				}
				// Vertical segments hang below rows 2 to 5 across the width, and below the middle
				// column from row 0 to row 7, the only vertical link into the triangle ends.
				if (matrix[i][j] == 0 && ((i > 1 && i < 6) || (j == 2 && i < row - 1)))
				{
					new MySysano(MethodClass.getTexture("assert/line4.png"), groupObject, color, i, j, matrix[i][j], -1,
							(startxx + block * j + gap * (j + 1) + block * 0.2f),
							(starty - block * i - gap * (i + 1) - block * 0.64f), block * 0.05f, block * 1.035f, 1f,
							true, Touchable.disabled);
				}
				// line2 segments: along i == j for rows 0 to 3, along even i + j inside rows 2 to
				// 5 before the last column, plus cells (6,2) and (7,3).
				if (matrix[i][j] == 0 && ((i == j && i < 4) || ((i + j) % 2 == 0 && (i > 1 && i < 6 && j < 4))
						|| (i == 6 && j == 2) || (i == 7 && j == 3)))
				{
					new MySysano(MethodClass.getTexture("assert/line2.png"), groupObject, color, i, j, matrix[i][j], -1,
							(startxx + block * j + gap * (j + 1) + block * 0.2f + block * 0.01f),
							(starty - block * i - gap * (i + 1) - gap - block * 0.65f + block * 0.01f),
							block + block * 0.02f, block + block * 0.02f, 1f, true, Touchable.disabled).setRotation(0);
				}
				// line1 segments run the other diagonal: along i + j == 4, 6 and 8 with j above 0,
				// placed one block further left than line2.
				if (matrix[i][j] == 0 && ((i + j == col - 1 && j > 0) || (i + j == 6 && (i > 1 && i < 6) && (j < 5 && j > 0))
						|| (i + j == 8 && (i > 3 && i < row && j < col && j > 0))))
				{
					new MySysano(MethodClass.getTexture("assert/line1.png"), groupObject, color, i, j, matrix[i][j], -1,
							(startxx + block * j + gap * (j + 1) + block * 0.2f - block - (i == 3 && j == 1 ? 0 : 0.01f) * block),
							(starty - block * i - gap * (i + 1) - gap - block * 0.65f + block * 0.01f),
							block + block * 0.02f, block + block * 0.02f, 1f, true, Touchable.disabled).setRotation(0);
				}
			}
		}
		//row col
		for (int i = 0; i < 8; i++)
		{
			// Eight hidden blue guide lines in direction order: 0 and 1 horizontal, 2 and 3
			// vertical, 4 and 5 turned 45 degrees, 6 and 7 turned -45 degrees. drawhint sets their
			// real position and size before showing any of them.
			if (i < 2)
			{
				hintRect[i] = new MySysano(MethodClass.getTexture("assert/line3.png"), groupObject, Color.BLUE, i, 0,
						0, -1, (startxx + block * 0 + gap * (0 + 1) + block * 0.2f),
						(starty - block * i - gap * (i + 1) + block * 0.35f),
						((i == 0 || i == row - 1) && col - 1 > 0 ? block * 2 : block), block * 0.05f, 1f, false,
						Touchable.disabled);
			} else if (i < 4)
			{
				hintRect[i] = new MySysano(MethodClass.getTexture("assert/line4.png"), groupObject, Color.BLUE, i, 0,
						matrix[i][0], -1, (startxx + block * 0 + gap * (0 + 1) + block * 0.2f),
						(starty - block * i - gap * (i + 1) - block * 0.64f), block * 0.05f, block * 1.035f, 1f, false,
						Touchable.disabled);
			} else if (i < 6)
			{
				hintRect[i] = new MySysano(MethodClass.getTexture("assert/line3.png"), groupObject, Color.BLUE, i, 0,
						matrix[i][0], -1,
						(startxx + block * 0 + gap * (0 + 1) + block * 0.65f) + i * (block * 0.02f)
								- (i > 4 ? block * 0.08f : 0),
						(starty - block * i - gap * (i + 1) - block * 0.85f
								+ (i > 4 && i < row - 2 ? block * 0.05f : 0)),
						block * 0.05f, block * 1.44f, 1f, false, Touchable.disabled);
				hintRect[i].setRotation(45);
			} else if (i < 8)
			{
				hintRect[i] = new MySysano(MethodClass.getTexture("assert/line3.png"), groupObject, Color.BLUE, i, 0,
						matrix[i][0], -1,
						(startxx + block * 0 + gap * (0 + 1) - block * 0.3f) + i * (block * 0.0f)
								+ (i > 4 ? block * 0.05f : 0),
						(starty - block * i - gap * (i + 1) - block * 0.85f
								+ (i > 4 && i < row - 1 ? block * 0.05f : 0)),
						block * 0.05f, block * 1.44f, 1f, false, Touchable.disabled);
				hintRect[i].setRotation(-45);
			}
		}
		for (int i = 0; i < row; i++)
		{
			for (int j = 0; j < col; j++)
			{
				// Every playable cell outside row 4 gets a piece: rows 0 to 3 side 1 (pawn3) and
				// rows 5 to 8 side 2 (pawn4), 16 each, leaving row 4 as the empty middle. They are
				// added after the lines, so they draw above them.
				if (matrix[i][j] == 0 && i != 4)
				{
					// Set before the MySysano is created, so the piece's parent equals the side
					// value stored in matrix.
					matrix[i][j] = (i < 4 ? 1 : 2);
					new MySysano(MethodClass.getTexture("assert/pawn" + (i < 4 ? 3 : 4) + ".png"), groupObject,
							Color.WHITE, i, j, matrix[i][j], matrix[i][j],
							(startx + block * j + gap * (j + 1) + block * 0f),
							(starty - block * i - gap * (i + 1) - block * 0.125f), block * 0.8f, block * 0.8f, 1f,
							true, Touchable.enabled);
				}
			}
		}
		// Target balls are added last, so they draw above the pieces and are hit first; they start
		// hidden and get their cells and places from drawhint.
		for (int i = 0; i < 8; i++)
		{
			hintBall[i] = new MySysano(MethodClass.getTexture("assert/hint.png"), groupObject, Color.WHITE, i, 0,
					matrix[i][0], -1, (startx + block * 0 + gap * (0 + 1) + block * 0.08f),
					(starty - block * i - gap * (i + 1)), block * 1f, block * 1f, 1f, false, Touchable.enabled);
		}
		// MODE 0 always starts with TURN 0, the user's side 2; otherwise the starting side is
		// random.
		TURN = (GeneralClass.MODE == 0 ? 0 : GeneralClass.randomObj.nextInt(2));
		// false keeps TURN as chosen and only sets up markers, the hand hint and touch state.
		changeTurn(false);
		// The board listener is attached once per init; clean's Group.clear removes it along with
		// the old pieces, so a rebuilt board does not get two.
		touchwork();
	}

	/**
	 * Slides obj1 to (di, dj) and settles the turn. The caller sets cutObj beforehand; its removal
	 * runs 0.15 s in, ahead of the 0.2 s slide, so when the slide ends matrix already shows the
	 * jumped cell empty and wincount includes the capture. isfromcut marks a jump, after which a
	 * further jump from the landing cell is sought. Every caller passes touchObj1 as obj1.
	 */
	public void movetodestination(final MySysano obj1, final int di, final int dj,
			final boolean isfromcut)
	{
		// Targets from the selection are hidden as soon as the move starts.
		visibleOrInVisible();
		// A non-null cutObj means this move jumps; killcounter feeds the combo image in
		// changeTurn.
		if (cutObj != null)
		{
			killcounter++;
			if (!GeneralClass.isSoundPause)
			{
				GeneralClass.soundcut.setVolume(GeneralClass.soundcut.play(), 0.2f);
			}
			if (GeneralClass.viewcounter == 1)
			{
				// viewcounter 1 draws a copy of the taken piece at its spot, which then fades
				// while flying toward imgRect[0] when side 1 captured and imgRect[1] otherwise.
				final Image img = MethodClass.getImage(groupCommon, GeneralClass.strPkg
						+ (cutObj.parent == 1 ? "pawn" + 3 : "pawn" + 4) + ".png", cutObj.getX(), cutObj.getY(),
						cutObj.getWidth(), cutObj.getHeight(), 1f, 1f, true, Touchable.disabled);
				// Board state changes here: the taken piece leaves the group, its cell reads 0,
				// and the mover's side gains a point, so a side-1 mover adds to wincount[0].
				groupObject.addAction(Actions.sequence(Actions.delay(0.15f), Actions.run(new Runnable()
				{
					@Override
					public void run()
					{
						cutObj.remove();
						matrix[cutObj.i][cutObj.j] = 0;
						cutObj = null;
						if (obj1.parent == 1)
						{
							wincount[0]++;
						} else if (obj1.parent == 2)
						{
							wincount[1]++;
						}
						if (GeneralClass.viewcounter == 1)
						{
							// The parallel fade lasts 0.6 s and the flight 0.3 s, so the score
							// labels change 0.6 s after removal, while wincount itself is already
							// up to date.
							img.addAction(Actions.sequence(Actions.parallel(Actions.fadeOut(0.6f),
									Actions.moveTo((obj1.parent == 1 ? imgRect[0].getX()
											+ imgRect[0].getWidth() * 0.25f : imgRect[1].getX()
											+ imgRect[0].getWidth() * 0.25f), (obj1.parent == 1 ? imgRect[0].getY()
											: imgRect[1].getY()), 0.3f)), Actions.run(new Runnable()
							{
								@Override
								public void run()
								{
									img.remove();
									labelcount[0].setText("" + wincount[0]);
									labelcount[1].setText("" + wincount[1]);
								}
							})));
						}
					}
				})));
			} else if (GeneralClass.viewcounter > 1)
			{
				// viewcounter above 1 paints the next empty collection slot. Example: side 1's
				// first capture sets imgUser2[0] to pawn4 and raises wincount[0] to 1, so its next
				// capture fills imgUser2[1]; 16 slots cover all 16 pieces.
				groupObject.addAction(Actions.sequence(Actions.delay(0.15f), Actions.run(new Runnable()
				{
					@Override
					public void run()
					{
						cutObj.remove();
						matrix[cutObj.i][cutObj.j] = 0;
						// changing collection object drawable
						if (obj1.parent == 1)
						{
							Image img = imgUser2[wincount[0]];
							img.setDrawable(new SpriteDrawable(new Sprite(MethodClass.getTexture("assert/pawn4.png"))));
							wincount[0]++;
						} else if (obj1.parent == 2)
						{
							Image img = imgUser1[wincount[1]];
							img.setDrawable(new SpriteDrawable(new Sprite(MethodClass.getTexture("assert/pawn3.png"))));
							wincount[1]++;
						}
						cutObj = null;
					}
				})));
			}
		}
		// Same formula init uses for pieces, so the piece lands exactly where one created at (di,
		// dj) would stand.
		obj1.addAction(Actions.sequence(Actions.moveTo(startx + block * dj + gap * (dj + 1) + block * 0f,
				starty - block * di - gap * (di + 1) - block * 0.125f, 0.2f), Actions.run(new Runnable()
		{
			@Override
			public void run()
			{
				// The old cell is cleared before the new one is written; touchObj1 is read here
				// before it is cleared below, and it is obj1 on every call path.
				matrix[obj1.i][obj1.j] = 0;
				matrix[di][dj] = touchObj1.parent;
				obj1.i = di;
				obj1.j = dj;
				// Selection is cleared before the chain search, which may set touchObj1 again.
				touchObj2 = null;
				touchObj1 = null;
				boolean iscut = false;
				// After a jump only obj1 is examined: the parallel lists are rebuilt to hold at
				// most its own entry, looking for jumps over the other side from its landing cell.
				if (isfromcut)
				{
					alsystemimg.clear();
					alsystemdirvalidcut.clear();
					alsystemdirvalid.clear();
					alsystemdirvalidcutpath.clear();
					getDirectionList(obj1.i, obj1.j);
					findValidDirection(obj1, obj1.parent == 1 ? 2 : 1);
					if (aldirValid.size() > 0)
					{
						alsystemimg.add(obj1);
						alsystemdirvalid.add(new ArrayList<Matrix_I_And_J>(aldirValid));
						alsystemdirvalidcut.add(aldirValidCut.size() > 0 ? new ArrayList<Matrix_I_And_J>(aldirValidCut)
								: null);
						alsystemdirvalidcutpath.add(aldirValidCutPath.size() > 0 ? new ArrayList<Matrix_I_And_J>(
								aldirValidCutPath) : null);
					}
					// On a user's turn with two or more jumps available, the choice is left to the
					// user: obj1 stays selected, its targets show and touch returns. Returning
					// skips the win check and turn change, which the next movetodestination
					// performs.
					if (isUser(TURN))
					{
						if (alsystemdirvalidcut.size() > 0 && alsystemdirvalidcut.get(0) != null
								&& alsystemdirvalidcut.get(0).size() > 1)
						{
							groupObject.setTouchable(Touchable.enabled);
							touchObj1 = obj1;
							drawhint(obj1, aldirValid);
							return;
						}
					}
					// Otherwise the first jump is taken automatically, whether it is the user's
					// only jump or the computer's first. iscut keeps the turn from changing here,
					// since the nested call settles it when that jump lands.
					for (int i = 0; i < alsystemdirvalidcut.size(); i++)
					{
						if (alsystemdirvalidcut.get(i) != null && alsystemdirvalidcut.get(i).size() > 0)
						{
							iscut = true;
							touchObj1 = alsystemimg.get(i);
							Matrix_I_And_J finaldest = alsystemdirvalidcut.get(i).get(0);
							Matrix_I_And_J finalcutdest = alsystemdirvalidcutpath.get(i).get(0);
							// The victim is the side opposite the mover, found on the jumped cell.
							cutObj = findenemy(finalcutdest.i, finalcutdest.j,
									touchObj1.parent != 1 ? 1 : 2);
							movetodestination(touchObj1, finaldest.i, finaldest.j, cutObj != null);
							break;
						}
					}
				}
				// Both counters are checked before any turn change, so the 16th capture ends the
				// game instead of passing the turn.
				if (wincount[0] >= 16 || wincount[1] >= 16)
				{
					passwork();
				} else if (!iscut)
				{
					changeTurn(true);
				}
			}
		})));
	}

	/**
	 * Debug output: prints every MySysano in groupObject whose parent equals n, space-separated
	 * with no closing newline; tt is not printed.
	 */
	public void printtotalsamechild(int n, String tt)
	{
		for (int i = 0; i < groupObject.getChildren().size; i++)
		{
			if (groupObject.getChildren().get(i) != null && groupObject.getChildren().get(i) instanceof MySysano)
			{
				MySysano img2 = (MySysano) groupObject.getChildren().get(i);
				if (img2.parent == n) System.out.print(img2 + " ");
			}
		}
	}

	/**
	 * Hides all eight balls and guide lines; both arrays have length 8, so one loop covers both.
	 */
	public void visibleOrInVisible()
	{
		for (int i = 0; i < hintBall.length; i++)
		{
			hintBall[i].setVisible(false);
			hintRect[i].setVisible(false);
		}
	}

	/**
	 * Clears to black, draws the background through the batch, then the stage. While ispause is
	 * set, stage.act is skipped, so slides, delays and the computer's one-second timer freeze
	 * while drawing and input carry on.
	 */
	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();
		batch.draw(background, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		batch.end();
		if (!ispause)
			stage.act();
		stage.draw();
	}

	/**
	 * Updates only the batch projection to the new pixel size, so the background still fills the
	 * window.
	 */
	@Override
	public void resize(int width, int height)
	{
		batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
	}

	@Override
	public void pause()
	{
	}

	/**
	 * On resume, asks the ads object for an interstitial when one exists.
	 */
	@Override
	public void resume()
	{
		if (GeneralClass.adsObj != null)
			GeneralClass.adsObj.showIntersitial();

	}

	/**
	 * Resets the back flag and releases resources through dispose; show creates the batch, shape
	 * renderer and background texture again if this instance is shown anew.
	 */
	@Override
	public void hide()
	{
		isBackPressed = false;
		dispose();
	}

	/**
	 * Runs on hide. Detaches this screen's groups from the shared stage so the next screen starts
	 * on a bare stage, and releases the batch, the shape renderer and the background. groupPause,
	 * groupSetting and groupExit are not removed here.
	 */
	@Override
	public void dispose()
	{
		batch.dispose();
		shapeRendererObj.dispose();
		background.dispose();
		if (groupCommon != null)
		{
			groupCommon.clear();
			groupCommon.remove();
		}
		if (groupObject != null)
		{
			groupObject.clear();
			groupObject.remove();
		}
		if (groupPass != null)
		{
			groupPass.clear();
			groupPass.remove();
		}
		// Collection slots are removed and nulled when viewcounter is above 1; imgUser1 and
		// imgUser2 have the same length, so one index walks both.
		if (GeneralClass.viewcounter > 1)
		{
			if (imgUser1 != null)
			{
				for (int i = 0; i < imgUser1.length; i++)
				{
					if (imgUser1[i] != null)
					{
						imgUser1[i].remove();
						imgUser1[i] = null;
					}
					if (imgUser2[i] != null)
					{
						imgUser2[i].remove();
						imgUser2[i] = null;
					}
				}
			}
		}
	}

	/**
	 * Resets for a rematch: empties the board and zeroes killcounter and both capture counts.
	 * Group.clear also drops groupObject's actions and listeners, so a pending computer move and
	 * touchwork's listener go with it and init can attach a new one.
	 */
	public void clean()
	{
		groupObject.clear();
		killcounter = 0;
		for (int i = 0; i < wincount.length; i++)
			wincount[i] = 0;
		if (GeneralClass.viewcounter > 1)
		{
			// Each slot is checked for null because dispose nulls them, and retryPlayPage calls
			// clean after the screen change that triggers dispose.
			for (int i = 0; i < imgUser1.length; i++)
			{
				if (imgUser1[i] != null)
				{
					imgUser1[i].setDrawable(new SpriteDrawable(new Sprite(MethodClass.getTexture("assert/collection.png"))));
				}
				if (imgUser2[i] != null)
				{
					imgUser2[i].setDrawable(new SpriteDrawable(new Sprite(MethodClass.getTexture("assert/collection.png"))));
				}
			}
		}
	}

	/**
	 * Back or Escape: the first press opens the quit dialog;
	 * while the settings panel is open, a later press closes it.
	 */
	@Override
	public boolean keyDown(int keycode)
	{
		// back key and escape key
		if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE)
		{
			// With settings open the press closes it; while the quit or result panel holds
			// isBackPressed with no settings group, further presses do nothing.
			if (groupSetting != null && isBackPressed)
			{
				settingexit();
			} else if (!isBackPressed)
			{
				isBackPressed = true;
				gameExit();
			}
		}
		// false lets the multiplexer pass the key on to the stage.
		return false;
	}

	/**
	 * Opens the settings panel unless one is already up. isBackPressed is set at once so the back
	 * key can close it, while ispause and the button listener only take effect after the 0.9 s
	 * slide-in, so nothing on the panel reacts while it moves.
	 */
	public void settingwork1()
	{
		if (groupSetting == null)
		{
			isBackPressed = true;
			groupSetting = new Group();
			stage.addActor(groupSetting);
			// Full-screen dimming rect in groupPause, which lies above the board group and below
			// panels added later; created touch-enabled, it takes taps before they reach the
			// board. settingexit hides it again.
			imgSettingT = MethodClass.getImage(groupPause, "object/blackrect.png", -300, -300, 3000, 3000, 1f,
					1f, true, Touchable.enabled);
			// Starts one screen width to the right and swings in to x = 0.
			groupSetting.setPosition(GeneralClass.width, 0);
			MethodClass.getImage(groupSetting, "assert/settingui.png", 0.049f * GeneralClass.width, 0.35f * GeneralClass.height,
					0.902f * GeneralClass.width, 0.35f * GeneralClass.height, 1f, 1f, true, Touchable.disabled);
			MethodClass.getImage(groupSetting, "assert/quit.png", 0.6f * GeneralClass.width, 0.4f * GeneralClass.height, 0.17f * GeneralClass.width,
					0.17f * GeneralClass.width, 1f, 1f, true, Touchable.enabled, "quit");
			MethodClass.getImage(groupSetting, "assert/rateus.png", 0.25f * GeneralClass.width, 0.4f * GeneralClass.height, 0.17f * GeneralClass.width, 0.17f * GeneralClass.width,
					1f, 1f, true, Touchable.enabled, "rate");
			MethodClass.getImage(groupSetting, "assert/close.png", 0.81f * GeneralClass.width, 0.62f * GeneralClass.height, 0.084f * GeneralClass.width,
					0.084f * GeneralClass.width, 1f, 1f, true, Touchable.enabled, "close2");
			if (!GeneralClass.isSoundPause)
				MethodClass.getImage(groupSetting, "image/sound_on.png", 0.6f * GeneralClass.width, 0.54f * GeneralClass.height,
						0.102f * GeneralClass.width, 0.041f * GeneralClass.width, 1f, 1f, true, Touchable.enabled, "son");
			else
				MethodClass.getImage(groupSetting, "image/sound_off.png", 0.6f * GeneralClass.width, 0.54f * GeneralClass.height,
						0.102f * GeneralClass.width, 0.041f * GeneralClass.width, 1f, 1f, true, Touchable.enabled, "soff");
			groupSetting.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.9f, Interpolation.swingOut), Actions
					.run(new Runnable()
					{
						@Override
						public void run()
						{
							ispause = true;
							// Only actors with a name react, and the handler exists only once the
							// slide-in has finished, because it is attached at that point.
							groupSetting.addListener(new InputListener()
							{
								@Override
								public boolean touchDown(InputEvent event, float x, float y, int pointer,
														 int button)
								{
									if (pointer == 0)
									{
										Actor actor = groupSetting.hit(x, y, true);
										if (actor != null && actor.getName() != null)
										{
											if ("share".equals(actor.getName()))
											{
												System.out.println(" shae it");
												if (GeneralClass.adsObj != null)
													GeneralClass.adsObj.shareIt();
											} else if ("rate".equals(actor.getName()))
											{
												// Opens the rate address only when the ads object
												// supplies one, then bounces the button.
												if (GeneralClass.adsObj != null && GeneralClass.adsObj.getRateUrl() != null)
													Gdx.net.openURI(GeneralClass.adsObj.getRateUrl());
												actor.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.5f),
														Actions.scaleTo(1f, 1f, 0.5f), Actions.run(new Runnable()
														{
															@Override
															public void run()
															{
															}
														})));
											} else if ("quit".equals(actor.getName()))
											{
												// Switching to the menu screen makes libGDX call
												// hide, and so dispose, on this screen.
												GeneralClass.gameObj.setScreen(new SysanoMenuClass(stage));
											} else if ("close2".equals(actor.getName()))
											{
												settingexit();
											} else if ("musicon".equals(actor.getName()))
											{
												actor.setName("musicoff");
												((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass
														.getTexture(GeneralClass.strPkg + "soff.png"))));
											} else if ("musicoff".equals(actor.getName()))
											{
												actor.setName("musicon");
												((Image) actor).setDrawable(new SpriteDrawable(new Sprite(MethodClass
														.getTexture("assert/son.png"))));
											} else if ("son".equals(actor.getName()))
											{
												// The name changes first so the texture path built
												// from it loads the new state's icon: son becomes
												// soff and loads strPkg + soff.png. isSoundPause
												// gates every sound this class plays.
												actor.setName("soff");
												((Image) actor).setDrawable(
														new SpriteDrawable(new Sprite(MethodClass
																.getTexture(GeneralClass.strPkg + actor.getName() + ".png"))));
												GeneralClass.isSoundPause = true;
											} else if ("soff".equals(actor.getName()))
											{
												actor.setName("son");
												((Image) actor).setDrawable(
														new SpriteDrawable(new Sprite(MethodClass
																.getTexture(GeneralClass.strPkg + actor.getName() + ".png"))));
												GeneralClass.isSoundPause = false;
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

	public void settingexit()
	{
		// Ignored while groupSetting still has an action, such as its slide-in, so repeated
		// presses start only one close. ispause is cleared before the slide-out is added because
		// stage.act must run for it to play.
		if (groupSetting != null && groupSetting.getActions().size == 0)
		{
			ispause = false;
			groupSetting.addAction(Actions.sequence(Actions.moveTo(-GeneralClass.width, 0, 0.9f, Interpolation.swingIn), Actions
					.run(new Runnable()
					{
						@Override
						public void run()
						{
							// Removing and nulling groupSetting lets settingwork1 build a new
							// panel next time.
							if (groupSetting != null)
							{
								groupSetting.clear();
								groupSetting.remove();
								groupSetting = null;
							}
							isBackPressed = false;
							// Hides whichever dimming rect was created last, since settingwork1
							// and gameExit both assign imgSettingT.
							imgSettingT.setVisible(false);
						}
					})));
		}
	}

	/**
	 * Closes the quit panel by sliding it off to the right, with the same guard and pause handling
	 * as settingexit.
	 */
	public void gameNotExit()
	{
		if (groupExit != null && groupExit.getActions().size == 0)
		{
			ispause = false;
			groupExit.addAction(Actions.sequence(Actions.moveTo(GeneralClass.width, 0, 0.9f, Interpolation.swingIn), Actions
					.run(new Runnable()
					{
						@Override
						public void run()
						{
							if (groupExit != null)
							{
								groupExit.clear();
								groupExit.remove();
								groupExit = null;
							}
							isBackPressed = false;
							imgSettingT.setVisible(false);
						}
					})));
		}
	}

	/**
	 * Opens the quit panel, sliding in from the left, unless it is already up. yes goes to the
	 * menu; no and close1 call gameNotExit.
	 */
	public void gameExit()
	{
		if (groupExit == null)
		{
			isBackPressed = true;
			groupExit = new Group();
			stage.addActor(groupExit);
			groupExit.setPosition(-GeneralClass.width, 0);
			imgSettingT = MethodClass.getImage(groupPause, GeneralClass.strPkg + "blackrect.png", -300, -300, 3000, 3000,
					1f, 1f, true, Touchable.enabled);
			MethodClass.getImage(groupExit, GeneralClass.strPkg + "panelquit.png", 0.075f * GeneralClass.width, 0.41f * GeneralClass.height,
					0.877f * GeneralClass.width, 0.3484f * GeneralClass.height, 1f, 1f, true, Touchable.disabled);
			MethodClass.getImage(groupExit, "assert/Nno.png", 0.15f * GeneralClass.width, 0.44f * GeneralClass.height,
					0.336f * GeneralClass.width, 0.07f * GeneralClass.height, 1f, true, Touchable.enabled, "no");
			MethodClass.getImage(groupExit, "assert/Yyes.png", 0.55f * GeneralClass.width, 0.44f * GeneralClass.height,
					0.336f * GeneralClass.width, 0.07f * GeneralClass.height, 1f, true, Touchable.enabled, "yes");
			MethodClass.getImage(groupExit, "assert/close.png", 0.81f * GeneralClass.width, 0.68f * GeneralClass.height, 0.084f * GeneralClass.width,
					0.084f * GeneralClass.width, 1f, 1f, true, Touchable.enabled, "close1");
			groupExit.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.9f, Interpolation.swingOut), Actions
					.run(new Runnable()
					{
						@Override
						public void run()
						{
							ispause = true;
							groupExit.addListener(new InputListener()
							{
								@Override
								public boolean touchDown(InputEvent event, float x, float y, int pointer,
														 int button)
								{
									if (pointer == 0)
									{
										Actor actor = groupExit.hit(x, y, true);
										if (actor != null && actor.getName() != null)
										{
											if ("yes".equals(actor.getName()))
											{
												// The screen switch runs first; the press bounce and
												// its interstitial request follow on groupExit,
												// which dispose leaves on the stage.
												GeneralClass.gameObj.setScreen(new SysanoMenuClass(stage));
												actor.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.1f),
														Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable()
														{
															@Override
															public void run()
															{
																if (GeneralClass.adsObj != null)
																	GeneralClass.adsObj.showIntersitial();
															}
														})));
											} else if ("no".equals(actor.getName()))
											{
												gameNotExit();
												actor.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.1f),
														Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable()
														{
															@Override
															public void run()
															{
															}
														})));
											} else if ("close1".equals(actor.getName()))
											{
												gameNotExit();
												actor.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.1f),
														Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable()
														{
															@Override
															public void run()
															{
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

	/**
	 * Attaches the board's tap handler. A tap on a movable piece of the side to move selects it
	 * and shows its targets; a tap on a shown target ball commits the move. The second branch
	 * reuses aldirValidCut and aldirValidCutPath from the first, so the capture lookup depends on
	 * those lists still holding the selected piece's result.
	 */
	public void touchwork()
	{
		groupObject.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				if (pointer == 0)
				{
					Actor actor = groupObject.hit(x, y, true);
					if (actor != null && actor instanceof MySysano)
					{
						MySysano img = (MySysano) actor;
						// In MODE 0 only side-2 pieces answer, and only on TURN 0; in other modes
						// the piece's side must match TURN, with TURN 0 moving side 2 and TURN 1
						// side 1.
						if (((GeneralClass.MODE == 0 && img.parent == 2) || (GeneralClass.MODE == 1))
								&& isUser(TURN) && img.parent == (TURN == 0 ? 2 : 1)
								&& (touchObj1 == null || (touchObj1 != null)))
						{
							// getDirectionList must come first, since findValidDirection reads the
							// tables it builds for this cell.
							getDirectionList(img.i, img.j);
							findValidDirection(img, img.parent == 1 ? 2 : 1);
							drawhint(img, aldirValid);
							// Only a piece with somewhere to go becomes selected; with none,
							// drawhint leaves every target hidden.
							if (aldirValid.size() > 0)
							{
								touchObj1 = img;
								img.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.031f),
										Actions.scaleTo(1f, 1f, 0.031f)));
							}
						} else if (isUser(TURN) && touchObj2 == null && img.parent == -1)
						{
							// Target balls carry parent -1. touchObj2 stays set until the move
							// lands, so a second tap during the slide is ignored.
							touchObj2 = img;
							if (aldirValidCut.size() > 0)
							{
								// Finds the tapped ball's cell among jump landings; the same index
								// in aldirValidCutPath is the jumped cell. Example: a side-2 piece
								// on (6,2) with side 1 on (5,2) and (4,2) empty has landing (4,2)
								// and path (5,2), so cutObj becomes the piece on (5,2).
								for (int i = 0; i < aldirValidCut.size(); i++)
								{
									Matrix_I_And_J obj = aldirValidCut.get(i);
									if (obj.i == touchObj2.i && obj.j == touchObj2.j)
									{
										// In MODE 0 the user always moves side 2, so the victim is
										// side 1; otherwise it is the side opposite the selected
										// piece.
										cutObj = findenemy(aldirValidCutPath.get(i).i,
												aldirValidCutPath.get(i).j,
												GeneralClass.MODE == 0 ? 1
														: (touchObj1.parent == 1 ? 2 : 1));
										break;
									}
								}
							}
							// Board touch stays off during the slide; changeTurn or the
							// chained-jump branch turns it back on.
							groupObject.setTouchable(Touchable.disabled);
							clearhintaction();
							movetodestination(touchObj1, img.i, img.j, cutObj != null);
						}
					}
				}
				return false;
			}
		});
	}

	/**
	 * Returns the shared vecTurnPos, overwritten on every call, so callers must copy it to keep a
	 * value. viewcounter values other than 1 to 3 leave it unchanged.
	 */
	public Vector2 getTurnPos()
	{
		if (GeneralClass.viewcounter == 1)
			vecTurnPos.set(0.1f * GeneralClass.width, (TURN == 0 ? 0.453f : 0.975f) * GeneralClass.height);
		else if (GeneralClass.viewcounter == 2)
		{
			vecTurnPos.set(0.1f * GeneralClass.width, (TURN == 0 ? 0.453f : 0.950f) * GeneralClass.height);
		} else if (GeneralClass.viewcounter == 3)
		{
			vecTurnPos.set(0.48f * GeneralClass.width, (TURN == 0 ? 0.28f : 1.07f) * GeneralClass.height);
		}
		return vecTurnPos;
	}

	/**
	 * Passes play to the other side when ischange is true, otherwise re-applies the current TURN.
	 * Shows any combo, moves the hand hint and turn markers, then either enables the board for a
	 * user or schedules the computer's move.
	 */
	public void changeTurn(boolean ischange)
	{
		// Two or more captures in a turn show a combo image: killcounter 2 loads amazing1 and 3
		// loads amazing2. It starts at scale 0, pops to full size, holds 1 s and shrinks away;
		// killcounter is reset so it shows once.
		if ((killcounter == 2 || killcounter >= 3))
		{
			Image imgkill = MethodClass.getImage(groupObject, GeneralClass.strPkg
					+ "amazing" + (killcounter - 1) + ".png", 0.15f * GeneralClass.width, 0.54375f * GeneralClass.height, 0.7f * GeneralClass.width,
					0.2f * GeneralClass.width, 0, 0, true, Touchable.disabled);
			imgkill.addAction(Actions.sequence(
					Actions.scaleTo(1, 1, 0.6f, Interpolation.elastic),
					Actions.delay(1f),
					Actions.scaleTo(0, 0, 0.6f, Interpolation.elastic)));
			killcounter = 0;
		}
		// TURN flips 0 to 1, and 1 to 2, which wraps to 0.
		if (ischange)
			killcounter = 0;
		if (ischange)
			TURN++;
		if (TURN >= 2)
			TURN = 0;
		// Old bobbing actions are cleared first so forever actions from earlier turns do not
		// stack.
		hintsHand1.clearActions();
		hintsHand2.clearActions();
		if (GeneralClass.MODE == 0 && TURN == 0)
		{
			hintsHand1.setVisible(true);
			hintsHand1.setPosition(0.02f * GeneralClass.width, 0.22f * GeneralClass.height - topDistance);
			// The hand bobs between 30 px below and 30 px above the spot it was just placed at,
			// 0.6 s each way, since both targets are computed from that spot.
			hintsHand1.addAction(Actions.forever(Actions.sequence(
					Actions.moveTo(hintsHand1.getX(), hintsHand1.getY() - 30, 0.6f),
					Actions.moveTo(hintsHand1.getX(), hintsHand1.getY() + 30, 0.6f))));
			hintsHand2.setVisible(false);
		} else if (GeneralClass.MODE == 0 && TURN == 1)
		{
			hintsHand1.setVisible(false);
			hintsHand2.setVisible(true);
			hintsHand2.setPosition(0.85f * GeneralClass.width, 0.81f * GeneralClass.height);
			hintsHand2.addAction(Actions.forever(Actions.sequence(
					Actions.moveTo(hintsHand2.getX(), hintsHand2.getY() + 30, 0.6f),
					Actions.moveTo(hintsHand2.getX(), hintsHand2.getY() - 30, 0.6f))));
		} else if (GeneralClass.MODE == 1 && TURN == 0)
		{
			hintsHand1.setVisible(true);
			hintsHand1.setPosition(0.02f * GeneralClass.width, 0.22f * GeneralClass.height - topDistance);
			hintsHand1.addAction(Actions.forever(Actions.sequence(
					Actions.moveTo(hintsHand1.getX(), hintsHand1.getY() - 30, 0.6f),
					Actions.moveTo(hintsHand1.getX(), hintsHand1.getY() + 30, 0.6f))));
			hintsHand2.setVisible(false);
		} else if (GeneralClass.MODE == 1 && TURN == 1)
		{
			hintsHand1.setVisible(false);
			hintsHand2.setVisible(true);
			hintsHand2.setPosition(0.85f * GeneralClass.width, 0.81f * GeneralClass.height);
			hintsHand2.addAction(Actions.forever(Actions.sequence(
					Actions.moveTo(hintsHand2.getX(), hintsHand2.getY() + 30, 0.6f),
					Actions.moveTo(hintsHand2.getX(), hintsHand2.getY() - 30, 0.6f))));
		}
		// viewcounter 1 hides the marker at index TURN and shows the other.
		if (GeneralClass.viewcounter == 1)
		{
			for (int i = 0; i < imgRect.length; i++)
			{
				imgRect[i].setVisible(i != TURN);
			}
		}
		if (GeneralClass.viewcounter > 1)
		{
			// viewcounter above 1 resets every marker and pulses imgRect[TURN], the mover's.
			for (int i = 0; i < imgRect.length; i++)
			{
				imgRect[i].clearActions();
				imgRect[i].setScale(1);
			}
			imgRect[TURN].addAction(Actions.forever(Actions.sequence(
					Actions.scaleTo(0.9f, 0.9f, 0.21f),
					Actions.scaleTo(1f, 1f, 0.21f))));
		}
		// Touch is off by default and only a user's turn turns it back on, so taps during the
		// computer's turn do nothing on the board.
		groupObject.setTouchable(Touchable.disabled);
		{
			if (isUser(TURN))
			{
				// Pulses each piece of the moving side that has any legal move.
				findhintandaddaction(TURN == 0 ? 2 : 1);
				groupObject.setTouchable(Touchable.enabled);
			} else if (GeneralClass.MODE == 0)
			{
				groupObject.setTouchable(Touchable.disabled);
				// The computer's move starts after 1 s; the action sits on groupObject, so clean's
				// Group.clear cancels it.
				groupObject.addAction(Actions.sequence(Actions.delay(1f), Actions.run(new Runnable()
				{
					@Override
					public void run()
					{// now input as computer
						// The parallel lists are rebuilt from scratch for every side-1 piece.
						alsystemdirvalidcut.clear();
						alsystemdirvalid.clear();
						alsystemimg.clear();
						alsystemdirvalidcutpath.clear();
						for (int i = 0; i < groupObject.getChildren().size; i++)
						{
							if (groupObject.getChildren().get(i) != null && groupObject.getChildren().get(i) instanceof MySysano)
							{
								MySysano imgsystem = (MySysano) groupObject.getChildren().get(i);
								// Here TURN is 1, since only TURN 1 is not a user's in MODE 0, so
								// side-1 pieces are scanned.
								if (imgsystem.parent == TURN)
								{
									getDirectionList(imgsystem.i, imgsystem.j);
									findValidDirection(imgsystem, imgsystem.parent == 1 ? 2 : 1);
									if (aldirValid.size() > 0)
									{
										alsystemimg.add(imgsystem);
										// Copies are stored because the next piece's
										// getDirectionList clears the scratch lists.
										alsystemdirvalid.add(new ArrayList<Matrix_I_And_J>(aldirValid));
										alsystemdirvalidcut.add(aldirValidCut.size() > 0 ? new ArrayList<Matrix_I_And_J>(
												aldirValidCut) : null);
										alsystemdirvalidcutpath.add(aldirValidCutPath.size() > 0 ? new ArrayList<Matrix_I_And_J>(
												aldirValidCutPath) : null);
									}
								}
							}
						}
						boolean iscut = false;
						// A jump is always preferred: the first piece in group child order that
						// has one takes its first jump, in the order findValidDirection tests
						// directions (right, two right, two left, left, down, up, then the
						// diagonals).
						for (int i = 0; i < alsystemdirvalidcut.size(); i++)
						{
							if (alsystemdirvalidcut.get(i) != null && alsystemdirvalidcut.get(i).size() > 0)
							{
								iscut = true;
								touchObj1 = alsystemimg.get(i);
								Matrix_I_And_J finaldest = alsystemdirvalidcut.get(i).get(0);
								Matrix_I_And_J finalcutdest = alsystemdirvalidcutpath.get(i).get(0);
								// The user's side 2 is always the victim here.
								cutObj = findenemy(finalcutdest.i, finalcutdest.j, 2);
								movetodestination(touchObj1, finaldest.i, finaldest.j, true);
								break;
							}
						}
						if (!iscut)
						{
							// random find enemy escape programme
							int rnd = -1;
							Matrix_I_And_J finaldest = null;
							// No jump available: escapingfromenemy rates each piece's steps
							// against side-2 pieces nearby.
							escapingfromenemy();
							// Takes the first flagged piece that has kept moves, and its first
							// kept move.
							for (int i = 0; i < alsystemescapeenemyexist.size(); i++)
							{
								if (alsystemescapeenemyexist.get(i) && alsystemescapeenemypos.get(i) != null
										&& alsystemescapeenemypos.get(i).size() > 0)
								{
									rnd = i;
									finaldest = alsystemescapeenemypos.get(rnd).get(0);
									break;
								}
							}
							if (rnd == -1)
							{
								// Fallback: a random piece with a valid move. With no movable
								// piece the computer is blocked and the game ends.
								if (alsystemdirvalid.size() == 0)
								{
									passwork();
									return;
								}
								// Random pick among pieces with moves, taking the first listed
								// destination; no piece has a jump at this point, so that is a
								// plain step.
								rnd = GeneralClass.randomObj
										.nextInt(alsystemdirvalid.size() > 0 ? alsystemdirvalid.size() : 1);
								finaldest = alsystemdirvalid.get(rnd).get(0);
							}
							touchObj1 = alsystemimg.get(rnd);
							movetodestination(touchObj1, finaldest.i, finaldest.j, false);
						}
					}
				})));
			}
		}
	}

	/**
	 * Scans groupObject for the first piece of enemytype on (ei, ej). Plays the cut sound when one
	 * is found and returns null when none is, in which case callers see no capture.
	 */
	public MySysano findenemy(int ei, int ej, int enemytype)
	{
		for (int i = 0; i < groupObject.getChildren().size; i++)
		{
			if (groupObject.getChildren().get(i) != null && groupObject.getChildren().get(i) instanceof MySysano)
			{
				MySysano img2 = (MySysano) groupObject.getChildren().get(i);
				if (img2.parent == enemytype)
				{
					if (img2.i == ei && img2.j == ej)
					{
						if (!GeneralClass.isSoundPause)
						{
							GeneralClass.soundcut.setVolume(GeneralClass.soundcut.play(), 0.2f);
						}
						return img2;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Debug output: prints mat row by row, space-separated, with no line breaks; tt is not
	 * printed.
	 */
	public void printmat(int[][] mat, String tt)
	{
		for (int i = 0; i < mat.length; i++)
		{
			for (int j = 0; j < mat[i].length; j++)
			{
				System.out.print(mat[i][j] + " ");
			}
		}
	}

	/**
	 * Shows the end-of-game panel once; later calls do nothing while groupPass exists. The rematch
	 * and home buttons respond only after the 0.7 s slide-in.
	 */
	public void passwork()
	{
		if (groupPass == null)
		{
			// Dim rect for the result panel, shown at once; rematch and home hide it again.
			imgbl = MethodClass.getImage(groupPause, GeneralClass.strPkg + "blackrect.png", -300, -300, 3000, 3000,
					1f, 1f, false, Touchable.disabled);
			imgbl.setVisible(true);
			isBackPressed = true;
			groupPass = new Group();
			stage.addActor(groupPass);
			groupPass.setPosition(GeneralClass.width, 0);
			MethodClass.getImage(groupPass, GeneralClass.strPkg + "resultpanel.png", 0.0615f * GeneralClass.width, 0.4f * GeneralClass.height,
					0.877f * GeneralClass.width, 0.332f * GeneralClass.height, 1f, 1f, true, Touchable.disabled);
			MethodClass.getImage(groupPass, GeneralClass.strPkg + "home.png", 0.15f * GeneralClass.width, 0.45f * GeneralClass.height,
					0.336f * GeneralClass.width, 0.125f * GeneralClass.width, 1f, true, Touchable.enabled, "home");
			MethodClass.getImage(groupPass, GeneralClass.strPkg + "replay.png", 0.52f * GeneralClass.width, 0.45f * GeneralClass.height,
					0.336f * GeneralClass.width, 0.125f * GeneralClass.width, 1f, true, Touchable.enabled, "rematch");
			// wincount[0] counts side 1's captures, and in MODE 0 side 1 is the computer, so its
			// 16th capture shows lose; any other call, including a blocked computer, shows win.
			// Other modes show p2win and p1win for the same two cases.
			if (wincount[0] >= 16)
			{
				if (GeneralClass.MODE == 0)
					MethodClass.getImage(groupPass, GeneralClass.strPkg + "lose.png", 0.23125f * GeneralClass.width, 0.57f * GeneralClass.height,
							0.5375f * GeneralClass.width, 0.0325f * GeneralClass.height, 1f, 1f, true, Touchable.disabled);
				else
					MethodClass.getImage(groupPass, GeneralClass.strPkg + "p2win.png", 0.23125f * GeneralClass.width, 0.57f * GeneralClass.height,
							0.5375f * GeneralClass.width, 0.0325f * GeneralClass.height, 1f, 1f, true, Touchable.disabled);
			} else
			{
				if (GeneralClass.MODE == 0)
					MethodClass.getImage(groupPass, GeneralClass.strPkg + "win.png", 0.23125f * GeneralClass.width, 0.57f * GeneralClass.height,
							0.5375f * GeneralClass.width, 0.0325f * GeneralClass.height, 1f, 1f, true, Touchable.disabled);
				else
					MethodClass.getImage(groupPass, GeneralClass.strPkg + "p1win.png", 0.23125f * GeneralClass.width, 0.57f * GeneralClass.height,
							0.5375f * GeneralClass.width, 0.0325f * GeneralClass.height, 1f, 1f, true, Touchable.disabled);
			}
			groupPass.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.7f, Interpolation.swing), Actions.run(new
					Runnable()
					{
						@Override
						public void run()
						{
							// Stops the hand hints and imgRect[1]'s pulse so nothing animates
							// under the result.
							hintsHand1.clearActions();
							hintsHand2.clearActions();
							imgRect[1].clearActions();
							groupPass.addListener(new InputListener()
							{
								@Override
								public boolean touchDown(InputEvent event, float x, float y, int pointer,
														 int button)
								{
									if (pointer == 0)
									{
										Actor actor = groupPass.hit(x, y, true);
										if (actor != null && actor.getName() != null)
										{
											actor.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f),
													Actions.scaleTo(1f, 1f, 0.1f), Actions.run(new Runnable()
													{
														@Override
														public void run()
														{
															if ("rematch".equals(actor.getName()))
															{
																// Rematch slides the panel out to the left before
																// rebuilding.
																groupPass.addAction(Actions.sequence(Actions
																				.moveTo(-GeneralClass.width, 0, 0.6f,
																						Interpolation.circle),
																		Actions.run(new Runnable()
																		{
																			public void run()
																			{
																				// Clears the old board before a new screen is
																				// created on the same stage. The init() call after
																				// setScreen then rebuilds onto this object's groups,
																				// which hide has already detached.
																				clean();
																				imgbl.setVisible(false);
																				isBackPressed = false;
																				if (groupPass != null)
																				{
																					groupPass.clear();
																					groupPass.remove();
																					groupPass = null;
																					ispause = false;
																				}
																				imgbl.setVisible(false);
																				GeneralClass.gameObj.setScreen(new SysanoEnjoyClass(stage, manager));
																				if (GeneralClass.adsObj != null)
																					GeneralClass.adsObj.showIntersitial();
																				init();
																			}
																		}), Actions.fadeIn(0f)));
															} else if ("home".equals(actor.getName()))
															{
																// Home tears down the panel and board state, then
																// returns to the menu and requests an interstitial.
																groupPass.addAction(Actions
																		.sequence(Actions.moveTo(-GeneralClass.width, 0,
																				0.6f, Interpolation.circle),
																				Actions.run(new Runnable()
																				{
																					@Override
																					public void run()
																					{
																						imgbl.setVisible(false);
																						isBackPressed = false;
																						clean();
																						if (groupPass != null)
																						{
																							groupPass.clear();
																							groupPass.remove();
																							groupPass = null;
																							ispause = false;
																						}
																						GeneralClass.gameObj.setScreen(new SysanoMenuClass(stage));
																						if (GeneralClass.adsObj != null)
																							GeneralClass.adsObj.showIntersitial();
																					}
																				}), Actions.fadeIn(0f)));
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
	 * Replaces this screen with a new instance, then slides groupPause off to the left; if a
	 * result panel exists it is removed and this object's board is rebuilt with clean and init.
	 * Does nothing while groupPause is still animating.
	 */
	public void retryPlayPage()
	{
		if (groupPause != null && groupPause.getActions().size == 0)
		{
			GeneralClass.gameObj.setScreen(new SysanoEnjoyClass(stage, manager));
			groupPause.addAction(Actions.sequence(Actions.moveTo(-GeneralClass.width, 0, 0.6f, Interpolation.circle), Actions
					.run(new Runnable()
					{
						@Override
						public void run()
						{
							if (groupPass != null)
							{
								groupPass.clear();
								groupPass.remove();
								groupPass = null;
								imgbl.setVisible(false);
								clean();
								init();
							}
							isBackPressed = false;
						}
					})));
		}
	}

	/**
	 * Fills aldirValid, aldirValidCut and aldirValidCutPath for img from the aldummydir and alcut
	 * that getDirectionList built, so getDirectionList(img.i, img.j) must run first; target is the
	 * opposing side. Each direction yields a step when the neighbour is empty and listed in
	 * aldummydir, otherwise a jump when the neighbour holds target and the cell beyond is empty
	 * and listed in alcut.
	 */
	public void findValidDirection(MySysano img, int target)
	{
		aldirValid.clear();
		aldirValidCut.clear();
		aldirValidCutPath.clear();
		// j+1
		if (img.j + 1 < col && matrix[img.i][img.j + 1] == 0 && containing(img.i, img.j + 1, aldummydir))
		{
			aldirValid.add(new Matrix_I_And_J(img.i, img.j + 1));
		} else
		{// matrix[img.i][img.j + 1] == target
			// Jump landings also go into aldirValid, and the jumped cell is added to
			// aldirValidCutPath at the same index as its landing in aldirValidCut.
			if (img.j + 1 < col && matrix[img.i][img.j + 1] == target && img.j + 2 < col
					&& matrix[img.i][img.j + 2] == 0 && containing(img.i, img.j + 2, alcut))
			{
				aldirValid.add(new Matrix_I_And_J(img.i, img.j + 2));
				aldirValidCut.add(new Matrix_I_And_J(img.i, img.j + 2));
				aldirValidCutPath.add(new Matrix_I_And_J(img.i, img.j + 1));
			}
		}
		// j+2
		if (img.j + 2 < col && matrix[img.i][img.j + 2] == 0 && containing(img.i, img.j + 2, aldummydir))
		{
			aldirValid.add(new Matrix_I_And_J(img.i, img.j + 2));
		} else
		{// matrix[img.i][img.j + 2] == target
			// The j+2 and j-2 pairs serve rows 0 and 8, where playable columns are two apart: a
			// piece on (0,0) steps to (0,2), or, with target there, jumps to (0,4).
			if (img.j + 2 < col && matrix[img.i][img.j + 2] == target && img.j + 4 < col
					&& matrix[img.i][img.j + 4] == 0 && containing(img.i, img.j + 4, alcut))
			{
				aldirValid.add(new Matrix_I_And_J(img.i, img.j + 4));
				aldirValidCut.add(new Matrix_I_And_J(img.i, img.j + 4));
				aldirValidCutPath.add(new Matrix_I_And_J(img.i, img.j + 2));
			}
		}
		// j-2
		if (img.j - 2 >= 0 && matrix[img.i][img.j - 2] == 0 && containing(img.i, img.j - 2, aldummydir))
		{
			aldirValid.add(new Matrix_I_And_J(img.i, img.j - 2));
		} else
		{// matrix[img.i][img.j - 2] == target
			if (img.j - 2 >= 0 && matrix[img.i][img.j - 2] == target && img.j - 4 >= 0
					&& matrix[img.i][img.j - 4] == 0 && containing(img.i, img.j - 4, alcut))
			{
				aldirValid.add(new Matrix_I_And_J(img.i, img.j - 4));
				aldirValidCut.add(new Matrix_I_And_J(img.i, img.j - 4));
				aldirValidCutPath.add(new Matrix_I_And_J(img.i, img.j - 2));
			}
		}
		// j-1
		if (img.j - 1 >= 0 && matrix[img.i][img.j - 1] == 0 && containing(img.i, img.j - 1, aldummydir))
		{
			aldirValid.add(new Matrix_I_And_J(img.i, img.j - 1));
		} else
		{// matrix[img.i][img.j - 1] == target
			if (img.j - 1 >= 0 && matrix[img.i][img.j - 1] == target && img.j - 2 >= 0
					&& matrix[img.i][img.j - 2] == 0 && containing(img.i, img.j - 2, alcut))
			{
				aldirValid.add(new Matrix_I_And_J(img.i, img.j - 2));
				aldirValidCut.add(new Matrix_I_And_J(img.i, img.j - 2));
				aldirValidCutPath.add(new Matrix_I_And_J(img.i, img.j - 1));
			}
		}
		// i+1
		if (img.i + 1 < row && matrix[img.i + 1][img.j] == 0 && containing(img.i + 1, img.j, aldummydir))
		{
			aldirValid.add(new Matrix_I_And_J(img.i + 1, img.j));
		} else
		{// matrix[img.i + 1][img.j] == target
			// Example: side-1 piece on (2,2), side 2 on (3,2) and (4,2) empty: (3,2) is not empty,
			// so the else branch adds landing (4,2) and path (3,2).
			if (img.i + 1 < row && matrix[img.i + 1][img.j] == target && img.i + 2 < row
					&& matrix[img.i + 2][img.j] == 0 && containing(img.i + 2, img.j, alcut))
			{
				aldirValid.add(new Matrix_I_And_J(img.i + 2, img.j));
				aldirValidCut.add(new Matrix_I_And_J(img.i + 2, img.j));
				aldirValidCutPath.add(new Matrix_I_And_J(img.i + 1, img.j));
			}
		}
		// i-1
		if (img.i - 1 >= 0 && matrix[img.i - 1][img.j] == 0 && containing(img.i - 1, img.j, aldummydir))
		{
			aldirValid.add(new Matrix_I_And_J(img.i - 1, img.j));
		} else
		{// matrix[img.i - 1][img.j] == target
			if (img.i - 1 >= 0 && matrix[img.i - 1][img.j] == target && img.i - 2 >= 0
					&& matrix[img.i - 2][img.j] == 0 && containing(img.i - 2, img.j, alcut))
			{
				aldirValid.add(new Matrix_I_And_J(img.i - 2, img.j));
				aldirValidCut.add(new Matrix_I_And_J(img.i - 2, img.j));
				aldirValidCutPath.add(new Matrix_I_And_J(img.i - 1, img.j));
			}
		}
		// i-1,j+1
		if (img.i - 1 >= 0 && img.j + 1 < col && matrix[img.i - 1][img.j + 1] == 0
				&& containing(img.i - 1, img.j + 1, aldummydir))
		{
			aldirValid.add(new Matrix_I_And_J(img.i - 1, img.j + 1));
		} else
		{// matrix[img.i - 1][img.j + 1] == target
			// Diagonals follow the same pattern; the aldummydir and alcut tables decide which
			// cells have diagonal links at all.
			if (img.i - 1 >= 0 && img.j + 1 < col && matrix[img.i - 1][img.j + 1] == target
					&& img.i - 2 >= 0 && img.j + 2 < col && matrix[img.i - 2][img.j + 2] == 0
					&& containing(img.i - 2, img.j + 2, alcut))
			{
				aldirValid.add(new Matrix_I_And_J(img.i - 2, img.j + 2));
				aldirValidCut.add(new Matrix_I_And_J(img.i - 2, img.j + 2));
				aldirValidCutPath.add(new Matrix_I_And_J(img.i - 1, img.j + 1));
			}
		}
		// i+1,j-1
		if (img.i + 1 < row && img.j - 1 >= 0 && matrix[img.i + 1][img.j - 1] == 0
				&& containing(img.i + 1, img.j - 1, aldummydir))
		{
			aldirValid.add(new Matrix_I_And_J(img.i + 1, img.j - 1));
		} else
		{// matrix[img.i + 1][img.j - 1] == target
			if (img.i + 1 < row && img.j - 1 >= 0 && matrix[img.i + 1][img.j - 1] == target
					&& img.i + 2 < row && img.j - 2 >= 0 && matrix[img.i + 2][img.j - 2] == 0
					&& containing(img.i + 2, img.j - 2, alcut))
			{
				aldirValid.add(new Matrix_I_And_J(img.i + 2, img.j - 2));
				aldirValidCut.add(new Matrix_I_And_J(img.i + 2, img.j - 2));
				aldirValidCutPath.add(new Matrix_I_And_J(img.i + 1, img.j - 1));
			}
		}
		// i-1,j-1
		if (img.i - 1 >= 0 && img.j - 1 >= 0 && matrix[img.i - 1][img.j - 1] == 0
				&& containing(img.i - 1, img.j - 1, aldummydir))
		{
			aldirValid.add(new Matrix_I_And_J(img.i - 1, img.j - 1));
		} else
		{// matrix[img.i - 1][img.j - 1] == target
			if (img.i - 1 >= 0 && img.j - 1 >= 0 && matrix[img.i - 1][img.j - 1] == target
					&& img.i - 2 >= 0 && img.j - 2 >= 0 && matrix[img.i - 2][img.j - 2] == 0
					&& containing(img.i - 2, img.j - 2, alcut))
			{
				aldirValid.add(new Matrix_I_And_J(img.i - 2, img.j - 2));
				aldirValidCut.add(new Matrix_I_And_J(img.i - 2, img.j - 2));
				aldirValidCutPath.add(new Matrix_I_And_J(img.i - 1, img.j - 1));
			}
		}
		// i+1,j+1
		if (img.i + 1 < row && img.j + 1 < col && matrix[img.i + 1][img.j + 1] == 0
				&& containing(img.i + 1, img.j + 1, aldummydir))
		{
			aldirValid.add(new Matrix_I_And_J(img.i + 1, img.j + 1));
		} else
		{// matrix[img.i + 1][img.j + 1] == target
			if (img.i + 1 < row && img.j + 1 < col && matrix[img.i + 1][img.j + 1] == target
					&& img.i + 2 < row && img.j + 2 < col && matrix[img.i + 2][img.j + 2] == 0
					&& containing(img.i + 2, img.j + 2, alcut))
			{
				aldirValid.add(new Matrix_I_And_J(img.i + 2, img.j + 2));
				aldirValidCut.add(new Matrix_I_And_J(img.i + 2, img.j + 2));
				aldirValidCutPath.add(new Matrix_I_And_J(img.i + 1, img.j + 1));
			}
		}
	}

	/**
	 * For each piece in alsystemimg, tests the same ten directions as findValidDirection, using
	 * only steps already in that piece's alsystemdirvalid entry. A step toward an empty cell with
	 * a side-2 piece just beyond sets the piece's flag; a step whose far cell is empty or side 1
	 * is kept in ald as a candidate. The parallel lists must be built first, as changeTurn does.
	 */
	public void escapingfromenemy()
	{
		if (!GeneralClass.isSoundPause)
		{
			GeneralClass.soundtouch.setVolume(GeneralClass.soundtouch.play(), 0.2f);
		}
		// tar is side 2, the user's side in MODE 0.
		int tar = 2;
		// Both result lists are rebuilt from scratch on each call.
		alsystemescapeenemypos.clear();
		alsystemescapeenemyexist.clear();
		for (int i = 0; i < alsystemimg.size(); i++)
		{
			MySysano imgobj = alsystemimg.get(i);
			ArrayList<Matrix_I_And_J> ald = new ArrayList<Matrix_I_And_J>();
			// j + 1
			if ((imgobj.j + 1 < col && matrix[imgobj.i][imgobj.j + 1] == 0) && (imgobj.j + 2 < col
					&& matrix[imgobj.i][imgobj.j + 2] == tar)
					&& containing(imgobj.i, imgobj.j + 1, alsystemdirvalid.get(i)))
			{
				// The size check appends the piece's flag only if none has been appended for it
				// yet, so later hits in the same pass add nothing.
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(true);
			} else if (imgobj.j + 1 < col && matrix[imgobj.i][imgobj.j + 1] == tar && imgobj.j + 2 < col
					&& matrix[imgobj.i][imgobj.j + 2] == tar
					&& containing(imgobj.i, imgobj.j + 1, alsystemdirvalid.get(i)))
			{
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(true);
			} else if (imgobj.j + 1 < col && matrix[imgobj.i][imgobj.j + 1] == 0 && imgobj.j + 2 < col
					&& (matrix[imgobj.i][imgobj.j + 2] == 0 || matrix[imgobj.i][imgobj.j + 2] == 1)
					&& containing(imgobj.i, imgobj.j + 1, alsystemdirvalid.get(i)))
			{
				// A kept step: the neighbour is empty and among this piece's moves, and the cell
				// beyond it is empty or side 1.
				ald.add(new Matrix_I_And_J(imgobj.i, imgobj.j + 1));
			}
			// j + 2
			if (imgobj.j + 2 < col && matrix[imgobj.i][imgobj.j + 2] == 0 && imgobj.j + 4 < col
					&& matrix[imgobj.i][imgobj.j + 4] == tar
					&& containing(imgobj.i, imgobj.j + 2, alsystemdirvalid.get(i)))
			{
				// The j+2 and j-2 tests look one playable column further along rows 0 and 8,
				// matching findValidDirection.
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(true);
			} else if (imgobj.j + 2 < col && matrix[imgobj.i][imgobj.j + 2] == tar && imgobj.j + 4 < col
					&& matrix[imgobj.i][imgobj.j + 4] == tar
					&& containing(imgobj.i, imgobj.j + 2, alsystemdirvalid.get(i)))
			{
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(true);
			} else if (imgobj.j + 2 < col && matrix[imgobj.i][imgobj.j + 2] == 0 && imgobj.j + 4 < col
					&& (matrix[imgobj.i][imgobj.j + 4] == 0 || matrix[imgobj.i][imgobj.j + 4] == 1)
					&& containing(imgobj.i, imgobj.j + 2, alsystemdirvalid.get(i)))
			{
				ald.add(new Matrix_I_And_J(imgobj.i, imgobj.j + 2));
			}
			// j - 1
			if ((imgobj.j - 1 >= 0 && matrix[imgobj.i][imgobj.j - 1] == 0) && (imgobj.j - 2 >= 0
					&& matrix[imgobj.i][imgobj.j - 2] == tar)
					&& containing(imgobj.i, imgobj.j - 1, alsystemdirvalid.get(i)))
			{
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(true);
			} else if (imgobj.j - 1 >= 0 && matrix[imgobj.i][imgobj.j - 1] == tar && imgobj.j - 2 >= 0
					&& matrix[imgobj.i][imgobj.j - 2] == tar
					&& containing(imgobj.i, imgobj.j - 1, alsystemdirvalid.get(i)))
			{
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(true);
			} else if (imgobj.j - 1 >= 0 && matrix[imgobj.i][imgobj.j - 1] == 0 && imgobj.j - 2 >= 0
					&& (matrix[imgobj.i][imgobj.j - 2] == 0 || matrix[imgobj.i][imgobj.j - 2] == 1)
					&& containing(imgobj.i, imgobj.j - 1, alsystemdirvalid.get(i)))
			{
				ald.add(new Matrix_I_And_J(imgobj.i, imgobj.j - 1));
			}
			// j - 2
			if (imgobj.j - 2 >= 0 && matrix[imgobj.i][imgobj.j - 2] == 0 && imgobj.j - 4 >= 0
					&& matrix[imgobj.i][imgobj.j - 4] == tar
					&& containing(imgobj.i, imgobj.j - 2, alsystemdirvalid.get(i)))
			{
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(true);
			} else if (imgobj.j - 2 >= 0 && matrix[imgobj.i][imgobj.j - 2] == tar && imgobj.j - 4 >= 0
					&& matrix[imgobj.i][imgobj.j - 4] == tar
					&& containing(imgobj.i, imgobj.j - 2, alsystemdirvalid.get(i)))
			{
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(true);
			} else if (imgobj.j - 2 >= 0 && matrix[imgobj.i][imgobj.j - 2] == 0 && imgobj.j - 4 >= 0
					&& (matrix[imgobj.i][imgobj.j - 4] == 0 || matrix[imgobj.i][imgobj.j - 4] == 1)
					&& containing(imgobj.i, imgobj.j - 2, alsystemdirvalid.get(i)))
			{
				ald.add(new Matrix_I_And_J(imgobj.i, imgobj.j - 2));
			}
			// i + 1
			if ((imgobj.i + 1 < row && matrix[imgobj.i + 1][imgobj.j] == 0) && (imgobj.i + 2 < row
					&& matrix[imgobj.i + 2][imgobj.j] == tar)
					&& containing(imgobj.i + 1, imgobj.j, alsystemdirvalid.get(i)))
			{
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(true);
			} else if (imgobj.i + 1 < row && matrix[imgobj.i + 1][imgobj.j] == tar && (imgobj.i + 2 < row
					&& matrix[imgobj.i + 2][imgobj.j] == tar)
					&& containing(imgobj.i + 1, imgobj.j, alsystemdirvalid.get(i)))
			{
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(true);
			} else if (imgobj.i + 1 < row && matrix[imgobj.i + 1][imgobj.j] == 0 && (imgobj.i + 2 < row
					&& (matrix[imgobj.i + 2][imgobj.j] == 0 || matrix[imgobj.i + 2][imgobj.j] == 1))
					&& containing(imgobj.i + 1, imgobj.j, alsystemdirvalid.get(i)))
			{// convert direction into possible visible direction
				ald.add(new Matrix_I_And_J(imgobj.i + 1, imgobj.j));
			}
			// i - 1
			if (imgobj.i - 1 >= 0 && matrix[imgobj.i - 1][imgobj.j] == 0 && imgobj.i - 2 >= 0
					&& matrix[imgobj.i - 2][imgobj.j] == tar
					&& containing(imgobj.i - 1, imgobj.j, alsystemdirvalid.get(i)))
			{
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(true);
			} else if (imgobj.i - 1 >= 0 && matrix[imgobj.i - 1][imgobj.j] == tar && imgobj.i - 2 >= 0
					&& matrix[imgobj.i - 2][imgobj.j] == tar
					&& containing(imgobj.i - 1, imgobj.j, alsystemdirvalid.get(i)))
			{
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(true);
			} else if (imgobj.i - 1 >= 0 && matrix[imgobj.i - 1][imgobj.j] == 0 && imgobj.i - 2 >= 0
					&& (matrix[imgobj.i - 2][imgobj.j] == 0 || matrix[imgobj.i - 2][imgobj.j] == 1)
					&& containing(imgobj.i - 1, imgobj.j, alsystemdirvalid.get(i)))
			{
				ald.add(new Matrix_I_And_J(imgobj.i - 1, imgobj.j));
			}
			// i - 1,j + 1
			if ((imgobj.i - 1 >= 0 && imgobj.j + 1 < col && matrix[imgobj.i - 1][imgobj.j + 1] == 0)
					&& (imgobj.i - 2 >= 0 && imgobj.j + 2 < col
					&& matrix[imgobj.i - 2][imgobj.j + 2] == tar)
					&& containing(imgobj.i - 1, imgobj.j + 1, alsystemdirvalid.get(i)))
			{
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(true);
			} else if (imgobj.i - 1 >= 0 && imgobj.j + 1 < col && matrix[imgobj.i - 1][imgobj.j + 1] == tar
					&& imgobj.i - 2 >= 0 && imgobj.j + 2 < col && matrix[imgobj.i - 2][imgobj.j + 2] == tar
					&& containing(imgobj.i - 1, imgobj.j + 1, alsystemdirvalid.get(i)))
			{
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(true);
			} else if (imgobj.i - 1 >= 0 && imgobj.j + 1 < col && matrix[imgobj.i - 1][imgobj.j + 1] == 0
					&& imgobj.i - 2 >= 0 && imgobj.j + 2 < col && (matrix[imgobj.i - 2][imgobj.j + 2] == 0
					|| matrix[imgobj.i - 2][imgobj.j + 2] == 1) && containing(imgobj.i - 1,
					imgobj.j + 1, alsystemdirvalid.get(i)))
			{
				ald.add(new Matrix_I_And_J(imgobj.i - 1, imgobj.j + 1));
			}
			// i + 1,j - 1
			if ((imgobj.j - 1 >= 0 && imgobj.i + 1 < row && matrix[imgobj.i + 1][imgobj.j - 1] == 0)
					&& (imgobj.j - 2 >= 0 && imgobj.i + 2 < row
					&& matrix[imgobj.i + 2][imgobj.j - 2] == tar)
					&& containing(imgobj.i + 1, imgobj.j - 1, alsystemdirvalid.get(i)))
			{
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(true);
			} else if (imgobj.j - 1 >= 0 && imgobj.i + 1 < row && matrix[imgobj.i + 1][imgobj.j - 1] == tar
					&& imgobj.j - 2 >= 0 && imgobj.i + 2 < row && matrix[imgobj.i + 2][imgobj.j - 2] == tar
					&& containing(imgobj.i + 1, imgobj.j - 1, alsystemdirvalid.get(i)))
			{
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(true);
			} else if (imgobj.j - 1 >= 0 && imgobj.i + 1 < row && matrix[imgobj.i + 1][imgobj.j - 1] == 0
					&& imgobj.j - 2 >= 0 && imgobj.i + 2 < row && (matrix[imgobj.i + 2][imgobj.j - 2] == 0
					|| matrix[imgobj.i + 2][imgobj.j - 2] == 1) && containing(imgobj.i + 1,
					imgobj.j - 1, alsystemdirvalid.get(i)))
			{
				ald.add(new Matrix_I_And_J(imgobj.i + 1, imgobj.j - 1));
			}
			// i - 1,j - 1
			if ((imgobj.i - 1 >= 0 && imgobj.j - 1 >= 0 && matrix[imgobj.i - 1][imgobj.j - 1] == 0)
					&& (imgobj.i - 2 >= 0 && imgobj.j - 2 >= 0
					&& matrix[imgobj.i - 2][imgobj.j - 2] == tar)
					&& containing(imgobj.i - 1, imgobj.j - 1, alsystemdirvalid.get(i)))
			{
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(true);
			} else if (imgobj.i - 1 >= 0 && imgobj.j - 1 >= 0 && matrix[imgobj.i - 1][imgobj.j - 1] == tar
					&& imgobj.i - 2 >= 0 && imgobj.j - 2 >= 0 && matrix[imgobj.i - 2][imgobj.j - 2] == tar
					&& containing(imgobj.i - 1, imgobj.j - 1, alsystemdirvalid.get(i)))
			{
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(true);
			} else if (imgobj.i - 1 >= 0 && imgobj.j - 1 >= 0 && matrix[imgobj.i - 1][imgobj.j - 1] == 0
					&& imgobj.i - 2 >= 0 && imgobj.j - 2 >= 0 && (matrix[imgobj.i - 2][imgobj.j - 2] == 0
					|| matrix[imgobj.i - 2][imgobj.j - 2] == 1) && containing(imgobj.i - 1,
					imgobj.j - 1, alsystemdirvalid.get(i)))
			{
				ald.add(new Matrix_I_And_J(imgobj.i - 1, imgobj.j - 1));
			}
			// i + 1,j + 1
			if ((imgobj.i + 1 < row && imgobj.j + 1 < col && matrix[imgobj.i + 1][imgobj.j + 1] == 0)
					&& (imgobj.i + 2 < row && imgobj.j + 2 < col
					&& matrix[imgobj.i + 2][imgobj.j + 2] == tar)
					&& containing(imgobj.i + 1, imgobj.j + 1, alsystemdirvalid.get(i)))
			{
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(true);
			} else if (imgobj.i + 1 < row && imgobj.j + 1 < col && matrix[imgobj.i + 1][imgobj.j + 1] == tar
					&& imgobj.i + 2 < row && imgobj.j + 2 < col && matrix[imgobj.i + 2][imgobj.j + 2] == tar
					&& containing(imgobj.i + 1, imgobj.j + 1, alsystemdirvalid.get(i)))
			{
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(true);
			} else if (imgobj.i + 1 < row && imgobj.j + 1 < col && matrix[imgobj.i + 1][imgobj.j + 1] == 0
					&& imgobj.i + 2 < row && imgobj.j + 2 < col && (matrix[imgobj.i + 2][imgobj.j + 2] == 0
					|| matrix[imgobj.i + 2][imgobj.j + 2] == 1) && containing(imgobj.i + 1,
					imgobj.j + 1, alsystemdirvalid.get(i)))
			{
				ald.add(new Matrix_I_And_J(imgobj.i + 1, imgobj.j + 1));
			}
			// A piece with kept steps stores them and appends false only if no flag was appended
			// during its pass; a piece with none stores null and appends false.
			if (ald.size() > 0)
			{
				alsystemescapeenemypos.add(ald);
				if (i == alsystemescapeenemyexist.size())
					alsystemescapeenemyexist.add(false);
			} else
			{
				alsystemescapeenemypos.add(null);
				alsystemescapeenemyexist.add(false);
			}
		}
	}

	/**
	 * Linear search comparing the i and j fields, so it matches freshly built coordinate objects
	 * without relying on equals; an empty list returns false.
	 */
	public boolean containing(final int i, final int j, final ArrayList<Matrix_I_And_J> alcut)
	{
		for (int k = 0; k < alcut.size(); k++)
		{
			if (alcut.get(k).i == i && alcut.get(k).j == j)
				return true;
		}
		return false;
	}

	/**
	 * Stops every pulsing piece, restores scale 1 and empties alhint. clearActions also drops any
	 * other action on those pieces, so touchwork calls it before starting the move slide.
	 */
	public void clearhintaction()
	{
		for (int i = 0; i < alhint.size(); i++)
		{
			alhint.get(i).clearActions();
			alhint.get(i).setScale(1);
		}
		alhint.clear();
	}

	/**
	 * Rebuilds the pulse set for side parentfind. Each piece's getDirectionList call overwrites
	 * the scratch lists, so afterwards they hold only the last piece's result; touchwork
	 * recomputes for the tapped piece.
	 */
	public void findhintandaddaction(int parentfind)
	{
		clearhintaction();
		alhint.clear();
		for (int i = 0; i < groupObject.getChildren().size; i++)
		{
			if (groupObject.getChildren().get(i) != null && groupObject.getChildren().get(i) instanceof MySysano)
			{
				MySysano imghint = (MySysano) groupObject.getChildren().get(i);
				if (imghint.parent == parentfind)
				{
					getDirectionList(imghint.i, imghint.j);
					findValidDirection(imghint, imghint.parent == 1 ? 2 : 1);
					if (aldirValid.size() > 0)
					{
						alhint.add(imghint);
					}
				}
			}
		}
		// Same pulse as the turn marker: down to 90 % and back, 0.21 s each way.
		for (int i = 0; i < alhint.size(); i++)
		{
			alhint.get(i).addAction(
					Actions.forever(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.21f),
							Actions.scaleTo(1f, 1f, 0.21f))));
		}
	}

	/**
	 * Places target balls for img's destinations in aldirReal. Each direction slot takes at most
	 * one destination, the first match in its else-if chain, and setij is passed that cell;
	 * touchwork then moves to the tapped ball's i and j. Guide lines are positioned too but hidden
	 * again at the end.
	 */
	public void drawhint(final MySysano img, final ArrayList<Matrix_I_And_J> aldirReal)
	{
		if (!GeneralClass.isSoundPause)
		{
			GeneralClass.soundtouch.setVolume(GeneralClass.soundtouch.play(), 0.2f);
		}
		// Start from all hidden so only this call's destinations show.
		for (int i = 0; i < hintBall.length; i++)
		{
			hintRect[i].setVisible(false);
			hintBall[i].setVisible(false);
		}
		// row
		if (containing(img.i, img.j + 1, aldirReal))
		{
			// j+1
			hintRect[0].setPosition((startxx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.2f),
					(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.35f));
			hintRect[0].setSize((block * 1f), block * 0.05f);
			hintRect[0].setVisible(true);
			// Ball x before the final loop is startx + block * j + 0.225 * block, plus one block
			// per column moved.
			hintBall[0]
					.setPosition(
							(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f)
									+ block * 1f,
							(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f));
			hintBall[0].setVisible(true);
			hintBall[0].setSize(block * 0.5f, block * 0.5f);
			hintBall[0].setij(img.i, img.j + 1);
		} else if (containing(img.i, img.j + 2, aldirReal))
		{
			// j+2
			hintRect[0].setPosition((startxx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.2f),
					(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.35f));
			// Slot 0 covers j+1, j+2 and j+4, so rows 0 and 8, with columns two apart, reuse the
			// same ball.
			hintRect[0].setSize((block * 2f), block * 0.05f);
			hintRect[0].setVisible(true);
			hintBall[0]
					.setPosition(
							(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f)
									+ block * 2f,
							(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f));
			hintBall[0].setVisible(true);
			hintBall[0].setSize(block * 0.5f, block * 0.5f);
			hintBall[0].setij(img.i, img.j + 2);
		} else if (containing(img.i, img.j + 4, aldirReal))
		{
			// j+4
			hintRect[0].setPosition((startxx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.2f),
					(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.35f));
			hintRect[0].setSize((block * 4f), block * 0.05f);
			hintRect[0].setVisible(true);
			hintBall[0]
					.setPosition(
							(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f)
									+ block * 4f,
							(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f));
			hintBall[0].setVisible(true);
			hintBall[0].setSize(block * 0.5f, block * 0.5f);
			hintBall[0].setij(img.i, img.j + 4);
		}
		if (containing(img.i, img.j - 1, aldirReal))
		{
			// j-1
			hintRect[1].setPosition((startxx + block * (img.j - 1) + gap * (img.j - 1 + 1) + block * 0.2f),
					(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.35f));
			hintRect[1].setSize((block * 1f), block * 0.05f);
			hintRect[1].setVisible(true);
			hintBall[1]
					.setPosition(
							(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f)
									- block * 1f,
							(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f));
			hintBall[1].setVisible(true);
			hintBall[1].setSize(block * 0.5f, block * 0.5f);
			hintBall[1].setij(img.i, img.j - 1);
		} else if (containing(img.i, img.j - 2, aldirReal))
		{
			// j-2
			hintRect[1].setPosition((startxx + block * (img.j - 2) + gap * (img.j - 2 + 1) + block * 0.2f),
					(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.35f));
			hintRect[1].setSize((block * 2f), block * 0.05f);
			hintRect[1].setVisible(true);
			hintBall[1]
					.setPosition(
							(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f)
									- block * 2f,
							(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f));
			hintBall[1].setVisible(true);
			hintBall[1].setSize(block * 0.5f, block * 0.5f);
			hintBall[1].setij(img.i, img.j - 2);
		} else if (containing(img.i, img.j - 4, aldirReal))
		{
			// j-4
			hintRect[1].setPosition((startxx + block * (img.j - 4) + gap * (img.j - 4 + 1) + block * 0.2f),
					(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.35f));
			hintRect[1].setSize((block * 4f), block * 0.05f);
			hintRect[1].setVisible(true);
			hintBall[1]
					.setPosition(
							(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f)
									- block * 4f,
							(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f));
			hintBall[1].setVisible(true);
			hintBall[1].setSize(block * 0.5f, block * 0.5f);
			hintBall[1].setij(img.i, img.j - 4);
		}
		// col
		if (containing(img.i - 1, img.j, aldirReal))
		{
			// i-1
			hintRect[2].setPosition((startxx + block * img.j + gap * (img.j + 1) + block * 0.2f),
					(starty - block * (img.i - 1) - gap * (img.i - 1 + 1) - block * 0.64f));
			// Vertical guide height grows with distance: 1.035 block for one row, twice that for
			// two.
			hintRect[2].setSize((block * 0.05f), block * 1.035f * 1);
			hintRect[2].setVisible(true);
			hintBall[2]
					.setPosition(
							(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f),
							(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f)
									+ block * 1f);
			hintBall[2].setVisible(true);
			hintBall[2].setSize(block * 0.5f, block * 0.5f);
			hintBall[2].setij(img.i - 1, img.j);
		} else if (containing(img.i - 2, img.j, aldirReal))
		{
			// i-2
			hintRect[2].setPosition((startxx + block * img.j + gap * (img.j + 1) + block * 0.2f),
					(starty - block * (img.i - 1) - gap * (img.i - 1 + 1) - block * 0.64f));
			hintRect[2].setSize((block * 0.05f), block * 1.035f * 2);
			hintRect[2].setVisible(true);
			hintBall[2]
					.setPosition(
							(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f),
							(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f)
									+ block * 2f);
			hintBall[2].setVisible(true);
			hintBall[2].setSize(block * 0.5f, block * 0.5f);
			hintBall[2].setij(img.i - 2, img.j);
		}
		if (containing(img.i + 1, img.j, aldirReal))
		{
			// i+1
			hintRect[3].setPosition((startxx + block * img.j + gap * (img.j + 1) + block * 0.2f),
					(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) - block * 0.64f));
			hintRect[3].setSize((block * 0.05f), block * 1.035f * 1);
			hintRect[3].setVisible(true);
			hintBall[3]
					.setPosition(
							(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f),
							(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f)
									- block * 1f);
			hintBall[3].setVisible(true);
			hintBall[3].setSize(block * 0.5f, block * 0.5f);
			hintBall[3].setij(img.i + 1, img.j);
		} else if (containing(img.i + 2, img.j, aldirReal))
		{
			// i+2
			hintRect[3].setPosition((startxx + block * img.j + gap * (img.j + 1) + block * 0.2f),
					(starty - block * (img.i + 1) - gap * (img.i + 1 + 1) - block * 0.64f));
			hintRect[3].setSize((block * 0.05f), block * 1.035f * 2);
			hintRect[3].setVisible(true);
			hintBall[3]
					.setPosition(
							(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f),
							(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f)
									- block * 2f);
			hintBall[3].setVisible(true);
			hintBall[3].setSize(block * 0.5f, block * 0.5f);
			hintBall[3].setij(img.i + 2, img.j);
		}
		//11model left to right
		if (containing(img.i - 1, img.j - 1, aldirReal))
		{
			// i-1,j-1
			hintRect[4].setPosition(
					(startxx + block * (img.j + 0) + gap * (img.j + 0 + 1) - block * 0.3f)
							+ (img.i - 1) * (block * 0f)
							+ (img.i - 1 > 4 ? block * 0.04f : 0),
					(starty - block * (img.i - 1) - gap * (img.i - 1 + 1) - block * 0.85f
							+ (img.i - 1 > 4 && img.i - 1 < row - 1 ? -block * 0f : 0)));
			// Diagonal guides are 1.44 block per step, slightly longer than the block diagonal of
			// about 1.414, and turned 45 or -45 degrees.
			hintRect[4].setSize((block * 0.05f), block * 1.44f * 1);
			hintRect[4].setVisible(true);
			hintRect[4].setRotation(45);
			hintBall[4]
					.setPosition(
							(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f)
									- block * 1f,
							(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f)
									+ block * 1f);
			hintBall[4].setVisible(true);
			hintBall[4].setSize(block * 0.5f, block * 0.5f);
			hintBall[4].setij(img.i - 1, img.j - 1);
		} else if (containing(img.i - 2, img.j - 2, aldirReal))
		{
			// i-2,j-2
			hintRect[4].setPosition(
					(startxx + block * (img.j + 0) + gap * (img.j + 0 + 1) - block * 0.3f)
							+ (img.i - 1) * (block * 0f)
							+ (img.i - 1 > 4 ? block * 0.04f : 0),
					(starty - block * (img.i - 1) - gap * (img.i - 1 + 1) - block * 0.85f
							+ (img.i - 1 > 4 && img.i - 1 < row - 1 ? -block * 0f : 0)));
			hintRect[4].setSize((block * 0.05f), block * 1.44f * 2);
			hintRect[4].setVisible(true);
			hintRect[4].setRotation(45);
			hintBall[4]
					.setPosition(
							(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f)
									- block * 2f,
							(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f)
									+ block * 2f);
			hintBall[4].setVisible(true);
			hintBall[4].setSize(block * 0.5f, block * 0.5f);
			hintBall[4].setij(img.i - 2, img.j - 2);
		}
		if (containing(img.i + 1, img.j + 1, aldirReal))
		{
			// i+1,j+1
			hintRect[5].setPosition(
					(startxx + block * (img.j + 1) + gap * (img.j + 1 + 1) - block * 0.3f)
							+ (img.i + 0) * (block * 0f)
							+ (img.i + 0 > 4 ? block * 0.04f : 0),
					(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) - block * 0.86f));
			hintRect[5].setSize((block * 0.05f), block * 1.44f * 1);
			hintRect[5].setVisible(true);
			hintRect[5].setRotation(45);
			hintBall[5]
					.setPosition(
							(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f)
									+ block * 1f,
							(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f)
									- block * 1f);
			hintBall[5].setVisible(true);
			hintBall[5].setSize(block * 0.5f, block * 0.5f);
			hintBall[5].setij(img.i + 1, img.j + 1);
		} else if (containing(img.i + 2, img.j + 2, aldirReal))
		{
			// i+2,j+2
			hintRect[5].setPosition(
					(startxx + block * (img.j + 2) + gap * (img.j + 2 + 1) - block * 0.3f)
							+ (img.i + 1) * (block * 0f)
							+ (img.i + 1 > 4 ? block * 0.04f : 0),
					(starty - block * (img.i + 1) - gap * (img.i + 1 + 1) - block * 0.86f));
			hintRect[5].setSize((block * 0.05f), block * 1.44f * 2);
			hintRect[5].setVisible(true);
			hintRect[5].setRotation(45);
			hintBall[5]
					.setPosition(
							(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f)
									+ block * 2f,
							(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f)
									- block * 2f);
			hintBall[5].setVisible(true);
			hintBall[5].setSize(block * 0.5f, block * 0.5f);
			hintBall[5].setij(img.i + 2, img.j + 2);
		}
		//22model (corssion)
		if (containing(img.i - 1, img.j + 1, aldirReal))
		{
			// i-1,j+1
			hintRect[6].setPosition(
					(startxx + block * (img.j + 1) + gap * (img.j + 1 + 1) - block * 0.3f)
							+ (img.i - 1) * (block * 0f)
							+ (img.i - 1 > 4 ? block * 0.04f : 0),
					(starty - block * (img.i - 1) - gap * (img.i - 1 + 1) - block * 0.85f));
			hintRect[6].setSize((block * 0.05f), block * 1.44f * 1);
			hintRect[6].setVisible(true);
			hintRect[6].setRotation(-45);
			hintBall[6]
					.setPosition(
							(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f)
									+ block * 1f,
							(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f)
									+ block * 1f);
			hintBall[6].setVisible(true);
			hintBall[6].setSize(block * 0.5f, block * 0.5f);
			hintBall[6].setij(img.i - 1, img.j + 1);
		} else if (containing(img.i - 2, img.j + 2, aldirReal))
		{
			// i-2,j+2
			hintRect[6].setPosition(
					(startxx + block * (img.j + 1) + gap * (img.j + 1 + 1) - block * 0.3f)
							+ (img.i - 1) * (block * 0f)
							+ (img.i - 1 > 4 ? block * 0.04f : 0),
					(starty - block * (img.i - 1) - gap * (img.i - 1 + 1) - block * 0.85f));
			hintRect[6].setSize((block * 0.05f), block * 1.44f * 2);
			hintRect[6].setVisible(true);
			hintRect[6].setRotation(-45);
			hintBall[6]
					.setPosition(
							(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f)
									+ block * 2f,
							(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f)
									+ block * 2f);
			hintBall[6].setVisible(true);
			hintBall[6].setSize(block * 0.5f, block * 0.5f);
			hintBall[6].setij(img.i - 2, img.j + 2);
		}
		if (containing(img.i + 1, img.j - 1, aldirReal))
		{
			// i+1,j-1
			hintRect[7].setPosition(
					(startxx + block * (img.j + 0) + gap * (img.j + 0 + 1) - block * 0.3f)
							+ (img.i + 0) * (block * 0f)
							+ (img.i + 0 > 4 ? block * 0.04f : 0),
					(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) - block * 0.85f));
			hintRect[7].setSize((block * 0.05f), block * 1.44f * 1);
			hintRect[7].setVisible(true);
			hintRect[7].setRotation(-45);
			hintBall[7]
					.setPosition(
							(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f)
									- block * 1f,
							(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f)
									- block * 1f);
			hintBall[7].setVisible(true);
			hintBall[7].setSize(block * 0.5f, block * 0.5f);
			hintBall[7].setij(img.i + 1, img.j - 1);
		} else if (containing(img.i + 2, img.j - 2, aldirReal))
		{
			// i+2,j-2
			hintRect[7].setPosition(
					(startxx + block * (img.j - 1) + gap * (img.j - 1 + 1) - block * 0.3f)
							+ (img.i + 1) * (block * 0f)
							+ (img.i + 1 > 4 ? block * 0.04f : 0),
					(starty - block * (img.i + 1) - gap * (img.i + 1 + 1) - block * 0.85f));
			hintRect[7].setSize((block * 0.05f), block * 1.44f * 2);
			hintRect[7].setVisible(true);
			hintRect[7].setRotation(-45);
			hintBall[7]
					.setPosition(
							(startx + block * (img.j + 0) + gap * (img.j + 0 + 1) + block * 0.225f)
									- block * 2f,
							(starty - block * (img.i + 0) - gap * (img.i + 0 + 1) + block * 0.15f)
									- block * 2f);
			hintBall[7].setVisible(true);
			hintBall[7].setSize(block * 0.5f, block * 0.5f);
			hintBall[7].setij(img.i + 2, img.j - 2);
		}
		// Every ball is resized to 0.75 block and moved left and down by 0.15 block. A ball placed
		// above for destination (i', j') thus ends at x = startx + block * j' + 0.075 * block and
		// y = starty - block * i'.
		for (int i = 0; i < hintBall.length; i++)
		{
			hintBall[i].setSize(block * 0.75f, block * 0.75f);
			hintBall[i].setPosition(hintBall[i].getX() - hintBall[i].getWidth() * 0.2f,
					hintBall[i].getY() - hintBall[i].getHeight() * 0.2f);
		}
		// Guide lines are hidden again, so only the balls stay visible.
		for (int i = 0; i < hintBall.length; i++)
		{
			hintRect[i].setVisible(false);
		}
	}

	/**
	 * In MODE 0 only TURN 0 is a user's turn; in any other mode both turns are.
	 */
	public boolean isUser(int t)
	{
		return GeneralClass.MODE == 0 ? t == 0 : true;
	}

	/**
	 * Fills aldummydir with the one-step neighbours and alcut with the jump landings of cell (i,
	 * j) from hand-written tables, and clears the three findValidDirection lists. A cell named in
	 * no branch gets empty lists and so no moves.
	 */
	public void getDirectionList(final int i, final int j)
	{
		aldummydir.clear();
		alcut.clear();
		aldirValid.clear();
		aldirValidCutPath.clear();
		aldirValidCut.clear();
		if (i == 0 && j == 0)
		{
			aldummydir.add(new Matrix_I_And_J(i, j + 2));
			aldummydir.add(new Matrix_I_And_J(i, j + 4));
			aldummydir.add(new Matrix_I_And_J(i + 2, j + 2));
			aldummydir.add(new Matrix_I_And_J(i + 1, j + 1));
		} else if (i == 0 && j == 2)
		{
			aldummydir.add(new Matrix_I_And_J(i, j - 2));
			aldummydir.add(new Matrix_I_And_J(i, j + 2));
			aldummydir.add(new Matrix_I_And_J(i + 1, j));
		} else if (i == 0 && j == 4)
		{
			aldummydir.add(new Matrix_I_And_J(i, j - 2));
			aldummydir.add(new Matrix_I_And_J(i + 2, j - 2));
			aldummydir.add(new Matrix_I_And_J(i, j - 4));
			aldummydir.add(new Matrix_I_And_J(i + 1, j - 1));
		} else if (i == 1 && j == 1)
		{
			aldummydir.add(new Matrix_I_And_J(i + 1, j + 1));
			aldummydir.add(new Matrix_I_And_J(i - 1, j - 1));
			aldummydir.add(new Matrix_I_And_J(i, j + 1));
		} else if (i == 1 && j == 3)
		{
			aldummydir.add(new Matrix_I_And_J(i, j - 1));
			aldummydir.add(new Matrix_I_And_J(i - 1, j + 1));
			aldummydir.add(new Matrix_I_And_J(i + 1, j - 1));
		} else if ((i == 1 && j == 2) || (i == 3 && j == 2) || (i == 4 && j == 1) || (i == 4 && j == 3)
				|| (i == 5 && j == 2) || (i == 7 && j == 2))
		{
			// Cells in this group link only orthogonally, to four neighbours.
			aldummydir.add(new Matrix_I_And_J(i, j + 1));
			aldummydir.add(new Matrix_I_And_J(i, j - 1));
			aldummydir.add(new Matrix_I_And_J(i + 1, j));
			aldummydir.add(new Matrix_I_And_J(i - 1, j));
		} else if ((i == 2 && j == 2) || (i == 3 && j == 1) || (i == 3 && j == 3) || (i == 5 && j == 1)
				|| (i == 5 && j == 3) || (i == 4 && j == 2) || (i == 6 && j == 2))
		{
			// Cells in this group, the centre and the points where diagonals cross, link in all
			// eight directions.
			aldummydir.add(new Matrix_I_And_J(i, j + 1));
			aldummydir.add(new Matrix_I_And_J(i, j - 1));
			aldummydir.add(new Matrix_I_And_J(i + 1, j));
			aldummydir.add(new Matrix_I_And_J(i - 1, j));
			aldummydir.add(new Matrix_I_And_J(i + 1, j - 1));
			aldummydir.add(new Matrix_I_And_J(i - 1, j + 1));
			aldummydir.add(new Matrix_I_And_J(i - 1, j - 1));
			aldummydir.add(new Matrix_I_And_J(i + 1, j + 1));
		} else if (i == 2 && j == 0)
		{
			aldummydir.add(new Matrix_I_And_J(i, j + 1));
			aldummydir.add(new Matrix_I_And_J(i + 1, j));
			aldummydir.add(new Matrix_I_And_J(i + 1, j + 1));
		} else if (i == 2 && j == 4)
		{
			aldummydir.add(new Matrix_I_And_J(i, j - 1));
			aldummydir.add(new Matrix_I_And_J(i + 1, j));
			aldummydir.add(new Matrix_I_And_J(i + 1, j - 1));
		} else if ((i == 2 && j == 1) || (i == 2 && j == 3))
		{
			aldummydir.add(new Matrix_I_And_J(i, j + 1));
			aldummydir.add(new Matrix_I_And_J(i, j - 1));
			aldummydir.add(new Matrix_I_And_J(i + 1, j));
		} else if ((i == 3 || i == 5) && j == 0)
		{
			aldummydir.add(new Matrix_I_And_J(i, j + 1));
			aldummydir.add(new Matrix_I_And_J(i + 1, j));
			aldummydir.add(new Matrix_I_And_J(i - 1, j));
		} else if ((i == 3 || i == 5) && j == col - 1)
		{
			aldummydir.add(new Matrix_I_And_J(i, j - 1));
			aldummydir.add(new Matrix_I_And_J(i + 1, j));
			aldummydir.add(new Matrix_I_And_J(i - 1, j));
		} else if (i == 4 && j == 0)
		{
			aldummydir.add(new Matrix_I_And_J(i, j + 1));
			aldummydir.add(new Matrix_I_And_J(i + 1, j));
			aldummydir.add(new Matrix_I_And_J(i - 1, j));
			aldummydir.add(new Matrix_I_And_J(i - 1, j + 1));
			aldummydir.add(new Matrix_I_And_J(i + 1, j + 1));
		} else if (i == 4 && j == col - 1)
		{
			aldummydir.add(new Matrix_I_And_J(i, j - 1));
			aldummydir.add(new Matrix_I_And_J(i + 1, j));
			aldummydir.add(new Matrix_I_And_J(i - 1, j));
			aldummydir.add(new Matrix_I_And_J(i - 1, j - 1));
			aldummydir.add(new Matrix_I_And_J(i + 1, j - 1));
		} else if (i == 6 && j == 0)
		{
			aldummydir.add(new Matrix_I_And_J(i, j + 1));
			aldummydir.add(new Matrix_I_And_J(i - 1, j));
			aldummydir.add(new Matrix_I_And_J(i - 1, j + 1));
		} else if ((i == 6 && j == 1) || (i == 6 && j == 3))
		{
			aldummydir.add(new Matrix_I_And_J(i, j + 1));
			aldummydir.add(new Matrix_I_And_J(i, j - 1));
			aldummydir.add(new Matrix_I_And_J(i - 1, j));
		} else if (i == 6 && j == 4)
		{
			aldummydir.add(new Matrix_I_And_J(i, j - 1));
			aldummydir.add(new Matrix_I_And_J(i - 1, j));
			aldummydir.add(new Matrix_I_And_J(i - 1, j - 1));
		} else if (i == row - 2 && j == 1)
		{
			aldummydir.add(new Matrix_I_And_J(i - 1, j + 1));
			aldummydir.add(new Matrix_I_And_J(i + 1, j - 1));
			aldummydir.add(new Matrix_I_And_J(i, j + 1));
		} else if (i == row - 2 && j == 3)
		{
			aldummydir.add(new Matrix_I_And_J(i - 1, j - 1));
			aldummydir.add(new Matrix_I_And_J(i + 1, j + 1));
			aldummydir.add(new Matrix_I_And_J(i, j - 1));
		} else if (i == row - 1 && j == 0)
		{
			aldummydir.add(new Matrix_I_And_J(i, j + 2));
			aldummydir.add(new Matrix_I_And_J(i, j + 4));
			aldummydir.add(new Matrix_I_And_J(i - 2, j + 2));
			aldummydir.add(new Matrix_I_And_J(i - 1, j + 1));
		} else if (i == row - 1 && j == 2)
		{
			aldummydir.add(new Matrix_I_And_J(i, j - 2));
			aldummydir.add(new Matrix_I_And_J(i - 1, j));
			aldummydir.add(new Matrix_I_And_J(i, j + 2));
		} else if (i == row - 1 && j == col - 1)
		{
			aldummydir.add(new Matrix_I_And_J(i, j - 2));
			aldummydir.add(new Matrix_I_And_J(i - 1, j - 1));
			aldummydir.add(new Matrix_I_And_J(i, j - 4));
			aldummydir.add(new Matrix_I_And_J(i - 2, j - 2));
		}
		//cut
		if (i == 0 && j == 0)
		{
			// Jump landings lie two steps along a line. From (0,0) they are (0,4) across row 0
			// over (0,2), and (2,2) down the diagonal over (1,1).
			alcut.add(new Matrix_I_And_J(i, j + 4));
			alcut.add(new Matrix_I_And_J(i + 2, j + 2));
		} else if (i == 0 && j == 2)
		{
			alcut.add(new Matrix_I_And_J(i + 2, j));
		} else if (i == 0 && j == 4)
		{
			alcut.add(new Matrix_I_And_J(i, j - 4));
			alcut.add(new Matrix_I_And_J(i + 2, j - 2));
		} else if (i == 1 && j == 1)
		{
			alcut.add(new Matrix_I_And_J(i + 2, j + 2));
			alcut.add(new Matrix_I_And_J(i, j + 2));
		} else if (i == 1 && j == 2)
		{
			alcut.add(new Matrix_I_And_J(i + 2, j));
		} else if (i == 1 && j == 3)
		{
			alcut.add(new Matrix_I_And_J(i + 2, j - 2));
			alcut.add(new Matrix_I_And_J(i, j - 2));
		} else if (i == 2 && j == 0)
		{
			alcut.add(new Matrix_I_And_J(i, j + 2));
			alcut.add(new Matrix_I_And_J(i + 2, j));
			alcut.add(new Matrix_I_And_J(i + 2, j + 2));
		} else if (i == 2 && j == 1)
		{
			alcut.add(new Matrix_I_And_J(i, j + 2));
			alcut.add(new Matrix_I_And_J(i + 2, j));
		} else if ((i == 2 || i == 6 || i == 4) && j == 2)
		{
			// (2,2), (4,2) and (6,2) can jump in all eight directions; for (2,2) that gives (2,4),
			// (2,0), (4,2), (0,2), (4,4), (0,0), (4,0) and (0,4).
			alcut.add(new Matrix_I_And_J(i, j + 2));
			alcut.add(new Matrix_I_And_J(i, j - 2));
			alcut.add(new Matrix_I_And_J(i + 2, j));
			alcut.add(new Matrix_I_And_J(i - 2, j));
			alcut.add(new Matrix_I_And_J(i + 2, j + 2));
			alcut.add(new Matrix_I_And_J(i - 2, j - 2));
			alcut.add(new Matrix_I_And_J(i + 2, j - 2));
			alcut.add(new Matrix_I_And_J(i - 2, j + 2));
		} else if (i == 2 && j == 3)
		{
			alcut.add(new Matrix_I_And_J(i, j - 2));
			alcut.add(new Matrix_I_And_J(i + 2, j));
		} else if (i == 2 && j == 4)
		{
			alcut.add(new Matrix_I_And_J(i, j - 2));
			alcut.add(new Matrix_I_And_J(i + 2, j));
			alcut.add(new Matrix_I_And_J(i + 2, j - 2));
		} else if (i == 3 && j == 0)
		{
			alcut.add(new Matrix_I_And_J(i, j + 2));
			alcut.add(new Matrix_I_And_J(i + 2, j));
		} else if (i == 3 && j == 1)
		{
			alcut.add(new Matrix_I_And_J(i, j + 2));
			alcut.add(new Matrix_I_And_J(i + 2, j));
			alcut.add(new Matrix_I_And_J(i + 2, j + 2));
			alcut.add(new Matrix_I_And_J(i - 2, j + 2));
		} else if (i == 3 && j == 2)
		{
			alcut.add(new Matrix_I_And_J(i, j + 2));
			alcut.add(new Matrix_I_And_J(i, j - 2));
			alcut.add(new Matrix_I_And_J(i + 2, j));
			alcut.add(new Matrix_I_And_J(i - 2, j));
		} else if (i == 3 && j == 3)
		{
			alcut.add(new Matrix_I_And_J(i, j - 2));
			alcut.add(new Matrix_I_And_J(i + 2, j));
			alcut.add(new Matrix_I_And_J(i - 2, j - 2));
			alcut.add(new Matrix_I_And_J(i + 2, j - 2));
		} else if (i == 3 && j == 4)
		{
			alcut.add(new Matrix_I_And_J(i, j - 2));
			alcut.add(new Matrix_I_And_J(i + 2, j));
		} else if (i == 4 && j == 0)
		{
			alcut.add(new Matrix_I_And_J(i, j + 2));
			alcut.add(new Matrix_I_And_J(i + 2, j));
			alcut.add(new Matrix_I_And_J(i - 2, j));
			alcut.add(new Matrix_I_And_J(i + 2, j + 2));
			alcut.add(new Matrix_I_And_J(i - 2, j + 2));
		} else if (i == 4 && j == 1)
		{
			alcut.add(new Matrix_I_And_J(i, j + 2));
			alcut.add(new Matrix_I_And_J(i + 2, j));
			alcut.add(new Matrix_I_And_J(i - 2, j));
		} else if (i == 4 && j == 3)
		{
			alcut.add(new Matrix_I_And_J(i, j - 2));
			alcut.add(new Matrix_I_And_J(i + 2, j));
			alcut.add(new Matrix_I_And_J(i - 2, j));
		} else if (i == 4 && j == 4)
		{
			alcut.add(new Matrix_I_And_J(i, j - 2));
			alcut.add(new Matrix_I_And_J(i + 2, j));
			alcut.add(new Matrix_I_And_J(i - 2, j));
			alcut.add(new Matrix_I_And_J(i + 2, j - 2));
			alcut.add(new Matrix_I_And_J(i - 2, j - 2));
		} else if (i == 5 && j == 0)
		{
			alcut.add(new Matrix_I_And_J(i, j + 2));
			alcut.add(new Matrix_I_And_J(i - 2, j));
		} else if (i == 5 && j == 1)
		{
			alcut.add(new Matrix_I_And_J(i, j + 2));
			alcut.add(new Matrix_I_And_J(i - 2, j));
			alcut.add(new Matrix_I_And_J(i + 2, j + 2));
			alcut.add(new Matrix_I_And_J(i - 2, j + 2));
		} else if (i == 5 && j == 2)
		{
			alcut.add(new Matrix_I_And_J(i, j + 2));
			alcut.add(new Matrix_I_And_J(i, j - 2));
			alcut.add(new Matrix_I_And_J(i + 2, j));
			alcut.add(new Matrix_I_And_J(i - 2, j));
		} else if (i == 5 && j == 3)
		{
			alcut.add(new Matrix_I_And_J(i, j - 2));
			alcut.add(new Matrix_I_And_J(i - 2, j));
			alcut.add(new Matrix_I_And_J(i - 2, j - 2));
			alcut.add(new Matrix_I_And_J(i + 2, j - 2));
		} else if (i == 5 && j == 4)
		{
			alcut.add(new Matrix_I_And_J(i, j - 2));
			alcut.add(new Matrix_I_And_J(i - 2, j));
		} else if (i == 6 && j == 0)
		{
			alcut.add(new Matrix_I_And_J(i, j + 2));
			alcut.add(new Matrix_I_And_J(i - 2, j));
			alcut.add(new Matrix_I_And_J(i - 2, j + 2));
		} else if (i == 6 && j == 1)
		{
			alcut.add(new Matrix_I_And_J(i, j + 2));
			alcut.add(new Matrix_I_And_J(i - 2, j));
		} else if (i == 6 && j == 3)
		{
			alcut.add(new Matrix_I_And_J(i, j - 2));
			alcut.add(new Matrix_I_And_J(i - 2, j));
		} else if (i == 6 && j == 4)
		{
			alcut.add(new Matrix_I_And_J(i, j - 2));
			alcut.add(new Matrix_I_And_J(i - 2, j));
			alcut.add(new Matrix_I_And_J(i - 2, j - 2));
		} else if (i == row - 2 && j == 1)
		{
			alcut.add(new Matrix_I_And_J(i - 2, j + 2));
			alcut.add(new Matrix_I_And_J(i, j + 2));
		} else if (i == row - 2 && j == 2)
		{
			alcut.add(new Matrix_I_And_J(i - 2, j));
		} else if (i == row - 2 && j == 3)
		{
			alcut.add(new Matrix_I_And_J(i - 2, j - 2));
			alcut.add(new Matrix_I_And_J(i, j - 2));
		} else if (i == row - 1 && j == 0)
		{
			alcut.add(new Matrix_I_And_J(i, j + 4));
			alcut.add(new Matrix_I_And_J(i - 2, j + 2));
		} else if (i == row - 1 && j == 2)
		{
			alcut.add(new Matrix_I_And_J(i - 2, j));
		} else if (i == row - 1 && j == 4)
		{
			alcut.add(new Matrix_I_And_J(i, j - 4));
			alcut.add(new Matrix_I_And_J(i - 2, j - 2));
		}
	}
}
