package com.solnonia.photocollagelite.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontUtils {

    static Typeface tf;

    /**
     * Loads the font from assets on every call and stores it in the shared static tf, replacing
     * any earlier font.
     */
    public static void setTypeface(Context confext, TextView tv, String fontPath) {
        tf = Typeface.createFromAsset(confext.getAssets(),
                fontPath);

        if (tf != null)
            tv.setTypeface(tf);
    }

    public static Typeface getTypeface(Context confext, String fontPath) {
        tf = Typeface.createFromAsset(confext.getAssets(),
                fontPath);

        if (tf != null)
            return tf;
        else
            return tf;
    }

}
