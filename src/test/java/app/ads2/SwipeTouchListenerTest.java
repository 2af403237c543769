/*
 * Drives the fling handler of SwipeTouchListener directly with a synthetic down and up pair. Each
 * swipe callback that fires is recorded as R or L in one string, so a single assertion checks both
 * which callbacks ran and in what order.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeTouchListenerTest {
    private final StringBuilder swipes = new StringBuilder();
    private final SwipeTouchListener listener = new SwipeTouchListener(RuntimeEnvironment.getApplication()) {
        @Override public void swipeRight() { swipes.append('R'); }
        @Override public void swipeLeft() { swipes.append('L'); }
    };

    /**
     * Down is always at (500, 500) and up lies dx, dy away, while vx and vy go straight to
     * onFling, so distance and speed can be varied on their own.
     */
    private boolean fling(float dx, float dy, float vx, float vy) {
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 500, 0);
        MotionEvent up = MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 500 + dx, 500 + dy, 0);
        return listener.new SwipeGestureListener().onFling(down, up, vx, vy);
    }

    @Test
    public void horizontalFlingsPastBothThresholdsSwipe() {
        assertTrue(fling(300, 20, 500, 0));
        assertTrue(fling(-300, 20, -500, 0));
        assertEquals("RL", swipes.toString());
    }

    @Test
    public void shortSlowOrVerticalFlingsDoNotSwipe() {
        // One fling is too short (100 px) and the other too slow (100 px/s); both are not handled
        // and fire no callback.
        assertFalse(fling(100, 0, 500, 0));
        assertFalse(fling(300, 0, 100, 0));
        // Vertical and equal diagonal flings return true, yet neither calls a callback, as the
        // empty string shows.
        assertTrue(fling(50, 300, 0, 500));
        assertTrue(fling(200, 200, 500, 500));
        assertEquals("", swipes.toString());
    }

    @Test
    public void baseListenerSwallowsTheMissingOverride() {
        SwipeTouchListener plain = new SwipeTouchListener(RuntimeEnvironment.getApplication());
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        MotionEvent up = MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 300, 0, 0);
        // This fling passes both thresholds, but with the callbacks not overridden it still
        // returns false.
        assertFalse(plain.new SwipeGestureListener().onFling(down, up, 500, 0));
    }
}
