/*
 * Turns on the light navigation-bar appearance; passing the flag as both value and mask sets only
 * that flag.
 */
package compat;

import android.view.WindowInsetsController;

public final class LightNavigationBarsHelper {
    public static void setLightNavigationBars(final android.view.WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
