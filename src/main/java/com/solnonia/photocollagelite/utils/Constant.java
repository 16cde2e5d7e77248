/*
 * Holds app-wide constants for a collage editor: string keys, two storage paths, the drawable ids
 * of the collage layouts and stickers, and point tables for each layout. getArrayForLayout takes a
 * layout drawable id and maps collage_N_k to style k - 1 of the frameN table. That style holds N
 * regions, each a list of x,y pairs. All tables are static and shared, so a change a caller makes
 * to a returned array is seen by every later lookup. getRandomNumber is a separate helper that
 * picks from an inclusive integer range.
 */
package com.solnonia.photocollagelite.utils;

import android.os.Environment;

import com.solnonia.photocollagelite.R;

import java.io.File;
import java.util.Random;

/**
 * All members are static, so nothing here needs an instance, and every value lives once per
 * process.
 */
public class Constant {

    /**
     * These three keys are plain strings compared by value, so the code that stores a value and
     * the code that reads it must agree on the same text; changing a value here changes it for
     * every user of the constant at once.
     */
    public static final String EXTRA_OUT_BITMAP_CHANGED = "bitmapchanged";
    public static final String EXTRA_INPUT_PATH = "inputpath";
    public static final String EXTRA_OUTPUT = "savepath";
    /**
     * Resolved once, when the class is first loaded, from the public DCIM directory plus a Collage
     * subfolder. The path has no trailing separator, so a file name must be joined with
     * File.separator or the File(parent, child) constructor; plain concatenation, unlike with
     * TEMP, would glue the name onto the folder name. Nothing here creates the directory.
     */
    public static final String Collage = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Collage";
    /**
     * Also computed once at class load, from the root of external storage with a nested
     * photostudio/collage/cache path. It ends with File.separator, so a file name can be appended
     * directly, e.g. TEMP + "a.jpg"; adding another separator would give a doubled one. Nothing
     * here creates these directories either.
     */
    public static final String TEMP = Environment.getExternalStorageDirectory() + File.separator + "photostudio" + File.separator + "collage" + File.separator + "cache" + File.separator;


    /**
     * Drawable ids of the 20 layouts, ordered collage_2_1 to collage_6_4: four styles for each
     * region count from 2 to 6. The entry at index i belongs to region count i / 4 + 2 and style i
     * % 4. For example, index 5 is collage_3_2, which getArrayForLayout maps to frame3[1] with
     * three regions. Each id here has a case in getArrayForLayout; an id added without a matching
     * case makes that lookup return null. The field is public and not final, so the array can be
     * replaced or edited from anywhere.
     */
    public static int[] frames = new int[]{R.drawable.collage_2_1, R.drawable.collage_2_2,
            R.drawable.collage_2_3, R.drawable.collage_2_4, R.drawable.collage_3_1,
            R.drawable.collage_3_2, R.drawable.collage_3_3, R.drawable.collage_3_4,
            R.drawable.collage_4_1, R.drawable.collage_4_2, R.drawable.collage_4_3,
            R.drawable.collage_4_4, R.drawable.collage_5_1, R.drawable.collage_5_2, R.drawable.collage_5_3,
            R.drawable.collage_5_4, R.drawable.collage_6_1, R.drawable.collage_6_2,
            R.drawable.collage_6_3, R.drawable.collage_6_4,};


    /**
     * Drawable ids of the 22 stickers, stickers_1 to stickers_22 in that order. Unlike frames,
     * these ids have no point table in this class and no case in getArrayForLayout. The field is
     * public and not final as well.
     */
    public static int[] stickers = new int[]{R.drawable.stickers_1, R.drawable.stickers_2, R.drawable.stickers_3, R.drawable.stickers_4,
            R.drawable.stickers_5, R.drawable.stickers_6, R.drawable.stickers_7, R.drawable.stickers_8, R.drawable.stickers_9, R.drawable.stickers_10,
            R.drawable.stickers_11, R.drawable.stickers_12, R.drawable.stickers_13, R.drawable.stickers_14, R.drawable.stickers_15, R.drawable.stickers_16,
            R.drawable.stickers_17, R.drawable.stickers_18, R.drawable.stickers_19, R.drawable.stickers_20, R.drawable.stickers_21, R.drawable.stickers_22};


    /**
     * Maps a layout drawable id to its style table, shaped as float[region][point][x or y]. The
     * name collage_N_k selects frameN[k - 1], so the result has N regions. For example,
     * R.drawable.collage_4_3 gives frame4[2], a 2x2 grid of four squares. The switch compiles
     * because these R.drawable ids are constant expressions. Any other id, including a sticker id
     * or 0, matches no case and returns null, so callers must check for it. The returned value is
     * the shared static table itself, so writing into it alters that layout for every later call.
     */
    public static float[][][] getArrayForLayout(int layout) {

        // Stays null when no case matches; null is the only way this method reports an unknown id.
        float[][][] array = null;
        // Every case but the last ends in break, so at most one assignment runs and the order of
        // the cases has no effect on the result.
        switch (layout) {
            // Two-region layouts: styles 0 and 1 give two four-cornered regions, and styles 2 and
            // 3 give two triangles with only four pairs per region.
            case R.drawable.collage_2_1:
                array = frame2[0];
                break;
            case R.drawable.collage_2_2:
                array = frame2[1];
                break;
            case R.drawable.collage_2_3:
                array = frame2[2];
                break;
            case R.drawable.collage_2_4:
                array = frame2[3];
                break;
            // Three-region layouts. In styles 2 and 3 the middle region's list is longer, with
            // seven pairs, so code must not assume a fixed number of points.
            case R.drawable.collage_3_1:
                array = frame3[0];
                break;
            case R.drawable.collage_3_2:
                array = frame3[1];
                break;
            case R.drawable.collage_3_3:
                array = frame3[2];
                break;
            case R.drawable.collage_3_4:
                array = frame3[3];
                break;
            // Four-region layouts. collage_4_4 yields four triangles meeting at the middle, each
            // with four pairs instead of the five used by the other three styles.
            case R.drawable.collage_4_1:
                array = frame4[0];
                break;
            case R.drawable.collage_4_2:
                array = frame4[1];
                break;
            case R.drawable.collage_4_3:
                array = frame4[2];
                break;
            case R.drawable.collage_4_4:
                array = frame4[3];
                break;
            // Five-region layouts; every region in these four styles is a four-cornered shape with
            // five pairs in all.
            case R.drawable.collage_5_1:
                array = frame5[0];
                break;
            case R.drawable.collage_5_2:
                array = frame5[1];
                break;
            case R.drawable.collage_5_3:
                array = frame5[2];
                break;
            case R.drawable.collage_5_4:
                array = frame5[3];
                break;
            // Six-region layouts, the largest results; every region is a rectangle listed row by
            // row.
            case R.drawable.collage_6_1:
                array = frame6[0];
                break;
            case R.drawable.collage_6_2:
                array = frame6[1];
                break;
            case R.drawable.collage_6_3:
                array = frame6[2];
                break;
            case R.drawable.collage_6_4:
                // The last case needs no break because it is the final statement of the switch, so
                // control leaves the switch either way.
                array = frame6[3];
        }
        // Returns the chosen shared table, or null for an id with no case.
        return array;

    }


    /**
     * Returns an int chosen uniformly from min to max, with both ends included. nextInt(n) gives 0
     * to n - 1, so the + 1 makes max reachable and + min shifts the range. For min 2 and max 5,
     * nextInt(4) yields 0 to 3 and the result is 2 to 5. When min equals max the result is always
     * min. If max < min, the bound is zero or negative and nextInt throws
     * IllegalArgumentException. A span such as 0 to Integer.MAX_VALUE overflows the bound to a
     * negative number and throws as well.
     */
    public static int getRandomNumber(int min, int max) {
        // A fresh Random is built on every call, so calls share no generator state; two calls
        // cannot be made to repeat a sequence through a common seed.
        Random r = new Random();
        return r.nextInt((max - min) + 1) + min;
    }


    /**
     * Two-region styles, indexed [style][region][point][x or y], with a 13-unit margin where the
     * other tables use 10. Styles 0 and 1 split the area into top/bottom and left/right
     * four-cornered regions whose edges stop a few units apart (236 and 245 in style 0), leaving a
     * gap. Styles 2 and 3 cut the area along a diagonal into two triangles, so each region has
     * three corners. In every region here the last pair is not a corner: for example, {240, 128}
     * lies inside the rectangle (13,13) to (470,236). The field is package-visible and not final.
     */
    static float[][][][]
            frame2 =
            {
                    {    // style 1.
                            {
                                    {13, 13},
                                    {470, 13},
                                    {470, 236},
                                    {13, 236},
                                    {240, 128},

                            },
                            {
                                    {13, 245},
                                    {470, 245},
                                    {470, 470},
                                    {13, 470},
                                    {240, 355}
                            }
                    },
                    {
                            // style 2.
                            {
                                    {13, 13},
                                    {236, 15},
                                    {236, 471},
                                    {14, 470},
                                    {130, 248},


                            },

                            {
                                    {241, 14},
                                    {471, 14},
                                    {470, 470},
                                    {244, 470},
                                    {354, 227},

                            },
                    },

                    {
                            // style 3.
                            {
                                    {13, 13},
                                    {470, 13},
                                    {13, 470},
                                    {142, 160}

                            },

                            {
                                    {470, 13},
                                    {470, 470},
                                    {13, 470},
                                    {336, 315}

                            },
                    },

                    {
                            // style 4
                            {
                                    {13, 13},
                                    {470, 13},
                                    {470, 470},
                                    {328, 162}
                            },
                            {
                                    {13, 13},
                                    {470, 470},
                                    {13, 470},
                                    {140, 320}
                            },

                    },

            };


    /**
     * Three-region styles. Style 0 has three horizontal bands split at y 160 and 322, and style 1
     * has three vertical columns split at x 160 and 320; neighbouring regions share their edges,
     * with no gap. Styles 2 and 3 use two parallel diagonal cuts, giving a corner triangle, a
     * six-cornered middle band and the opposite corner triangle. Their middle region therefore has
     * seven pairs. In style 2, for example, that region runs (340,10), (470,10), (470,140),
     * (140,470), (10,470), (10,340), followed by {240, 240}.
     */
    static float[][][][]
            frame3 =
            {
                    {    // style 1.
                            {
                                    {10, 10},
                                    {470, 10},
                                    {470, 160},
                                    {10, 160},
                                    {250, 87},

                            },
                            {
                                    {10, 160},
                                    {470, 160},
                                    {470, 322},
                                    {10, 322},
                                    {250, 240}

                            },
                            {
                                    {10, 322},
                                    {470, 322},
                                    {470, 470},
                                    {10, 470},
                                    {250, 400}

                            }

                    },
                    {
                            // style 2.
                            {
                                    {10, 10},
                                    {160, 10},
                                    {160, 470},
                                    {10, 470},
                                    {85, 240},


                            },

                            {
                                    {160, 10},
                                    {320, 10},
                                    {320, 470},
                                    {160, 470},
                                    {240, 240},

                            },

                            {
                                    {320, 10},
                                    {470, 10},
                                    {470, 470},
                                    {320, 470},
                                    {325, 240},
                            },
                    },

                    {
                            // style 3.
                            {
                                    {10, 10},
                                    {340, 10},
                                    {10, 340},
                                    {120, 120},

                            },

                            {
                                    {340, 10},
                                    {470, 10},
                                    {470, 140},
                                    {140, 470},
                                    {10, 470},
                                    {10, 340},
                                    {240, 240},
                            },
                            {
                                    {470, 140},
                                    {470, 470},
                                    {140, 470},
                                    {370, 370}
                            },
                    },

                    {
                            // style 4
                            {
                                    {10, 140},
                                    {340, 470},
                                    {10, 470},
                                    {120, 370},
                            },
                            {
                                    {10, 140},
                                    {10, 10},
                                    {140, 10},
                                    {470, 340},
                                    {470, 470},
                                    {340, 470},
                                    {240, 240},

                            },
                            {
                                    {140, 10},
                                    {470, 10},
                                    {470, 340},
                                    {370, 120}
                            },

                    },


            };




    /**
     * Four-region styles. Style 0 has four horizontal bands cut at y 120, 240 and 360. Style 1 has
     * four vertical columns cut at x 120, 240 and 360. Style 2 is a 2x2 grid whose regions run
     * top-left, top-right, bottom-right, bottom-left. Style 3 has four triangles meeting at
     * (240,240), listed top, right, bottom, left, each with four pairs rather than five. Region
     * order follows a different pattern per style, so a region index does not mean the same screen
     * position across styles.
     */
    static float[][][][]
            frame4 =
            {
                    {    // 1_1.
                            {
                                    {10, 10},
                                    {470, 10},
                                    {470, 120},
                                    {10, 120},
                                    {240, 70},
                            },

                            {
                                    {10, 120},
                                    {470, 120},
                                    {470, 240},
                                    {10, 240},
                                    {240, 180},
                            },

                            {
                                    {10, 240},
                                    {470, 240},
                                    {470, 360},
                                    {10, 360},
                                    {240, 300},

                            },

                            {
                                    {10, 360},
                                    {470, 360},
                                    {470, 470},
                                    {10, 470},
                                    {240, 420},

                            }
                    },

                    {
                            // 1_2.
                            {
                                    {10, 10},
                                    {120, 10},
                                    {120, 470},
                                    {10, 470},
                                    {60, 240},

                            },

                            {
                                    {120, 10},
                                    {240, 10},
                                    {240, 470},
                                    {120, 470},
                                    {180, 240},

                            },

                            {
                                    {240, 10},
                                    {360, 10},
                                    {360, 470},
                                    {240, 470},
                                    {300, 240},

                            },

                            {
                                    {360, 10},
                                    {470, 10},
                                    {470, 470},
                                    {360, 470},
                                    {420, 240},

                            }
                    },

                    {
                            // 1_3.
                            {
                                    {10, 10},
                                    {240, 10},
                                    {240, 240},
                                    {10, 240},
                                    {120, 120},

                            },

                            {
                                    {240, 10},
                                    {470, 10},
                                    {470, 240},
                                    {240, 240},
                                    {360, 120},

                            },

                            {
                                    {240, 240},
                                    {470, 240},
                                    {470, 470},
                                    {240, 470},
                                    {360, 360},

                            },

                            {
                                    {10, 240},
                                    {240, 240},
                                    {240, 470},
                                    {10, 470},
                                    {120, 360},

                            }
                    },

                    {
                            // 1_4
                            {
                                    {10, 10},
                                    {470, 10},
                                    {240, 240},
                                    {240, 120}
                            },
                            {
                                    {470, 10},
                                    {470, 470},
                                    {240, 240},
                                    {360, 240},

                            },
                            {
                                    {470, 470},
                                    {10, 470},
                                    {240, 240},
                                    {240, 360}
                            },
                            {
                                    {10, 10},
                                    {240, 240},
                                    {10, 470},
                                    {120, 240}
                            },

                    },
            };


    /**
     * Five-region styles. Style 0 has two cells side by side above y 190, then three full-width
     * bands ending at 290, 385 and 470, so the bands are 100, 95 and 85 high. Style 1 has a middle
     * column from x 190 to 290 with two cells on each side, listed top-left, middle, top-right,
     * bottom-right, bottom-left. Style 2 has two cells on top, a wide band from y 125 to 345, and
     * two cells below. Style 3 has full-width top and bottom bands around three middle columns
     * split at x 160 and 320.
     */
    static float[][][][]
            frame5 =

            {
                    {    // 2_1.
                            {
                                    {10, 10},
                                    {240, 10},
                                    {240, 190},
                                    {10, 190},
                                    {120, 100},

                            },
                            {
                                    {240, 10},
                                    {470, 10},
                                    {470, 190},
                                    {240, 190},
                                    {360, 100},

                            },
                            {
                                    {10, 190},
                                    {470, 190},
                                    {470, 290},
                                    {10, 290},
                                    {240, 240},

                            },

                            {
                                    {10, 290},
                                    {470, 290},
                                    {470, 385},
                                    {10, 385},
                                    {240, 340}

                            },
                            {
                                    {10, 385},
                                    {470, 385},
                                    {470, 470},
                                    {10, 470},
                                    {240, 430}

                            },
                    },

                    {
                            // 2_2.
                            {
                                    {10, 10},
                                    {190, 10},
                                    {190, 240},
                                    {10, 240},
                                    {100, 120},

                            },

                            {
                                    {190, 10},
                                    {290, 10},
                                    {290, 470},
                                    {190, 470},
                                    {240, 240},

                            },

                            {
                                    {290, 10},
                                    {470, 10},
                                    {470, 240},
                                    {290, 240},
                                    {380, 120},

                            },

                            {
                                    {290, 240},
                                    {470, 240},
                                    {470, 470},
                                    {290, 470},
                                    {380, 350}

                            },

                            {
                                    {10, 240},
                                    {190, 240},
                                    {190, 470},
                                    {10, 470},
                                    {100, 350}

                            }
                    },

                    {
                            // 2_3.
                            {
                                    {10, 10},
                                    {240, 10},
                                    {240, 125},
                                    {10, 125},
                                    {120, 70},

                            },

                            {
                                    {240, 10},
                                    {470, 10},
                                    {470, 125},
                                    {240, 125},
                                    {360, 70},
                            },

                            {
                                    {10, 125},
                                    {470, 125},
                                    {470, 345},
                                    {10, 345},
                                    {240, 240},
                            },

                            {
                                    {10, 345},
                                    {240, 345},
                                    {240, 470},
                                    {10, 470},
                                    {120, 410},
                            },

                            {
                                    {240, 345},
                                    {470, 345},
                                    {470, 470},
                                    {240, 470},
                                    {360, 410},
                            },
                    },

                    {
                            // 2_4

                            {
                                    {10, 10},
                                    {470, 10},
                                    {470, 125},
                                    {10, 125},
                                    {240, 70}
                            },
                            {
                                    {10, 125},
                                    {160, 125},
                                    {160, 345},
                                    {10, 345},
                                    {80, 240}
                            },
                            {
                                    {160, 125},
                                    {320, 125},
                                    {320, 345},
                                    {160, 345},
                                    {240, 240},
                            },
                            {
                                    {320, 125},
                                    {470, 125},
                                    {470, 345},
                                    {320, 345},
                                    {400, 240},
                            },

                            {
                                    {10, 345},
                                    {470, 345},
                                    {470, 470},
                                    {10, 470},
                                    {240, 410}
                            },

                    },


            };


    /**
     * Six-region styles; every region is a rectangle given by four corners plus one inner pair,
     * and regions are listed row by row, left to right. Style 0 has rows split at y 160 and 320,
     * with the column cut moving from x 320 to 240 to 160 down the rows. Style 1 is a grid of two
     * rows and three columns, with columns at 160 and 320 and the row cut at 240. Style 2 has two
     * columns split at 240 and three rows. Style 3 alternates its column cut between 160 and 320.
     */
    static float[][][][]
            frame6 =
            {
                    {    // 3_1.
                            {
                                    {10, 10},
                                    {320, 10},
                                    {320, 160},
                                    {10, 160},
                                    {160, 80}
                            },

                            {
                                    {320, 10},
                                    {470, 10},
                                    {470, 160},
                                    {320, 160},
                                    {400, 80}
                            },

                            {
                                    {10, 160},
                                    {240, 160},
                                    {240, 320},
                                    {10, 320},
                                    {120, 240}
                            },
                            {
                                    {240, 160},
                                    {470, 160},
                                    {470, 320},
                                    {240, 320},
                                    {355, 240}
                            },

                            {
                                    {10, 320},
                                    {160, 320},
                                    {160, 470},
                                    {10, 470},
                                    {80, 400}
                            },

                            {
                                    {160, 320},
                                    {470, 320},
                                    {470, 470},
                                    {160, 470},
                                    {320, 400}
                            },
                    },

                    {
                            // 3_2.
                            {
                                    {10, 10},
                                    {160, 10},
                                    {160, 240},
                                    {10, 240},
                                    {80, 120},

                            },

                            {
                                    {160, 10},
                                    {320, 10},
                                    {320, 240},
                                    {160, 240},
                                    {240, 120},

                            },

                            {
                                    {320, 10},
                                    {470, 10},
                                    {470, 240},
                                    {320, 240},
                                    {400, 120},

                            },

                            {
                                    {10, 240},
                                    {160, 240},
                                    {160, 470},
                                    {10, 470},
                                    {80, 360}
                            },

                            {
                                    {160, 240},
                                    {320, 240},
                                    {320, 470},
                                    {160, 470},
                                    {240, 360}

                            },
                            {
                                    {320, 240},
                                    {470, 240},
                                    {470, 470},
                                    {320, 470},
                                    {400, 360}
                            }
                    },

                    {
                            // 3_3.
                            {
                                    {10, 10},
                                    {240, 10},
                                    {240, 160},
                                    {10, 160},
                                    {120, 80},

                            },

                            {
                                    {240, 10},
                                    {470, 10},
                                    {470, 160},
                                    {240, 160},
                                    {360, 80},

                            },

                            {
                                    {10, 160},
                                    {240, 160},
                                    {240, 320},
                                    {10, 320},
                                    {120, 240}
                            },

                            {
                                    {240, 160},
                                    {470, 160},
                                    {470, 320},
                                    {240, 320},
                                    {360, 240}
                            },

                            {
                                    {10, 320},
                                    {240, 320},
                                    {240, 470},
                                    {10, 470},
                                    {120, 400}
                            },

                            {
                                    {240, 320},
                                    {470, 320},
                                    {470, 470},
                                    {240, 470},
                                    {360, 400}
                            },
                    },

                    {
                            // 3_4.
                            {
                                    {10, 10},
                                    {160, 10},
                                    {160, 160},
                                    {10, 160},
                                    {80, 80}
                            },

                            {
                                    {160, 10},
                                    {470, 10},
                                    {470, 160},
                                    {160, 160},
                                    {320, 80}
                            },

                            {
                                    {10, 160},
                                    {320, 160},
                                    {320, 320},
                                    {10, 320},
                                    {160, 240}
                            },

                            {
                                    {320, 160},
                                    {470, 160},
                                    {470, 320},
                                    {320, 320},
                                    {400, 240}
                            },

                            {
                                    {10, 320},
                                    {160, 320},
                                    {160, 470},
                                    {10, 470},
                                    {80, 400}
                            },

                            {
                                    {160, 320},
                                    {470, 320},
                                    {470, 470},
                                    {160, 470},
                                    {320, 400}
                            }
                    },

            };


}
