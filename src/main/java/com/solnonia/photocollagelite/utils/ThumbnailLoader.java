package com.solnonia.photocollagelite.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image files down so that they fit a thumbnail of width x height.
 */
public class ThumbnailLoader {

    private final int width;
    private final int height;

    public ThumbnailLoader(Context context, int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Decodes the file at path with the smallest power-of-two sample size that makes it fit
     * width x height. With exact, the result is then scaled to width x height. Returns null when
     * the file can't be decoded.
     */
    public Bitmap getBitmap(String path, boolean exact) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth > width * sample || options.outHeight > height * sample) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (exact && bitmap != null) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        return bitmap;
    }
}
