/*
 * Makes hidden system bars reappear for a while when the user swipes in from a screen edge.
 */
package compat;

import android.view.WindowInsetsController;

public final class SystemBarsBehaviorHelper {
    public static void setTransientBarsBySwipe(final android.view.WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
