package com.solnonia.photocollagelite.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * A button on the collage canvas that adds a picture to one piece of the frame. Its bitmap is
 * centred on (x, y).
 */
public class AddButton {

    /** This button's piece, counted from 1. */
    public int buttonNo;
    public int totalButton;
    /** A done button is neither drawn nor clickable. */
    public boolean done;

    private final Bitmap bitmap;
    private final float x;
    private final float y;

    public AddButton(Bitmap bitmap, float x, float y) {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
    }

    public void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight() / 2f, null);
    }

    public boolean containsPoint(float px, float py) {
        return Math.abs(px - x) <= bitmap.getWidth() / 2f && Math.abs(py - y) <= bitmap.getHeight() / 2f;
    }
}
