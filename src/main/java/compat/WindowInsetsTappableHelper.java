/*
 * Sets the tappable-element insets, the areas where system UI takes taps, on a WindowInsets
 * builder.
 */
package compat;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsTappableHelper {
    public static void setTappableElementInsets(final WindowInsets.Builder oThis, final Insets tappableElementInsets) {
        oThis.setTappableElementInsets(tappableElementInsets);
    }
}
