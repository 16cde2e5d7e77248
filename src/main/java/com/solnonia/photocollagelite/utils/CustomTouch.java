package com.solnonia.photocollagelite.utils;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Turns touches into moves, scales and turns of the object under the first finger. One finger
 * drags the object; with two, its centre follows their midpoint and, where the object's
 * PositionAndScale asks for it, its scale follows their distance, its per-axis scales their x and
 * y spans and its angle the line between them. Two downs on one object within the double-tap
 * timeout make a double tap.
 */
public class CustomTouch {

    /** What a view that holds draggable objects gives this controller. */
    public interface CommonListener {
        Object getDraggableObjectAtPoint(PointInfo touchPoint);

        void getPositionAndScale(Object obj, Image.PositionAndScale objPosAndScaleOut);

        boolean setPositionAndScale(Object obj, Image.PositionAndScale newObjPosAndScale, PointInfo touchPoint);

        void selectObject(Object obj, PointInfo touchPoint);

        void onDoubleTap(Object obj, PointInfo touchPoint);
    }

    private final CommonListener listener;
    private final PointInfo currPoint = new PointInfo();
    /** The object's values and the fingers' geometry when the gesture, or its finger count, began. */
    private final Image.PositionAndScale startPos = new Image.PositionAndScale();
    private final Image.PositionAndScale newPos = new Image.PositionAndScale();
    private float startX, startY, startSpanX, startSpanY, startDistance, startAngle;
    private Object selected;
    private Object lastTapped;
    private long lastTapTime;

    public CustomTouch(CommonListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        currPoint.set(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selected = listener.getDraggableObjectAtPoint(currPoint);
                if (selected == null) {
                    break;
                }
                if (selected == lastTapped
                        && event.getEventTime() - lastTapTime <= ViewConfiguration.getDoubleTapTimeout()) {
                    lastTapped = null;
                    listener.onDoubleTap(selected, currPoint);
                } else {
                    lastTapped = selected;
                    lastTapTime = event.getEventTime();
                }
                listener.selectObject(selected, currPoint);
                anchor();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                if (selected != null) {
                    anchor();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (selected != null) {
                    move();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = null;
                listener.selectObject(null, currPoint);
                break;
        }
        return true;
    }

    private void anchor() {
        listener.getPositionAndScale(selected, startPos);
        startX = currPoint.getX();
        startY = currPoint.getY();
        startSpanX = currPoint.getSpanX();
        startSpanY = currPoint.getSpanY();
        startDistance = (float) Math.hypot(startSpanX, startSpanY);
        startAngle = currPoint.getAngle();
    }

    private void move() {
        float scale = startPos.getScale();
        float scaleX = startPos.getScaleX();
        float scaleY = startPos.getScaleY();
        float angle = startPos.getAngle();
        if (currPoint.getNumTouchPoints() > 1) {
            float spanX = currPoint.getSpanX(), spanY = currPoint.getSpanY();
            if (startDistance > 0) {
                scale *= (float) Math.hypot(spanX, spanY) / startDistance;
            }
            if (startSpanX > 0) {
                scaleX *= spanX / startSpanX;
            }
            if (startSpanY > 0) {
                scaleY *= spanY / startSpanY;
            }
            angle += currPoint.getAngle() - startAngle;
        }
        newPos.set(startPos.getXOff() + currPoint.getX() - startX,
                startPos.getYOff() + currPoint.getY() - startY,
                startPos.isUpdateScale(), scale, startPos.isUpdateScaleXY(), scaleX, scaleY,
                startPos.isUpdateAngle(), angle);
        listener.setPositionAndScale(selected, newPos, currPoint);
    }

    /**
     * The fingers down, at most two, of one touch event. getX and getY give their midpoint.
     */
    public static class PointInfo {
        private final float[] xs = new float[2];
        private final float[] ys = new float[2];
        private final float[] pressures = new float[2];
        private int numPoints;
        private boolean down;

        /** Takes the fingers still down in event; one lifting in this event is left out. */
        void set(MotionEvent event) {
            int action = event.getActionMasked();
            int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
            numPoints = 0;
            for (int i = 0; i < event.getPointerCount() && numPoints < 2; i++) {
                if (i != lifted) {
                    xs[numPoints] = event.getX(i);
                    ys[numPoints] = event.getY(i);
                    pressures[numPoints] = event.getPressure(i);
                    numPoints++;
                }
            }
            down = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        }

        public void set(PointInfo other) {
            System.arraycopy(other.xs, 0, xs, 0, 2);
            System.arraycopy(other.ys, 0, ys, 0, 2);
            System.arraycopy(other.pressures, 0, pressures, 0, 2);
            numPoints = other.numPoints;
            down = other.down;
        }

        public boolean isDown() {
            return down;
        }

        public float getX() {
            return numPoints > 1 ? (xs[0] + xs[1]) / 2 : xs[0];
        }

        public float getY() {
            return numPoints > 1 ? (ys[0] + ys[1]) / 2 : ys[0];
        }

        public float[] getXs() {
            return xs;
        }

        public float[] getYs() {
            return ys;
        }

        public float[] getPressures() {
            return pressures;
        }

        public int getNumTouchPoints() {
            return numPoints;
        }

        float getSpanX() {
            return Math.abs(xs[1] - xs[0]);
        }

        float getSpanY() {
            return Math.abs(ys[1] - ys[0]);
        }

        float getAngle() {
            return (float) Math.atan2(ys[1] - ys[0], xs[1] - xs[0]);
        }
    }
}
