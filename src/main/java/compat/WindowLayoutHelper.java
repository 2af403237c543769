/*
 * Sets how the window's content is laid out around a display cutout.
 */
package compat;

import android.view.WindowManager;

public final class WindowLayoutHelper {
    public static void setLayoutInDisplayCutoutMode(final WindowManager.LayoutParams layoutParams, final int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
