package compat;

import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.view.WindowInsets;

/**
 * Helper class to invoke the long-lived {@link android.content.pm.ShortcutInfo} API and to set system gesture insets.
 */
public final class ShortcutInsetsHelper {

    /**
     * longLived is forwarded to the shortcut builder unchanged.
     */
    public static void setLongLived(final ShortcutInfo.Builder builder, final boolean longLived) {
        builder.setLongLived(longLived);
    }

    /**
     * oThis is the insets builder whose gesture insets are set.
     */
    public static void setSystemGestureInsets(final WindowInsets.Builder oThis, final Insets insets) {
        oThis.setSystemGestureInsets(insets);
    }
}
