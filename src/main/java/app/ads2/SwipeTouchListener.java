/*
 * Turns fling gestures on a view into swipeLeft or swipeRight calls, which subclasses supply.
 * onTouch passes every event to a GestureDetector. Its inner listener classifies each fling as
 * horizontal or vertical by the larger displacement, and acts only when both distance and speed
 * exceed 100.
 */
package app.ads2;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeTouchListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;

    public SwipeTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new SwipeGestureListener());
    }

    public void swipeRight() {
        // Subclasses are expected to override this.
        throw null;
    }

    public void swipeLeft() {
        // Subclasses are expected to override this.
        throw null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

        private static final float START_VELOCITY  = 100.0F;
        private static final float START_THRESHOLD = 100.0F;

        /**
         * Returning true from onDown keeps the detector tracking the gesture, which it needs in
         * order to report onFling.
         */
        @Override
        public boolean onDown(MotionEvent event) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();

                // Example: a fling moving 150 px right and 40 px down at 300 px/s calls
                // swipeRight. The same fling over only 80 px is ignored.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > START_THRESHOLD
                            && Math.abs(velocityX) > START_VELOCITY) {
                        if (diffX > 0.0F) {
                            swipeRight();
                        } else {
                            swipeLeft();
                        }
                        // Any accepted swipe is reported as handled, whatever the subclass method
                        // does.
                        result = true;
                    }
                } else if (Math.abs(diffY) > START_THRESHOLD
                        && Math.abs(velocityY) > START_VELOCITY) {
                    // Vertical swipes are consumed without an action.
                    result = true;
                }
            } catch (Exception e) {
                // Exceptions, such as a null start event, are printed, and the fling is reported
                // as unhandled.
                e.printStackTrace();
            }
            return result;
        }
    }
}
