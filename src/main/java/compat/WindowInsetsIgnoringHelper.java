/*
 * Sets, for the given inset types, the insets they would have when shown, whatever their current
 * visibility.
 */
package compat;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsIgnoringHelper {
    public static void setInsetsIgnoringVisibility(final WindowInsets.Builder oThis, final int mask, final Insets insets) {
        oThis.setInsetsIgnoringVisibility(mask, insets);
    }
}
