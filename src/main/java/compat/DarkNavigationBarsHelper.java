/*
 * Turns off the light navigation-bar appearance; the mask limits the zero value to that one flag.
 */
package compat;

import android.view.WindowInsetsController;

public final class DarkNavigationBarsHelper {
    public static void clearLightNavigationBars(final android.view.WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
