/*
 * Runs the end-of-game flow. resultPanel parks each pawn passed to it near the path point at index
 * 56 and counts it in its parent's winCounter. When that count reaches
 * LudoEnjoy_Screen.gameOverCounter, it bumps a score counter and calls winPanel. winPanel builds
 * the result panel in groupWin, lets finalSummary add the title image, then slides the panel in
 * and listens for the lobby or replay button. Replay goes through rePlayGame, which slides the
 * panel out, discards groupWin and opens a new LudoEnjoy_Screen in the same game mode.
 */
package com.nortavo;

import com.GeneralClass;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Conclusion {

    /**
     * Builds and shows the result panel for the pawn img that ended the game. The steps are
     * ordered: assign resultpage, add the buttons, call finalSummary, then start the animations.
     */
    public static void winPanel(final Image_screen img) {
        // The black backdrop goes into the board group, not groupWin, so it stays still while the
        // panel slides, and Touchable.disabled keeps it from taking touches.
        Image imgRect = Method.getImage("object/blackrect.png", -300, -300, 3000, 3000, 1.0f, 1.0f, false, Touchable.disabled, LudoEnjoy_Screen.group);
        // groupWin starts one screen width to the left, so the moveTo below slides it from -width
        // to 0.
        LudoEnjoy_Screen.groupWin.setPosition(-GeneralClass.width, 0);
        imgRect.setVisible(true);

        // The dice is hidden and made untouchable at once, so no roll can start while the panel
        // comes in.
        LudoEnjoy_Screen.diceObject.setTouchable(Touchable.disabled);
        LudoEnjoy_Screen.diceObject.setVisible(false);

        // The result panel must be assigned before finalSummary runs, because finalSummary reads its
        // height to place the title image.
        LudoEnjoy_Screen.resultpage = Method.getImage("assert/resultpanel.png", (float) (280 * .126), 495.36f, 649.44f, 448f, 1.0f, 1, true, Touchable.disabled, LudoEnjoy_Screen.groupWin, "");
        // The home and replay images are the only ones here made touchable and given names,
        // "lobby" and "replay"; the touch listener dispatches on these names.
        Method.getImage("assert/home.png", (float) (160 * .72), (float) (800 * .72), (float) (290 * .72), (float) (90 * .72), 1.0f, 1, true, Touchable.enabled, LudoEnjoy_Screen.groupWin, "lobby");
        Method.getImage("assert/replay.png", (float) (550 * .72), (float) (800 * .72), (float) (290 * .72), (float) (90 * .72), 1.0f, 1, true, Touchable.enabled, LudoEnjoy_Screen.groupWin, "replay");
        finalSummary(img);
        // dummy serves as a timer. The 0.6 s delay matches the slide-in, so the game is paused and
        // every touch and hint is switched off just as the panel lands.
        LudoEnjoy_Screen.dummy.addAction(Actions.delay(0.6f, Actions.run(new Runnable() {
            @Override
            public void run() {
                LudoEnjoy_Screen.isGamePause = true;
                Bak_Bas_Line.allTouchDisable();
                LudoEnjoy_Screen.allHintsDisable();
                Bak_Bas_Line.allShadowHintsFalse();
                LudoEnjoy_Screen.group.setTouchable(Touchable.disabled);
            }
        })));

        // The listener is attached only after the 0.6 s swingOut slide ends, so taps during the
        // animation do nothing.
        LudoEnjoy_Screen.groupWin.addAction(Actions.sequence(Actions.moveTo(0, 0, 0.6f, Interpolation.swingOut), Actions.run(new Runnable() {
            @Override
            public void run() {
                LudoEnjoy_Screen.groupWin.addListener(new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        // Only the first pointer is handled, so a second finger cannot fire a
                        // button.
                        if (pointer == 0) {
                            // The listener sits on groupWin, so x and y are already in its local
                            // coordinates. With touchable true, the hit test skips the disabled
                            // images. The name check then keeps only named actors.
                            final Actor actor = LudoEnjoy_Screen.groupWin.hit(x, y, true);
                            if (actor != null && actor.getName() != null) {
                                LudoEnjoy_Screen.isGamePause = false;
                                // The press feedback is 0.1 s down to 95 % and 0.1 s back, so the
                                // chosen action runs about 0.2 s after the tap.
                                actor.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Lobby switches to LudoMenu and then shows an
                                        // interstitial, but only when an ads object exists.
                                        if ("lobby".equals(actor.getName())) {
                                            //ads
                                            GeneralClass.gameObj.setScreen(new LudoMenu());
                                            if (GeneralClass.adsObj != null) {
                                                GeneralClass.adsObj.showIntersitial();
                                            }
                                        } else if ("replay".equals(actor.getName())) {
                                            rePlayGame();
                                            // After replay starts, the dice sound plays only when
                                            // sound is not paused, and its returned id is set to
                                            // volume 0.
                                            if (!GeneralClass.isSoundPause)
                                                GeneralClass.diceRolling.setVolume(GeneralClass.diceRolling.play(), 0f);
                                        }
                                    }
                                })));
                            }
                        }
                        // Returning false means the listener does not claim the touch, so it gets
                        // no touchUp or drag calls; all work is done on touchDown.
                        return false;
                    }
                });
            }
        })));
    }

    /**
     * Adds the title image to groupWin, chosen by gameMode and img.parent.mainId, and only when
     * the parent's winCounter equals gameOverCounter. The y value is half the result panel height,
     * minus half the height of the pawn image img (not of the title), plus 524.8 (820 × .64). For
     * example, a 448-high panel and a 40-high pawn give 224 − 20 + 524.8 = 728.8. A gameMode
     * outside 1–6 adds no title.
     */
    public static void finalSummary(Image_screen img) {
        // In mode 1, mainId 1 gets youwin and every other id gets youlose.
        if (LudoEnjoy_Screen.gameMode == 1) {
            if (img.parent.winCounter == LudoEnjoy_Screen.gameOverCounter) {
                if (img.parent.mainId == 1)
                    Method.getImage("result/youwin.png", 166.49998f, LudoEnjoy_Screen.resultpage.getHeight() / 2 - img.getHeight() / 2 + (float) (820 * .64), (float) (600 * .66), 38.399998f, 1.0f, 1.0f, true, Touchable.disabled, LudoEnjoy_Screen.groupWin);
                else
                    Method.getImage("result/youlose.png", 166.49998f, LudoEnjoy_Screen.resultpage.getHeight() / 2 - img.getHeight() / 2 + (float) (820 * .64), (float) (600 * .66), 38.399998f, 1.0f, 1.0f, true, Touchable.disabled, LudoEnjoy_Screen.groupWin);
            }
        } else if (LudoEnjoy_Screen.gameMode >= 2 && LudoEnjoy_Screen.gameMode < 5) {
            // Modes 2 to 4 map mainId 1–4 to player1win through player4win. Any other id adds no
            // title.
            if (img.parent.winCounter == LudoEnjoy_Screen.gameOverCounter) {
                if (img.parent.mainId == 1)
                    Method.getImage("result/player1win.png", 166.49998f, LudoEnjoy_Screen.resultpage.getHeight() / 2 - img.getHeight() / 2 + (float) (820 * .64), (float) (600 * .66), 38.399998f, 1.0f, 1.0f, true, Touchable.disabled, LudoEnjoy_Screen.groupWin);
                else if (img.parent.mainId == 2)
                    Method.getImage("result/player2win.png", 166.49998f, LudoEnjoy_Screen.resultpage.getHeight() / 2 - img.getHeight() / 2 + (float) (820 * .64), (float) (600 * .66), 38.399998f, 1.0f, 1.0f, true, Touchable.disabled, LudoEnjoy_Screen.groupWin);
                else if (img.parent.mainId == 3)
                    Method.getImage("result/player3win.png", 166.49998f, LudoEnjoy_Screen.resultpage.getHeight() / 2 - img.getHeight() / 2 + (float) (820 * .64), (float) (600 * .66), 38.399998f, 1.0f, 1.0f, true, Touchable.disabled, LudoEnjoy_Screen.groupWin);
                else if (img.parent.mainId == 4)
                    Method.getImage("result/player4win.png", 166.49998f, LudoEnjoy_Screen.resultpage.getHeight() / 2 - img.getHeight() / 2 + (float) (820 * .64), (float) (600 * .66), 38.399998f, 1.0f, 1.0f, true, Touchable.disabled, LudoEnjoy_Screen.groupWin);
            }
        } else if (LudoEnjoy_Screen.gameMode == 5) {
            // Mode 5 covers mainId 1–3 only, so a mainId of 4 ends with no title.
            if (img.parent.winCounter == LudoEnjoy_Screen.gameOverCounter) {
                if (img.parent.mainId == 1)
                    Method.getImage("result/player1win.png", 166.49998f, LudoEnjoy_Screen.resultpage.getHeight() / 2 - img.getHeight() / 2 + (float) (820 * .64), (float) (600 * .66), 38.399998f, 1.0f, 1.0f, true, Touchable.disabled, LudoEnjoy_Screen.groupWin);
                else if (img.parent.mainId == 2)
                    Method.getImage("result/comp1win.png", 166.49998f, LudoEnjoy_Screen.resultpage.getHeight() / 2 - img.getHeight() / 2 + (float) (820 * .64), (float) (600 * .66), 38.399998f, 1.0f, 1.0f, true, Touchable.disabled, LudoEnjoy_Screen.groupWin);
                else if (img.parent.mainId == 3)
                    Method.getImage("result/comp2win.png", 166.49998f, LudoEnjoy_Screen.resultpage.getHeight() / 2 - img.getHeight() / 2 + (float) (820 * .64), (float) (600 * .66), 38.399998f, 1.0f, 1.0f, true, Touchable.disabled, LudoEnjoy_Screen.groupWin);
            }
        } else if (LudoEnjoy_Screen.gameMode == 6) {
            // Mode 6 maps mainId 1 to player1win and 2–4 to comp1win through comp3win.
            if (img.parent.winCounter == LudoEnjoy_Screen.gameOverCounter) {
                if (img.parent.mainId == 1)
                    Method.getImage("result/player1win.png", 166.49998f, LudoEnjoy_Screen.resultpage.getHeight() / 2 - img.getHeight() / 2 + (float) (820 * .64), (float) (600 * .66), 38.399998f, 1.0f, 1.0f, true, Touchable.disabled, LudoEnjoy_Screen.groupWin);
                else if (img.parent.mainId == 2)
                    Method.getImage("result/comp1win.png", 166.49998f, LudoEnjoy_Screen.resultpage.getHeight() / 2 - img.getHeight() / 2 + (float) (820 * .64), (float) (600 * .66), 38.399998f, 1.0f, 1.0f, true, Touchable.disabled, LudoEnjoy_Screen.groupWin);
                else if (img.parent.mainId == 3)
                    Method.getImage("result/comp2win.png", 166.49998f, LudoEnjoy_Screen.resultpage.getHeight() / 2 - img.getHeight() / 2 + (float) (820 * .64), (float) (600 * .66), 38.399998f, 1.0f, 1.0f, true, Touchable.disabled, LudoEnjoy_Screen.groupWin);
                else if (img.parent.mainId == 4)
                    Method.getImage("result/comp3win.png", 166.49998f, LudoEnjoy_Screen.resultpage.getHeight() / 2 - img.getHeight() / 2 + (float) (820 * .64), (float) (600 * .66), 38.399998f, 1.0f, 1.0f, true, Touchable.disabled, LudoEnjoy_Screen.groupWin);
            }
        }
    }

    /**
     * Leaves the result panel and starts a fresh game in the same mode. Nothing happens if
     * groupWin is null.
     */
    public static void rePlayGame() {
        if (LudoEnjoy_Screen.groupWin != null) {
            // Acting only when groupWin has no running actions means a second replay tap during
            // the slide-out queues nothing more.
            if (LudoEnjoy_Screen.groupWin.getActions().size == 0) {
                Bak_Bas_Line.allShadowHintsFalse();
                Bak_Bas_Line.allArrowHintsDisable();
                // The panel slides to +width over 0.6 s with swingIn, and the screen changes only
                // once the slide ends.
                LudoEnjoy_Screen.groupWin.addAction(Actions.sequence(Actions.moveTo(GeneralClass.width, 0, 0.6f, Interpolation.swingIn), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // groupWin is checked again inside the runnable, because it may have been
                        // cleared and nulled by the time the action completes.
                        if (LudoEnjoy_Screen.groupWin != null) {
                            LudoEnjoy_Screen.groupWin.clear();
                            LudoEnjoy_Screen.groupWin.remove();
                            LudoEnjoy_Screen.groupWin = null;
                            LudoEnjoy_Screen.group.setTouchable(Touchable.disabled);
                        }
                        // Modes 5 and 6 open the new screen without Bak_Bas_Line.reset. Modes 1–3
                        // and the final else call reset after setScreen. The else also catches any
                        // mode other than 1, 2, 3, 5 or 6 and opens mode 4.
                        if (LudoEnjoy_Screen.gameMode == 5) {
                            GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0, 5));
                        } else if (LudoEnjoy_Screen.gameMode == 6) {
                            GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0, 6));
                        } else if (LudoEnjoy_Screen.gameMode == 1) {
                            GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0, 1));
                            Bak_Bas_Line.reset();
                        } else if (LudoEnjoy_Screen.gameMode == 2) {
                            GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0, 2));
                            Bak_Bas_Line.reset();
                        } else if (LudoEnjoy_Screen.gameMode == 3) {
                            GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0, 3));
                            Bak_Bas_Line.reset();
                        } else {
                            GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0, 4));
                            Bak_Bas_Line.reset();
                        }
                        //ads
                        if (GeneralClass.adsObj != null) {
                            GeneralClass.adsObj.showIntersitial();
                        }
                    }
                })));
            }
        }
    }


    /**
     * Places img beside the path point at index 56 of Traveling_OneByOne.current, with an offset
     * set by how many times this parent's winCounter has been raised. It ends the game when that
     * count equals gameOverCounter.
     */
    public static void resultPanel(Image_screen img) {

        // scaleTo without a duration halves the pawn at once, so it fits beside the others.
        img.addAction(Actions.sequence(Actions.scaleTo(0.5f, 0.5f)));
        if (img.parent.mainId == 1) {
            // The counter goes up before the offset is chosen, so the first pawn uses case 1. For
            // mainId 1, pawns 1, 2 and 3 sit at x+5, x−5 and x−10; the fourth and any later pawn
            // sits at x−20, all at y−8.
            img.parent.winCounter++;
            if (img.parent.winCounter == 1)
                img.setPosition(Traveling_OneByOne.current.get(56).x + 5, Traveling_OneByOne.current.get(56).y - 8);
            else if (img.parent.winCounter == 2)
                img.setPosition(Traveling_OneByOne.current.get(56).x - 5, Traveling_OneByOne.current.get(56).y - 8);
            else if (img.parent.winCounter == 3)
                img.setPosition(Traveling_OneByOne.current.get(56).x - 10, Traveling_OneByOne.current.get(56).y - 8);
            else
                img.setPosition(Traveling_OneByOne.current.get(56).x - 20, Traveling_OneByOne.current.get(56).y - 8);

            // Only the pawn that brings the count exactly to gameOverCounter scores user1 and
            // opens the panel, so later calls with a higher count do neither.
            if (img.parent.winCounter == LudoEnjoy_Screen.gameOverCounter) {
                GeneralClass.user1++;
                winPanel(img);
            }
        } else if (img.parent.mainId == 2) {
            img.parent.winCounter++;
            if (img.parent.winCounter == 1)
                img.setPosition(Traveling_OneByOne.current.get(56).x + 5, Traveling_OneByOne.current.get(56).y + 2);
            else if (img.parent.winCounter == 2)
                img.setPosition(Traveling_OneByOne.current.get(56).x + 5, Traveling_OneByOne.current.get(56).y - 7);
            else if (img.parent.winCounter == 3)
                img.setPosition(Traveling_OneByOne.current.get(56).x + 5, Traveling_OneByOne.current.get(56).y - 16);
            else
                img.setPosition(Traveling_OneByOne.current.get(56).x + 5, Traveling_OneByOne.current.get(56).y - 27);

            if (img.parent.winCounter == LudoEnjoy_Screen.gameOverCounter) {
                GeneralClass.user2++;
                winPanel(img);
            }
        } else if (img.parent.mainId == 3) {
            img.parent.winCounter++;
            if (img.parent.winCounter == 1)
                img.setPosition(Traveling_OneByOne.current.get(56).x - 7, Traveling_OneByOne.current.get(56).y - 10);
            else if (img.parent.winCounter == 2)
                img.setPosition(Traveling_OneByOne.current.get(56).x, Traveling_OneByOne.current.get(56).y - 10);
            else if (img.parent.winCounter == 3)
                img.setPosition(Traveling_OneByOne.current.get(56).x - 14, Traveling_OneByOne.current.get(56).y - 10);
            else
                img.setPosition(Traveling_OneByOne.current.get(56).x - 21, Traveling_OneByOne.current.get(56).y - 10);

            // In mode 1, a game won by mainId 3 is counted in bot; in every other mode it is
            // counted in user3.
            if (img.parent.winCounter == LudoEnjoy_Screen.gameOverCounter) {
                if (LudoEnjoy_Screen.gameMode == 1)
                    GeneralClass.bot++;
                else
                    GeneralClass.user3++;
                winPanel(img);
            }
        } else {
            // This branch takes mainId 4 and any other id not handled above. Pawns stack downward
            // at y+2, y−7, y−16, then y−25.
            img.parent.winCounter++;

            if (img.parent.winCounter == 1)
                img.setPosition(Traveling_OneByOne.current.get(56).x, Traveling_OneByOne.current.get(56).y + 2);
            else if (img.parent.winCounter == 2)
                img.setPosition(Traveling_OneByOne.current.get(56).x, Traveling_OneByOne.current.get(56).y - 7);
            else if (img.parent.winCounter == 3)
                img.setPosition(Traveling_OneByOne.current.get(56).x, Traveling_OneByOne.current.get(56).y - 16);
            else
                img.setPosition(Traveling_OneByOne.current.get(56).x, Traveling_OneByOne.current.get(56).y - 25);

            if (img.parent.winCounter == LudoEnjoy_Screen.gameOverCounter) {
                GeneralClass.user4++;
                winPanel(img);
            }
        }
    }
}
