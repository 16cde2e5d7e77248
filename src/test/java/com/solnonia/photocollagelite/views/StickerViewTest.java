/*
 * Robolectric tests that drive a 480x480 StickerView through its public calls and through
 * synthetic touch events, then check object centres, scales, angles, list order, listener calls
 * and drawn pixels. The add and photo helpers put objects in the view. The touch helper builds
 * multi-finger events on one clock shared by all of a test's events, and tap and pinch are built
 * from it. JUnit makes a new instance for each test, so every test starts with a fresh view and a
 * clock at zero.
 */
package com.solnonia.photocollagelite.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.solnonia.photocollagelite.R;
import com.solnonia.photocollagelite.utils.Constant;
import com.solnonia.photocollagelite.utils.FontUtils;
import com.solnonia.photocollagelite.utils.Image;
import com.solnonia.photocollagelite.utils.TextObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Native graphics make draw write real pixels for getPixel to read, and the mdpi qualifiers give a
 * 480x800 display at density 1, so dp equal px; the free sticker is centred on that display at y
 * 400.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class StickerViewTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final StickerView view = new StickerView(app);
    /**
     * Event time in ms, raised 10 per event, so a tap that follows another within 20 ms falls
     * close in time; a test adds 1000 where it needs a long gap.
     */
    private long time;

    public StickerViewTest() {
        // The view needs its 480x480 bounds before any test loads, touches or draws.
        view.layout(0, 0, 480, 480);
    }

    private static Bitmap bitmap(int width, int height, int color) {
        // ARGB_8888 keeps each solid colour exact, so pixel checks compare with Color constants
        // directly.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Adds and loads an object into rect, or freely when rect is null. */
    private <T> T add(T obj, RectF rect) {
        view.init(obj);
        view.loadImages(app, rect);
        return obj;
    }

    private Image photo(float left, float top, float right, float bottom) {
        // A 100x100 photo fitted to a square rect takes the rect's centre and a scale of
        // width/100; for example (0, 0, 200, 200) gives centre 100,100 and scale 2.
        return add(new Image(bitmap(100, 100, Color.RED), false), new RectF(left, top, right, bottom));
    }

    /** Sends one event with a finger at each (x, y) pair; its time moves on 10 ms. */
    private void touch(int action, float... xy) {
        // Values come in x,y pairs, and pointer ids equal their indexes 0..n-1.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        time += 10;
        // The down time is always 0; only the event time moves.
        MotionEvent event = MotionEvent.obtain(0, time, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** Two fingers go down at from, move to to, and lift. */
    private void pinch(float[] from, float[] to) {
        touch(MotionEvent.ACTION_DOWN, from[0], from[1]);
        // Pointer index 1 goes down while index 0 stays down, and the event carries both fingers
        // at from.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), from);
        touch(MotionEvent.ACTION_MOVE, to);
        // Finger 1 lifts first, then the last event carries finger 0 alone at to.
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), to);
        touch(MotionEvent.ACTION_UP, to[0], to[1]);
    }

    @Test
    public void addButtonsSitOnThePiecesAndATouchCallsTheClickListener() {
        List<int[]> clicks = new ArrayList<>();
        view.setOnButtonClickListener((layout, button) -> clicks.add(new int[]{layout, button}));
        // 960x480 in 480x480: half size, 120 px gap above and below
        view.setBitmap(bitmap(960, 480, Color.WHITE));
        view.calculateGapRect(new Point(480, 200)); // height-limited first: 40 px at the sides
        view.calculateGapRect(new Point(480, 480));
        view.addButtons(R.drawable.collage_3_2, bitmap(40, 40, Color.BLUE), new Point(480, 480));
        assertEquals(3, view.mAddButtons.size());

        float[] inner = Constant.getArrayForLayout(R.drawable.collage_3_2)[0][4];
        // Layout coordinates are halved by the half-size scale and moved down by the 120 px top
        // gap to land on the button in view pixels.
        tap(inner[0] / 2, inner[1] / 2 + 120);

        assertEquals(1, clicks.size());
        assertEquals(R.drawable.collage_3_2, clicks.get(0)[0]);
        assertEquals(1, clicks.get(0)[1]);
    }

    @Test
    public void aRemovedButtonIsInert() {
        view.setOnButtonClickListener((layout, button) -> {
            throw new AssertionError("removed button clicked");
        });
        view.setBitmap(bitmap(480, 480, Color.WHITE));
        view.calculateGapRect(new Point(480, 480));
        view.addButtons(R.drawable.collage_2_1, bitmap(40, 40, Color.BLUE), new Point(480, 480));

        view.removeButton(0);
        // A tap where button 0 sat: any click reaches the listener, which throws and fails the
        // test.
        tap(240, 128);
    }

    @Test
    public void loadsTheNewestEntryAndDrawsPhotosThenBackgroundThenStickersThenTexts() {
        Image photo = add(new Image(bitmap(200, 100, Color.RED), false), new RectF(0, 0, 480, 480));
        assertEquals(240, photo.getCenterX(), 0.01);
        // Fitting 200x100 into 480 wide gives a scale of 480/200 = 2.4.
        assertEquals(2.4, photo.getScaleX(), 0.01);
        // freely: at its own size, centred on the 480x800 display
        Image sticker = add(new Image(bitmap(100, 100, Color.GREEN), true), null);
        assertEquals(400, sticker.getCenterY(), 0.01);
        assertEquals(1, sticker.getScaleY(), 0.01);
        TextObject text = add(new TextObject("\u2588", Color.BLACK,
                FontUtils.getTypeface(app, "fonts/DejaVuSans.ttf")), new RectF(220, 380, 260, 420));
        assertEquals(240, text.getCenterX(), 0.01);
        view.setBitmap(bitmap(480, 480, Color.BLUE));
        view.layout(0, 0, 480, 240); // height-limited first: 120 px at the sides
        view.draw(new Canvas(bitmap(480, 240, Color.TRANSPARENT)));
        view.layout(0, 0, 480, 480);

        Bitmap shot = bitmap(480, 480, Color.TRANSPARENT);
        view.draw(new Canvas(shot));

        assertEquals(Color.BLUE, shot.getPixel(20, 100));
        // The sticker spans y 350..450 and the text spans y 380..420, so y 440 shows the sticker
        // alone over the background.
        assertEquals(Color.GREEN, shot.getPixel(240, 440));
        // At the text's centre the black glyph covers the green sticker, so texts are drawn after
        // stickers.
        assertEquals(Color.BLACK, shot.getPixel(240, 400));
    }

    @Test
    public void oneFingerDragsTheTouchedObjectAndBringsItToTheFront() {
        Image lower = photo(0, 0, 200, 200);
        Image upper = photo(100, 100, 300, 300);

        // 50,50 lies only on the lower photo; the moves add 30,40 in total, taking its centre from
        // 100,100 to 130,140.
        touch(MotionEvent.ACTION_DOWN, 50, 50);
        touch(MotionEvent.ACTION_MOVE, 65, 70);
        touch(MotionEvent.ACTION_MOVE, 80, 90);
        touch(MotionEvent.ACTION_UP, 80, 90);

        // The touched object moves to the end of the list, which is the front.
        assertEquals(Arrays.asList(upper, lower), view.getImages());
        assertEquals(130, lower.getCenterX(), 0.01);
        assertEquals(140, lower.getCenterY(), 0.01);
    }

    @Test
    public void twoFingersMoveScaleAndTurnTogetherByDefault() {
        Image photo = photo(140, 140, 340, 340);

        // The fingers are 80 px apart with midpoint 240,240, and they go to 160 apart, turned from
        // level to upright, with midpoint 250,250. So scale 2 doubles to 4, the angle becomes pi/2
        // and the centre x becomes 250.
        pinch(new float[]{200, 240, 280, 240}, new float[]{250, 170, 250, 330});

        assertEquals(250, photo.getCenterX(), 0.01);
        assertEquals(4, photo.getScaleX(), 0.01);
        assertEquals(4, photo.getScaleY(), 0.01);
        assertEquals(Math.PI / 2, photo.getAngle(), 0.01);
    }

    @Test
    public void afterOneTrackballClickTwoFingersScaleEachAxisAndDoNotTurn() {
        Image photo = photo(140, 140, 340, 340);
        view.trackballClicked();

        // The x spread goes 80 to 160 while the y spread stays 20, so x doubles from 2 to 4 and y
        // keeps 2. The angle stays 0 although the line between the fingers turns.
        pinch(new float[]{200, 230, 280, 250}, new float[]{160, 230, 320, 250});

        assertEquals(4, photo.getScaleX(), 0.01);
        assertEquals(2, photo.getScaleY(), 0.01);
        assertEquals(0, photo.getAngle(), 0.01);
    }

    @Test
    public void aDoubleTapGivesTheTapListenerTheObjectAndThePoint() {
        Image photo = photo(0, 0, 200, 200);
        List<Object> tapped = new ArrayList<>();
        view.setOnTapListener((obj, point) -> tapped.addAll(Arrays.asList(obj, point.getX(), point.getY())));

        // Events at 10 and 20 ms make one tap, which alone calls nothing; the second tap at 30 and
        // 40 ms makes the double tap.
        tap(60, 70);
        assertTrue(tapped.isEmpty());
        tap(60, 70);

        assertEquals(Arrays.asList(photo, 60f, 70f), tapped);
    }

    @Test
    public void touchPrefersTextThenStickerThenPhotoAndTheTopmostOfEach() {
        TextObject text = add(new TextObject("A", Color.BLACK, null), new RectF(100, 100, 300, 300));
        Image lowerSticker = add(new Image(bitmap(100, 100, Color.GREEN), true), new RectF(100, 100, 300, 300));
        Image upperSticker = add(new Image(bitmap(100, 100, Color.GREEN), true), new RectF(100, 100, 300, 300));
        Image photo = photo(0, 0, 400, 400);

        // The photo was added last and covers 200,200, yet the text wins and goes to the end.
        tap(200, 200);
        assertSame(text, view.getImages().get(3));

        view.delete(text);
        tap(200, 200);
        // Of the two equal stickers, the later added wins: [lower, upper, photo] becomes [lower,
        // photo, upper].
        assertSame(upperSticker, view.getImages().get(2));

        tap(350, 350);
        assertSame(photo, view.getImages().get(2));
        assertSame(lowerSticker, view.getImages().get(0));
    }

    @Test
    public void aMoveOffTheDisplayOrAShrinkBelowATenthIsRefusedAndChangesNothing() {
        Image photo = photo(0, 0, 200, 200);

        touch(MotionEvent.ACTION_DOWN, 100, 100);
        // A drag by -150 would put the centre at -50, off the display, so it is refused.
        touch(MotionEvent.ACTION_MOVE, -50, 100);
        touch(MotionEvent.ACTION_UP, -50, 100);
        assertEquals(100, photo.getCenterX(), 0.01);

        time += 1000; // not a double tap
        // The finger gap shrinks from 80 to 2, giving 2 * 2/80 = 0.05, which is refused; the
        // midpoint stays at 190, so the centre has no reason to move either.
        pinch(new float[]{150, 100, 230, 100}, new float[]{189, 100, 191, 100});
        assertEquals(2, photo.getScaleX(), 0.01);
        assertEquals(100, photo.getCenterX(), 0.01);
    }

    @Test
    public void deleteRemovesOneObjectRemoveAllStickersKeepsThePhotosAndUnloadDropsThem() {
        Image photo = photo(0, 0, 200, 200);
        Image sticker = add(new Image(bitmap(100, 100, Color.GREEN), true), new RectF(0, 0, 200, 200));
        TextObject text = add(new TextObject("A", Color.BLACK, null), new RectF(0, 0, 200, 200));

        view.delete(text);
        assertEquals(Arrays.asList(photo, sticker), view.getImages());
        view.removeAllStickers();
        assertEquals(Arrays.asList(photo), view.getImages());

        view.unloadImages();
        // After unloadImages, the photo no longer reports the point it covered.
        assertFalse(photo.containsPoint(100, 100));
        view.unloadImage();
        assertTrue(view.getImages().isEmpty());
    }
}
