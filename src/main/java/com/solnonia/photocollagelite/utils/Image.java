package com.solnonia.photocollagelite.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;

/**
 * A picture on the collage canvas, a photo or a sticker, placed by its centre, its scales and its
 * angle in radians. It draws only while loaded.
 */
public class Image {

    /** A scale below this leaves too little to see or touch, so setPos refuses it. */
    private static final float MIN_SCALE = 0.1f;

    private final Bitmap bitmap;
    private final boolean sticker;
    private BitmapDrawable drawable;
    private float centerX, centerY, scaleX = 1, scaleY = 1, angle;
    private int displayWidth, displayHeight;

    public Image(Bitmap bitmap, boolean sticker) {
        this.bitmap = bitmap;
        this.sticker = sticker;
    }

    /** Loads it at its own size, shrunk to fit the display if larger, centred on the display. */
    public void load(Resources res) {
        DisplayMetrics metrics = res.getDisplayMetrics();
        load(res, new RectF(0, 0, metrics.widthPixels, metrics.heightPixels));
        if (scaleX > 1) {
            scaleX = scaleY = 1;
        }
    }

    /** Loads it scaled to fit inside rect, centred on it. */
    public void load(Resources res, RectF rect) {
        drawable = new BitmapDrawable(res, bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        displayWidth = res.getDisplayMetrics().widthPixels;
        displayHeight = res.getDisplayMetrics().heightPixels;
        scaleX = scaleY = Math.min(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
        centerX = rect.centerX();
        centerY = rect.centerY();
        angle = 0;
    }

    public void unload() {
        drawable = null;
    }

    public void draw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.rotate((float) Math.toDegrees(angle));
        canvas.scale(scaleX, scaleY);
        canvas.translate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        drawable.draw(canvas);
        canvas.restore();
    }

    public boolean isSticker() {
        return sticker;
    }

    /** Whether (x, y) lies on the drawn picture, turned and scaled as it is drawn. */
    public boolean containsPoint(float x, float y) {
        if (drawable == null) {
            return false;
        }
        double cos = Math.cos(-angle), sin = Math.sin(-angle);
        double localX = (x - centerX) * cos - (y - centerY) * sin;
        double localY = (x - centerX) * sin + (y - centerY) * cos;
        return Math.abs(localX) <= bitmap.getWidth() * scaleX / 2
                && Math.abs(localY) <= bitmap.getHeight() * scaleY / 2;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getAngle() {
        return angle;
    }

    /**
     * Takes the values that pos asks to update. Refuses, changing nothing, a centre off the
     * display or a scale below MIN_SCALE.
     */
    public boolean setPos(PositionAndScale pos) {
        float newScaleX = pos.updateScaleXY ? pos.scaleX : scaleX;
        float newScaleY = pos.updateScaleXY ? pos.scaleY : scaleY;
        if (pos.updateScale) {
            newScaleX = newScaleY = pos.scale;
        }
        if (pos.xOff < 0 || pos.xOff > displayWidth || pos.yOff < 0 || pos.yOff > displayHeight
                || newScaleX < MIN_SCALE || newScaleY < MIN_SCALE) {
            return false;
        }
        centerX = pos.xOff;
        centerY = pos.yOff;
        scaleX = newScaleX;
        scaleY = newScaleY;
        if (pos.updateAngle) {
            angle = pos.angle;
        }
        return true;
    }

    /**
     * A position, scales and angle, with which of the scales and the angle are to be taken.
     */
    public static class PositionAndScale {
        private float xOff, yOff, scale, scaleX, scaleY, angle;
        private boolean updateScale, updateScaleXY, updateAngle;

        public void set(float xOff, float yOff, boolean updateScale, float scale,
                        boolean updateScaleXY, float scaleX, float scaleY,
                        boolean updateAngle, float angle) {
            this.xOff = xOff;
            this.yOff = yOff;
            this.updateScale = updateScale;
            this.scale = scale;
            this.updateScaleXY = updateScaleXY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.updateAngle = updateAngle;
            this.angle = angle;
        }

        public float getXOff() {
            return xOff;
        }

        public float getYOff() {
            return yOff;
        }

        public float getScale() {
            return scale;
        }

        public float getScaleX() {
            return scaleX;
        }

        public float getScaleY() {
            return scaleY;
        }

        public float getAngle() {
            return angle;
        }

        public boolean isUpdateScale() {
            return updateScale;
        }

        public boolean isUpdateScaleXY() {
            return updateScaleXY;
        }

        public boolean isUpdateAngle() {
            return updateAngle;
        }
    }
}
