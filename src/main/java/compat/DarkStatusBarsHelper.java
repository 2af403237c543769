/*
 * Turns off the light status-bar appearance; the mask limits the zero value to that one flag.
 */
package compat;

import android.view.WindowInsetsController;

public final class DarkStatusBarsHelper {
    public static void clearLightStatusBars(final android.view.WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
