/*
 * Marks the inset types in the mask as visible or hidden on the builder.
 */
package compat;

import android.view.WindowInsets;

public final class WindowInsetsVisibleHelper {
    public static void setVisibleInsets(final WindowInsets.Builder builder, final int typeMask, final boolean visible) {
        builder.setVisible(typeMask, visible);
    }
}
