/*
 * Loads a typeface from the app's assets by path and either applies it to a TextView or returns
 * it; both methods overwrite the shared static tf on every call.
 */
package com.solnonia.photocollagelite.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontUtils {

    static Typeface tf;

    public static void setTypeface(Context context, TextView tv, String fontPath) {
        tf = Typeface.createFromAsset(context.getAssets(),
                fontPath);

        if (tf != null)
            tv.setTypeface(tf);
    }

    public static Typeface getTypeface(Context context, String fontPath) {
        tf = Typeface.createFromAsset(context.getAssets(),
                fontPath);

        return tf;
    }

}
