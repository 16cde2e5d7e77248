/*
 * Runs StickerView through a whole editing sequence under Robolectric, with native graphics and a
 * fixed screen qualifier, and prints what happens instead of asserting. The order matters. The
 * frame bitmap, gap rect and buttons are set before the tap. The click listener is registered
 * before the tap and records which button was hit. That number selects the piece whose mapped
 * corners bound the photo. Then the button is removed, the photo, a sticker and a text are each
 * init'ed and loaded, the photo is dragged with synthetic events, and the view is drawn to a PNG.
 */
package com.solnonia.photocollagelite.views;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.solnonia.photocollagelite.R;
import com.solnonia.photocollagelite.utils.Constant;
import com.solnonia.photocollagelite.utils.FontUtils;
import com.solnonia.photocollagelite.utils.Image;
import com.solnonia.photocollagelite.utils.TextObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The collage canvas on a plain Activity: the add buttons of the frame named by -Dframe, a tap on
 * button 1, the photo named by -Dphoto loaded into that piece, a sticker, a text, a one-finger
 * drag of the photo and a screenshot in target/stickerview.png.
 * Run: mvn test -Dtest=StickerViewExample -Dframe=collage_3_2 -Dphoto=/path/to/photo.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StickerViewExample {

    /**
     * Event clock: touch adds 10 ms per event, so every event is later than the one before.
     */
    private long time;

    @Test
    public void example() throws Exception {
        String frameName = System.getProperty("frame");
        // String.valueOf turns a missing property into the path "null", which decodeFile cannot
        // read and answers with null, ending in the same exception as a missing frame.
        Bitmap photo = BitmapFactory.decodeFile(String.valueOf(System.getProperty("photo")));
        if (frameName == null || photo == null) {
            throw new IllegalArgumentException("name a frame and a photo: -Dframe=collage_3_2 -Dphoto=/path/to/photo.png");
        }
        // An unknown frame name throws NoSuchFieldException here.
        int frame = R.drawable.class.getField(frameName).getInt(null);
        // Each piece is a list of (x, y) points: its corners, then one last point, which serves as
        // the button's place.
        float[][][] pieces = Constant.getArrayForLayout(frame);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StickerView view = new StickerView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(480, 480));
        shadowOf(Looper.getMainLooper()).idle();

        Point size = new Point(480, 480);
        view.setBitmap(frameBitmap(pieces));
        view.calculateGapRect(size);
        view.addButtons(frame, solid(40, 40, Color.rgb(255, 152, 0)), size);
        // A one-element array, because a lambda can only capture effectively final locals.
        int[] clicked = new int[1];
        view.setOnButtonClickListener((layout, button) -> {
            System.out.println("ClickListener got frame " + layout + " (" + frameName + "), button " + button);
            clicked[0] = button;
        });
        float[] inner = pieces[0][pieces[0].length - 1];
        // Taps button 1's spot. If no click arrives, clicked[0] stays 0 and pieces[-1] throws.
        PointF button1 = view.mapPoints(size, inner[0], inner[1]);
        touch(view, MotionEvent.ACTION_DOWN, button1.x, button1.y);
        touch(view, MotionEvent.ACTION_UP, button1.x, button1.y);

        // the tapped piece takes the photo, in the bounds of its corners
        float[][] piece = pieces[clicked[0] - 1];
        // The bounds grow from the mapped corners. The piece's last point is skipped because it is
        // not a corner.
        RectF rect = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, 0, 0);
        for (int i = 0; i < piece.length - 1; i++) {
            PointF corner = view.mapPoints(size, piece[i][0], piece[i][1]);
            rect.union(corner.x, corner.y);
        }
        // Buttons are numbered from 1 and indexed from 0.
        view.removeButton(clicked[0] - 1);
        Image image = new Image(photo, false);
        view.init(image);
        // The photo is fitted into the piece's bounds, the sticker is given no rect, and the text
        // goes into a 440x60 strip across the top.
        view.loadImages(activity, rect);
        view.init(new Image(solid(80, 80, Color.MAGENTA), true));
        view.loadImages(activity, null);
        view.init(new TextObject("Photo Collage", Color.rgb(33, 33, 33),
                FontUtils.getTypeface(activity, "fonts/DejaVuSans.ttf")));
        view.loadImages(activity, new RectF(20, 20, 460, 80));

        System.out.println("photo centre before: " + image.getCenterX() + ", " + image.getCenterY());
        // Both moves are offsets from the down point, (20, 15) and then (40, 30), and the up lands
        // on the last one. The prints show how far the centre followed.
        float x = image.getCenterX(), y = image.getCenterY();
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x + 20, y + 15);
        touch(view, MotionEvent.ACTION_MOVE, x + 40, y + 30);
        touch(view, MotionEvent.ACTION_UP, x + 40, y + 30);
        System.out.println("photo centre after: " + image.getCenterX() + ", " + image.getCenterY());

        Bitmap shot = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888);
        // Grey goes down first, so the cleared piece areas that nothing covers show grey in the
        // PNG instead of transparency.
        shot.eraseColor(Color.LTGRAY);
        view.draw(new Canvas(shot));
        try (OutputStream out = new FileOutputStream("target/stickerview.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/stickerview.png");
    }

    private void touch(StickerView view, int action, float x, float y) {
        time += 10;
        // downTime 0 and a rising eventTime, with meta state 0. The event is recycled once the
        // view's full dispatch path has handled it.
        MotionEvent event = MotionEvent.obtain(0, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** A white 480x480 frame with each piece cut out and outlined. */
    private static Bitmap frameBitmap(float[][][] pieces) {
        // Each piece's polygon is cut out with CLEAR and then outlined with a 6-pixel white
        // stroke. The points are used unmapped, as 480x480 pixels, and the last point is left out
        // because it is the button's place.
        Bitmap frame = solid(480, 480, Color.WHITE);
        Canvas canvas = new Canvas(frame);
        Paint clear = new Paint();
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setColor(Color.WHITE);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(6);
        for (float[][] piece : pieces) {
            Path path = new Path();
            path.moveTo(piece[0][0], piece[0][1]);
            for (int i = 1; i < piece.length - 1; i++) {
                path.lineTo(piece[i][0], piece[i][1]);
            }
            path.close();
            canvas.drawPath(path, clear);
            canvas.drawPath(path, line);
        }
        return frame;
    }
}
