package com.solnonia.photocollagelite.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

/**
 * A text on the collage canvas. The text is drawn once, in its colour and Typeface, into a
 * picture of its own, which then moves, scales and turns as an Image does.
 */
public class TextObject {

    /** The size the text is drawn at before it is scaled to its rect. */
    private static final float TEXT_SIZE = 96;

    private final Image image;

    public TextObject(String text, int color, Typeface typeface) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTypeface(typeface);
        paint.setTextSize(TEXT_SIZE);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        image = new Image(bitmap, false);
    }

    /** Loads it sized to fit inside rect, centred on it. */
    public void load(Resources res, RectF rect) {
        image.load(res, rect);
    }

    public void unload() {
        image.unload();
    }

    public void draw(Canvas canvas) {
        image.draw(canvas);
    }

    public boolean containsPoint(float x, float y) {
        return image.containsPoint(x, y);
    }

    public float getCenterX() {
        return image.getCenterX();
    }

    public float getCenterY() {
        return image.getCenterY();
    }

    public float getScaleX() {
        return image.getScaleX();
    }

    public float getScaleY() {
        return image.getScaleY();
    }

    public float getAngle() {
        return image.getAngle();
    }

    public boolean setPos(Image.PositionAndScale pos) {
        return image.setPos(pos);
    }
}
