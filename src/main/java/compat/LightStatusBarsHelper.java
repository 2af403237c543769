/*
 * Turns on the light status-bar appearance; the flag given as both value and mask sets only that
 * one bit.
 */
package compat;

import android.view.WindowInsetsController;

public final class LightStatusBarsHelper {
    public static void setLightStatusBars(final android.view.WindowInsetsController controller) {
        controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
