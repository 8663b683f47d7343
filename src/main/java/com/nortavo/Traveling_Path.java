/*
 * Builds the screen position of each square along one player's route for steps 0 to 56. It takes
 * each square from that colour's base coordinates, the board offset and the square gap, all
 * imported from LudoEnjoy_Screen. A ladder of step bands picks the formula for the current board
 * segment, and the colour then picks the branch. Each formula moves the colour's base point by a
 * whole number of gaps, plus small fixed pixel adjustments. The result is a new list in step
 * order, so the list index equals the step number.
 */
package com.nortavo;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;

import static com.nortavo.LudoEnjoy_Screen.*;

/**
 * Holds no state: getPath reads the imported static values each time it runs, so it rebuilds the
 * path from whatever those values hold at the moment of the call.
 */
public class Traveling_Path {


    /**
     * position selects the colour: 1 uses the yellow base, 2 green, 3 red and 4 blue. Any other
     * value matches no branch, so nothing is added and the list comes back empty. For 1 to 4,
     * exactly one point is added per step, giving 57 points.
     */
    public static ArrayList<Vector2> getPath(int position) {
        // A new list is built on every call, so a caller that changes the list does not affect
        // later calls.
        ArrayList<Vector2> AlPathDraw = new ArrayList<Vector2>();
        // Last step index. The loop includes it, so the route has track + 1 = 57 entries. Raising
        // this alone adds no points, because no band below matches an index above 56.
        int track = 56;
        // One board point per track square, walked from the given player's start corner
        for (int i = 0; i <= track; i++) {

            // All four vectors are made new on each step, although only the one for the chosen
            // colour is stored. The list keeps references, so a new object per step is what stops
            // the entries from sharing one point.
            Vector2 v1 = new Vector2();
            Vector2 v2 = new Vector2();
            Vector2 v3 = new Vector2();
            Vector2 v4 = new Vector2();

            // The else-if ladder depends on rising thresholds: each band starts one past the
            // previous upper bound, so the bands cover 0 to 56 with no gaps or overlaps. For steps
            // 0 to 4 one axis stays fixed and the other moves by i * gap. For example, yellow at
            // step 3 gets a y offset of 5 + 3 * gap + 6.3999996. Red and blue subtract i * gap
            // where yellow and green add it.
            if (i <= 4) {
                if (position == 1) {
                    v1.set(yellowX + 12, yellowY - boardPosY + 5 + (i * gap + 6.3999996f));
                    AlPathDraw.add(v1);
                } else if (position == 2) {
                    v2.set(greenX + 12 + i * gap, greenY - boardPosY + 10 - 10.240001f);
                    AlPathDraw.add(v2);
                } else if (position == 3) {
                    v3.set(redX + 14, redY - boardPosY + 11 - (i * gap - 6.3999996f));
                    AlPathDraw.add(v3);
                } else if (position == 4) {
                    v4.set(blueX + 16 - i * gap + 3.6f, blueY - boardPosY + 11);
                    AlPathDraw.add(v4);
                }
            } else if (i <= 10) {
                // Steps 5 to 10: green, red and blue use (i - 4), so step 5 is one gap along and
                // step 10 is six gaps along. Yellow subtracts one gap and then (i - 5) gaps, which
                // equals the same one-to-six range.
                if (position == 1) {
                    v1.set(yellowX + 12 - gap + 2.16f - (i - 5) * gap, yellowY - boardPosY + 12 + 5 * gap);
                    AlPathDraw.add(v1);
                } else if (position == 2) {
                    v2.set(greenX + 12 + 4 * gap + gap, greenY - boardPosY + 8 + (i - 4) * gap - 6.3999996f);
                    AlPathDraw.add(v2);
                } else if (position == 3) {
                    v3.set(redX + 15 + (i - 4) * gap - 1.44f, redY - boardPosY + 11 - (5 * gap - 6.3999996f));
                    AlPathDraw.add(v3);
                } else if (position == 4) {
                    v4.set(blueX + 14 - 5 * gap + 5.76f, blueY - boardPosY + 8 - (i - 4) * gap + 2.5600002f);
                    AlPathDraw.add(v4);
                }
            } else if (i <= 12) {
                // Steps 11 and 12 use (i - 5), which is 6 and 7. Yellow's x here is a fixed pixel
                // offset from its base rather than a multiple of gap.
                if (position == 1) {
                    v1.set(yellowX - 267.12f, yellowY - boardPosY + 10 + (i - 5) * gap);
                    AlPathDraw.add(v1);
                } else if (position == 2) {
                    v2.set(greenX + 10 + (i - 5) * gap, greenY - boardPosY + 10 + 6 * gap - 6.3999996f);
                    AlPathDraw.add(v2);
                } else if (position == 3) {
                    v3.set(redX + 12 + 6 * gap - 1.44f, redY - boardPosY + 10 - (i - 5) * gap + 10.240001f);
                    AlPathDraw.add(v3);
                } else if (position == 4) {
                    v4.set(blueX + 12 - (i - 5) * gap + 8.64f, blueY - boardPosY + 10 - 6 * gap);
                    AlPathDraw.add(v4);
                }
            } else if (i <= 17) {
                // Steps 13 to 17: (18 - i) counts down from 5 at step 13 to 1 at step 17, so the
                // moving coordinate changes by one gap per step. Yellow instead counts up with (i
                // - 12), from 1 to 5.
                if (position == 1) {
                    v1.set(yellowX - 267.12f + (i - 12) * gap, yellowY - boardPosY + 10 + 6.976f * gap);
                    AlPathDraw.add(v1);
                } else if (position == 2) {
                    v2.set(greenX + 12 + 7 * gap, greenY - boardPosY + 10 + (18 - i) * gap - 6.3999996f);
                    AlPathDraw.add(v2);
                } else if (position == 3) {
                    v3.set(redX + 12 + (18 - i) * gap, redY - boardPosY + 12 - 7 * gap + 8.96f);
                    AlPathDraw.add(v3);
                } else if (position == 4) {
                    v4.set(blueX + 12 - 7 * gap + 7.2f, blueY - boardPosY + 10 - (18 - i) * gap);
                    AlPathDraw.add(v4);
                }
            } else if (i <= 23) {
                // Steps 18 to 23: green, red and blue use (i - 10), which runs from 8 to 13.
                // Yellow's (i - 11) + 1 gives the same range.
                if (position == 1) {
                    v1.set(yellowX - 270 + 5.9975996f * gap, yellowY - boardPosY + 8 + (i - 11) * gap + gap + 1.2800001f);
                    AlPathDraw.add(v1);
                } else if (position == 2) {
                    v2.set(greenX + 14 + (i - 10) * gap - 3.6f, greenY - boardPosY + 10 - 6.3999996f);
                    AlPathDraw.add(v2);
                } else if (position == 3) {
                    v3.set(redX + 12, redY - boardPosY + 9 - (i - 10) * gap + 12.799999f);
                    AlPathDraw.add(v3);
                } else if (position == 4) {
                    v4.set(blueX + 10 - (i - 10) * gap + 10.8f, blueY - boardPosY + 10);
                    AlPathDraw.add(v4);
                }
            } else if (i <= 25) {
                // Steps 24 and 25: (i - 23) is 1 and 2 for green, red and blue. Yellow's (i - 17)
                // gives 7 and 8 gaps on top of a fixed pixel offset.
                if (position == 1) {
                    v1.set(yellowX - 272.16f + (i - 17) * gap + 5.76f, yellowY - boardPosY + 10 + 13 * gap);
                    AlPathDraw.add(v1);
                } else if (position == 2) {
                    // v2 starts at (0, 0) from its constructor, so add puts it at the same point
                    // that set would. The same holds for the other green branches that call add.
                    v2.add(greenX + 12 + 13 * gap - 3.6f, greenY - boardPosY + 10 - (i - 23) * gap - 6.3999996f);
                    AlPathDraw.add(v2);
                } else if (position == 3) {
                    v3.set(redX + 12 - (i - 23) * gap + 3.6f, redY - boardPosY + 12 - 13 * gap + 11.5199995f);
                    AlPathDraw.add(v3);
                } else if (position == 4) {
                    v4.set(blueX + 10 - 13 * gap + 10.8f, blueY - boardPosY + 10 + (i - 23) * gap);
                    AlPathDraw.add(v4);
                }
            } else if (i <= 30) {
                // Steps 26 to 30: (38 - i) counts down from 12 to 8. Red's (i - 38) is the same
                // count with the sign flipped, from -12 to -8.
                if (position == 1) {
                    v1.set(yellowX - 280.8f + 8.52f * gap - 12, yellowY - boardPosY + 10 + (38 - i) * gap);
                    AlPathDraw.add(v1);
                } else if (position == 2) {
                    v2.set(greenX + 16 + (38 - i) * gap - 3.6f, greenY - boardPosY + 10 - 2 * gap - 6.3999996f);
                    AlPathDraw.add(v2);
                } else if (position == 3) {
                    v3.set(redX + 12 - 2 * gap + 3.6f, redY - boardPosY + 8 + (i - 38) * gap + 11.5199995f);
                    AlPathDraw.add(v3);
                } else if (position == 4) {
                    v4.set(blueX + 10 - (38 - i) * gap + 10.8f, blueY - boardPosY + 8 + 2 * gap);
                    AlPathDraw.add(v4);
                }
            } else if (i <= 36) {
                // Steps 31 to 36: yellow's (i - 22) runs from 9 to 14, while the other colours' (i
                // - 28) runs from 3 to 8.
                if (position == 1) {
                    v1.set(yellowX - 280.8f + 9 + (i - 22) * gap + 1.44f, yellowY - boardPosY + 10 + 7 * gap);
                    AlPathDraw.add(v1);
                } else if (position == 2) {
                    v2.set(greenX + 12 + 7 * gap, greenY - boardPosY + 7 - (i - 28) * gap - 2.5600002f);
                    AlPathDraw.add(v2);
                } else if (position == 3) {
                    v3.set(redX + 12 - (i - 28) * gap + 3.6f, redY - boardPosY + 10 + -7 * gap + 8.96f);
                    AlPathDraw.add(v3);
                } else if (position == 4) {
                    v4.set(blueX + 10 - 7 * gap + 8.64f, blueY - boardPosY + 10 + (i - 28) * gap - 2.5600002f);
                    AlPathDraw.add(v4);
                }
            } else if (i <= 38) {
                // Steps 37 and 38: (43 - i) gives 6 and 5, and red's (i - 43) gives -6 and -5.
                if (position == 1) {
                    v1.set(yellowX - 280.8f + 10 + 14 * gap, yellowY - boardPosY + 11 + (43 - i) * gap);
                    AlPathDraw.add(v1);
                } else if (position == 2) {
                    // (44 - i) * gap - gap equals (43 - i) * gap, so green moves 6 and then 5
                    // gaps, like the other colours.
                    v2.add(greenX + 10 + (44 - i) * gap - gap, greenY - boardPosY + 10 - 8 * gap - 2.5600002f);
                    AlPathDraw.add(v2);
                } else if (position == 3) {
                    v3.set(redX + 14 - 8 * gap, redY - boardPosY + 12 + (i - 43) * gap + 6.3999996f);
                    AlPathDraw.add(v3);
                } else if (position == 4) {
                    v4.set(blueX + 14 - (43 - i) * gap + 3.6f, blueY - boardPosY + 14 + 8 * gap - 6.3999996f);
                    AlPathDraw.add(v4);
                }
            } else if (i <= 43) {
                // Steps 39 to 43: yellow's (52 - i) counts down from 13 to 9, and green's (46 - i)
                // counts down from 7 to 3. For red and blue, (i - 46) runs from -7 to -3.
                if (position == 1) {
                    v1.set(yellowX - 280.8f + 10 + (52 - i) * gap, yellowY - boardPosY + 11 + 5 * gap);
                    AlPathDraw.add(v1);
                } else if (position == 2) {
                    v2.add(greenX + 12 + 5 * gap, greenY - boardPosY + 8 - (46 - i) * gap - 3.8400002f);
                    AlPathDraw.add(v2);
                } else if (position == 3) {
                    v3.set(redX + 12 + (i - 46) * gap + 3.6f, redY - boardPosY + 12 + -5 * gap + 6.3999996f);
                    AlPathDraw.add(v3);
                } else if (position == 4) {
                    v4.set(blueX + 10 - 5 * gap + 7.2f, blueY - boardPosY + 4 - (i - 46) * gap + 5.1200004f);
                    AlPathDraw.add(v4);
                }
            } else if (i <= 49) {
                // Steps 44 to 49: (48 - i) runs from 4 at step 44, through 0 at step 48, to -1 at
                // step 49. Red's (i - 48) mirrors this, from -4 to 1.
                if (position == 1) {
                    v1.set(yellowX - 280.8f + 10 + 8 * gap + 1.08f, yellowY - boardPosY + 10 + (48 - i) * gap);
                    AlPathDraw.add(v1);
                } else if (position == 2) {
                    v2.set(greenX + 10 + (48 - i) * gap + 2.88f, greenY - boardPosY + 10 - (2 * gap + 6.3999996f));
                    AlPathDraw.add(v2);
                } else if (position == 3) {
                    v3.set(redX + 12 - 2 * gap + 3.6f, redY - boardPosY + 12 + (i - 48) * gap + 6.3999996f);
                    AlPathDraw.add(v3);
                } else if (position == 4) {
                    v4.set(blueX + 12 - (48 - i) * gap + 5.76f, blueY - boardPosY + 8 + 2 * gap);
                    AlPathDraw.add(v4);
                }
            } else if (i <= 50) {
                // Step 50 is a single square: yellow's (i - 43) is 7 and blue's (49 - i) is -1.
                // Green and red use fixed one-gap offsets.
                if (position == 1) {
                    v1.set(yellowX - 280.8f + 10 + (i - 43) * gap + 2.88f, yellowY - boardPosY + 10 + -1 * gap);
                    AlPathDraw.add(v1);
                } else if (position == 2) {
                    v2.add(greenX + 12 - gap, greenY - boardPosY + 10 - (gap + 8.96f));
                    AlPathDraw.add(v2);
                } else if (position == 3) {
                    v3.set(redX + 12 - gap, redY - boardPosY + 12 + gap + 6.3999996f);
                    AlPathDraw.add(v3);
                } else if (position == 4) {
                    v4.set(blueX + 13 - (49 - i) * gap + 2.88f, blueY - boardPosY + 10 + gap);
                    AlPathDraw.add(v4);
                }
            } else if (i <= 56) {
                // Steps 51 to 56: (i - 51) runs from 0 to 5, and red's (51 - i) runs from 0 to -5.
                // The last six entries therefore move one gap per step from the segment's first
                // square.
                if (position == 1) {
                    v1.set(yellowX - 280.8f + (7 * gap + 10 + 3.6f), yellowY - boardPosY + 10 + (i - 51) * gap);
                    AlPathDraw.add(v1);
                } else if (position == 2) {
                    v2.add(greenX + 10 + (i - 51) * gap, greenY - boardPosY + 12 - (gap + 10.240001f));
                    AlPathDraw.add(v2);
                } else if (position == 3) {
                    v3.set(redX + 13 - gap + 2.16f, redY - boardPosY + 15 + (51 - i) * gap);
                    AlPathDraw.add(v3);
                } else if (position == 4) {
                    v4.set(blueX + 14 - (i - 51) * gap + 3.6f, blueY - boardPosY + 9 + gap);
                    AlPathDraw.add(v4);
                }
            }
        }
        // Index k holds the point for step k. When position is outside 1 to 4, the list is empty.
        return AlPathDraw;
    }
}
