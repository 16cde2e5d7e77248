/*
 * A View that keeps a mixed list of Image and TextObject entries and draws them in layers, with an
 * optional background bitmap fitted inside the view and tappable AddButtons placed from a layout
 * table. A touch first goes to the unused buttons; if none is hit, CustomTouch handles it and
 * calls back getDraggableObjectAtPoint, selectObject, getPositionAndScale and setPositionAndScale
 * to move the chosen entry. gapRect is shared state: onDraw or calculateGapRect writes the margins
 * around the fitted bitmap, and mapPoints reads them. So addButtons needs setBitmap first, since
 * mapPoints reads the bitmap size, and gapRect should already hold margins for the same size.
 */
package com.solnonia.photocollagelite.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.solnonia.photocollagelite.utils.AddButton;
import com.solnonia.photocollagelite.utils.Constant;
import com.solnonia.photocollagelite.utils.CustomTouch;
import com.solnonia.photocollagelite.utils.Image;
import com.solnonia.photocollagelite.utils.TextObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StickerView extends View implements CustomTouch.CommonListener {


    /**
     * Layout number stored by addButtons and passed back in each button click.
     */
    private int layout;
    private Bitmap bg_btn;
    /**
     * Size given to addButtons; mapPoints treats its x and y as the width and height to fit the
     * bitmap into.
     */
    private Point point;


    public interface ClickListener {
        public void onClickListener(int nolayout, int numberButton);
    }

    public interface TapListener {
        void onDoubleTapListener(Object obj, CustomTouch.PointInfo currentPoint);

    }

    private AddButton mCurrentlyRemoved;


    /**
     * One button per layout piece, in piece order; a button marked done stays in the list but is
     * neither drawn nor clickable.
     */
    public List<AddButton> mAddButtons = new ArrayList<>();
    /**
     * List order is z-order within each draw pass, and the last entry is found first by hit tests.
     */
    private ArrayList<Object> mImages = new ArrayList<>();
    private CustomTouch multiTouchController = new CustomTouch(this);
    private CustomTouch.PointInfo currTouchPoint = new CustomTouch.PointInfo();


    private boolean mShowDebugInfo = false;

    /**
     * Modes are bit flags tested with &. trackballClicked also produces 0, which turns on neither
     * rotation nor anisotropic scaling, leaving only uniform scale.
     */
    private static final int UI_MODE_ROTATE = 1, UI_MODE_ANISOTROPIC_SCALE = 2;
    private int mUIMode = UI_MODE_ROTATE;
    private Paint mPaint = new Paint();
    private Bitmap mbitmap;
    private Bitmap mFrameBitmap;
    private Bitmap textureBitmap;


    public StickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Only appends; loadImages must follow to load the new entry.
     */
    public void init(Object obj) {
        mImages.add(obj);

    }

    /* Loads only the most recently added object */
    public void loadImages(Context context, RectF rectf) {
        Resources res = context.getResources();
        // The list must not be empty, or i is -1 and get throws. With a null rectf, a TextObject
        // entry is not loaded at all.
        int i = mImages.size() - 1;

        if (rectf == null) {
            if (mImages.get(i) instanceof Image)
            {
                ((Image) mImages.get(i)).load(res);
            }
        } else {
            if (mImages.get(i) instanceof Image)
            {
                ((Image) mImages.get(i)).load(res, rectf);
            }
            else
            {
                ((TextObject) mImages.get(i)).load(res, rectf);
            }
        }
    }

    private TapListener mListener;
    private ClickListener mClickListener;

    public void setOnTapListener(TapListener l) {
        mListener = l;
    }

    public void unloadImages() {
        // Entries are unloaded but stay in the list; any entry that is not an Image is cast to
        // TextObject.
        for (int i = 0, n = mImages.size(); i < n; i++)
        {
            if (mImages.get(i) instanceof Image)
            {
                ((Image) mImages.get(i)).unload();
            } else
            {
                ((TextObject) mImages.get(i)).unload();

            }
        }
    }

    public void unloadImage() {

        // Drops the last entry without unloading it.
        int n = mImages.size();
        if (n > 0)
        {
            mImages.remove(n - 1);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Layers from bottom to top: unused buttons, non-sticker images, background bitmap,
        // stickers, then text, so an opaque background bitmap hides the non-sticker images.
        super.onDraw(canvas);
        if (mShowDebugInfo) printOnScreen(canvas);
        for (int i = 0; i < mAddButtons.size(); i++)
        {
            if (!mAddButtons.get(i).done)
                mAddButtons.get(i).draw(canvas);
        }

        /* Draw the non-sticker images */
        for (int i = 0, n = mImages.size(); i < n; i++)
        {
            if (mImages.get(i) instanceof Image && !((Image) mImages.get(i)).isSticker())
            {
                ((Image) mImages.get(i)).draw(canvas);
            }
        }

        if (mbitmap != null)
        {
            // Example: bitmap 1000x500 gives ratio 2. In an 800x1000 view the height is 400 and
            // top is (1000-400)/2 = 300. In an 800x300 view, 400 exceeds 300, so the height
            // becomes 300, the width 600, and left (800-600)/2 = 100.
            float ratio = (mbitmap.getWidth() * 1.0F) / mbitmap.getHeight();
            float drawnHeight = (getWidth() * 1.0F) / ratio;
            float drawnWidth = getWidth();
            // Margins are symmetric, and every draw rewrites them for the current view size, so
            // later mapPoints calls use these values.
            gapRect.top = (getHeight() - drawnHeight) / 2;
            gapRect.bottom = (getHeight() - drawnHeight) / 2;
            gapRect.left = 0;
            gapRect.right = 0;
            if (drawnHeight > getHeight())
            {
                drawnHeight = getHeight();
                drawnWidth = getHeight() * ratio;
                gapRect.left = (getWidth() - drawnWidth) / 2;
                gapRect.right = (getWidth() - drawnWidth) / 2;
                gapRect.top = 0;
                gapRect.bottom = 0;
                Log.e("View", getHeight() + " height : newHeight" + drawnHeight);
            }
            // Edges are truncated to whole pixels.
            Rect rect = new Rect((int) gapRect.left, (int) gapRect.top, (int) (gapRect.left + drawnWidth), (int) (gapRect.top + drawnHeight));
            canvas.drawBitmap(mbitmap, null, rect, null);
        }
        for (int i = 0, n = mImages.size(); i < n; i++)
        {
            if (mImages.get(i) instanceof Image)
            {
                if (((Image) mImages.get(i)).isSticker())
                    ((Image) mImages.get(i)).draw(canvas);
            }

        }
        for (int i = 0, n = mImages.size(); i < n; i++)
        {
            if (mImages.get(i) instanceof TextObject)
            {
                ((TextObject) mImages.get(i)).draw(canvas);
            }

        }
    }

    public void trackballClicked() {
        // Cycles 1 (rotate) to 2 (anisotropic scale) to 0 and back to 1, since the modulus is 3.
        mUIMode = (mUIMode + 1) % (UI_MODE_ANISOTROPIC_SCALE + 1);
        invalidate();
    }

    /**
     * Debug overlay: a circle of radius 40 times pressure at each of up to two touch points,
     * joined by a line when there are two.
     */
    private void printOnScreen(Canvas canvas) {
        if (currTouchPoint.isDown())
        {

            mPaint.setColor(Color.GREEN);
            mPaint.setStrokeWidth(1);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setAntiAlias(true);
            float[] xs = currTouchPoint.getXs();
            float[] ys = currTouchPoint.getYs();
            float[] pressures = currTouchPoint.getPressures();
            int numPoints = Math.min(currTouchPoint.getNumTouchPoints(), 2);
            for (int i = 0; i < numPoints; i++)
                canvas.drawCircle(xs[i], ys[i], 2 * 20 * pressures[i], mPaint);
            if (numPoints == 2)
            {
                mPaint.setStrokeWidth(2);
                canvas.drawLine(xs[0], ys[0], xs[1], ys[1], mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Buttons are only tested on ACTION_DOWN, using screen coordinates from getRawX and
        // getRawY rather than view-local ones.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            float x = event.getRawX();
            float y = event.getRawY();

            for (int i = 0; i < mAddButtons.size(); i++)
            {
                AddButton button = mAddButtons.get(i);
                // The first matching button in list order wins. mClickListener must be set by
                // then, and returning true keeps this down event from CustomTouch.
                if (button != null && button.containsPoint(x, y) && !button.done)
                {
                    Log.e("View", "button 1 clicked");
                    mClickListener.onClickListener(layout, button.buttonNo);
                    return true;
                }
            }
        }

        return multiTouchController.onTouchEvent(event);
    }

    public void setOnButtonClickListener(ClickListener l) {
        mClickListener = l;
    }

    @Override
    public Object getDraggableObjectAtPoint(CustomTouch.PointInfo touchPoint) {
        float x = touchPoint.getX(), y = touchPoint.getY();
        int n = mImages.size();


        for (int i = n - 1; i >= 0; i--)
        {
            Object obj = mImages.get(i);
            if (obj instanceof TextObject)
            {

                if (((TextObject) obj).containsPoint(x, y))
                {
                    return obj;
                }
            }
        }
        // then stickers, then any image
        for (int i = n - 1; i >= 0; i--)
        {
            Object obj = mImages.get(i);
            if (obj instanceof Image)
            {
                if (((Image) obj).isSticker())
                    if (((Image) obj).containsPoint(x, y))
                    {
                        return obj;
                    }
            }
        }
        for (int i = n - 1; i >= 0; i--)
        {
            Object obj = mImages.get(i);
            if (obj instanceof Image)
            {
                if (((Image) obj).containsPoint(x, y))
                    return obj;

            }
        }

        return null;
    }

    @Override
    public void selectObject(Object img, CustomTouch.PointInfo touchPoint) {
        currTouchPoint.set(touchPoint);
        if (img != null)
        {
            // Removing and re-adding moves the entry to the end, so it draws on top of its layer
            // and is hit first next time, without making a duplicate.
            mImages.remove(img);
            mImages.add(img);
        }
        invalidate();
    }

    @Override
    public void getPositionAndScale(Object img, Image.PositionAndScale objPosAndScaleOut) {
        if (img instanceof TextObject)
        {
            TextObject obj = (TextObject) img;
            // In mode 1, uniform scale uses the mean of the two scales with rotation on; scaleX
            // 1.0 and scaleY 2.0 give 1.5. Mode 2 passes separate scales and turns rotation off.
            objPosAndScaleOut.set(obj.getCenterX(), obj.getCenterY(),
                    (mUIMode & UI_MODE_ANISOTROPIC_SCALE) == 0, (obj.getScaleX() + obj.getScaleY()) / 2,
                    (mUIMode & UI_MODE_ANISOTROPIC_SCALE) != 0, obj.getScaleX(), obj.getScaleY(),
                    (mUIMode & UI_MODE_ROTATE) != 0, obj.getAngle());
        } else
        {
            // Any entry that is not a TextObject is cast to Image.
            Image obj = (Image) img;
            objPosAndScaleOut.set(obj.getCenterX(), obj.getCenterY(),
                    (mUIMode & UI_MODE_ANISOTROPIC_SCALE) == 0, (obj.getScaleX() + obj.getScaleY()) / 2,
                    (mUIMode & UI_MODE_ANISOTROPIC_SCALE) != 0, obj.getScaleX(), obj.getScaleY(),
                    (mUIMode & UI_MODE_ROTATE) != 0, obj.getAngle());
        }

    }

    @Override
    public boolean setPositionAndScale(Object img, Image.PositionAndScale newImgPosAndScale, CustomTouch.PointInfo touchPoint) {
        // The touch point is kept for the debug overlay; the view redraws only when setPos accepts
        // the new values.
        currTouchPoint.set(touchPoint);
        boolean ok;
        if (img instanceof Image)
            ok = ((Image) img).setPos(newImgPosAndScale);
        else
            ok = ((TextObject) img).setPos(newImgPosAndScale);
        if (ok) invalidate();
        return ok;
    }

    public Bitmap getBitmap() {
        return mbitmap;
    }

    /**
     * Always returns 0 and does not recompute gapRect; calculateGapRect or the next draw does
     * that.
     */
    public int setBitmap(Bitmap bitmap) {
        mbitmap = bitmap;


        invalidate();
        return 0;

    }

    /**
     * Replaces any existing buttons. The last pair of each piece in the layout table gives that
     * button's position in bitmap pixels; buttons are numbered from 1, and each records the piece
     * count.
     */
    public void addButtons(int layout, Bitmap btn, Point point) {
        this.layout = layout;
        bg_btn = btn;
        this.point = point;
        mAddButtons.clear();
        float[][][] pieces = Constant.getArrayForLayout(layout);
        for (int i = 0; i < pieces.length; i++)
        {
            int last = pieces[i].length - 1;
            float imgX = pieces[i][last][0];
            float imgY = pieces[i][last][1];

            PointF absolutePoint = mapPoints(point, imgX, imgY);
            AddButton b = new AddButton(bg_btn, absolutePoint.x, absolutePoint.y);
            b.buttonNo = i + 1;
            b.totalButton = pieces.length;
            mAddButtons.add(b);
        }
    }

    /**
     * Example: size 800x1000, bitmap 1000x500, gapRect top 300 and left 0 give newHeight 400 and
     * newWidth 800, so both ratios are 0.8, and bitmap point (500, 250) maps to (400, 500).
     */
    public PointF mapPoints(Point point, float x, float y) {


        PointF pointF = new PointF();

        Bitmap bitmap = getBitmap();
        float width = point.x;
        float height = point.y;
        int originalHeight = bitmap.getHeight();
        int originalWidth = bitmap.getWidth();
        // Truncating to int can shift the mapped point by up to one ratio step.
        int newHeight = (int) (height - 2.0f * gapRect.top);
        int newWidth = (int) (width - 2.0f * gapRect.left);


        float ratioHeight = (newHeight * 1.0f) / originalHeight;
        float ratioWidth = (newWidth * 1.0f) / originalWidth;
        pointF.x = x * ratioWidth + gapRect.left;
        pointF.y = y * ratioHeight + gapRect.top;
        return pointF;
    }

    /**
     * Written by onDraw and calculateGapRect, and read by mapPoints.
     */
    public RectF gapRect = new RectF();

    public void setFrame(Bitmap frame) {
        this.mFrameBitmap = frame;
    }

    public Bitmap getFrame() {
        return this.mFrameBitmap;
    }

    public ArrayList<Object> getImages() {
        return mImages;
    }

    public void setTexture(Bitmap texture) {
        this.textureBitmap = texture;
    }

    public Bitmap getTexture() {
        return this.textureBitmap;
    }

    @Override
    public void onDoubleTap(Object img, CustomTouch.PointInfo touchPoint) {
        // A double tap with no tap listener set throws here.
        mListener.onDoubleTapListener(img, touchPoint);

    }

    public void delete(Object currobj) {

        // Removes the first equal entry without unloading it.
        mImages.remove(currobj);
        invalidate();
    }

    public void removeAllButtons() {
        mAddButtons.clear();
    }

    public void removeButton(int i) {
        // The index is zero-based, while buttonNo starts at 1. The button stays in the list so the
        // other indices do not shift.
        mCurrentlyRemoved = mAddButtons.get(i);
        mAddButtons.get(i).done = true;
    }

    /**
     * Same fitting as in onDraw but for a given size, so gapRect can be known before the first
     * draw, for example ahead of addButtons.
     */
    public void calculateGapRect(Point point) {
        if (mbitmap != null)
        {
            float ratio = (mbitmap.getWidth() * 1.0F) / mbitmap.getHeight();
            float drawnHeight = (point.x * 1.0F) / ratio;
            float drawnWidth = point.x;
            gapRect.top = (point.y - drawnHeight) / 2;
            gapRect.bottom = (point.y - drawnHeight) / 2;
            gapRect.left = 0;
            gapRect.right = 0;
            if (drawnHeight > point.y)
            {
                drawnHeight = point.y;
                drawnWidth = point.y * ratio;
                gapRect.left = (point.x - drawnWidth) / 2;
                gapRect.right = (point.x - drawnWidth) / 2;
                gapRect.top = 0;
                gapRect.bottom = 0;
                Log.e("View", point.y + " height : newHeight" + drawnHeight);
            }
        }
    }

    public synchronized void removeAllStickers() {
        // Removing through the iterator avoids a ConcurrentModificationException; text and
        // non-sticker images are kept.
        Iterator<Object> objectIterator = mImages.iterator();
        while (objectIterator.hasNext())
        {
            Object object = objectIterator.next();
            if (object instanceof Image && ((Image) object).isSticker())
            {
                objectIterator.remove();

            }

        }
        invalidate();
    }
}
