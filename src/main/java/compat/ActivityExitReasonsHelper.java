/*
 * Static pass-throughs to platform calls: one fetches recorded process exit reasons, the other
 * sets insets for a type mask on a WindowInsets builder.
 */
package compat;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.graphics.Insets;
import android.view.WindowInsets;

import java.util.List;

public final class ActivityExitReasonsHelper {
    public static List<ApplicationExitInfo> getProcessExitReasons(final ActivityManager activityManager) {
        // A null package means the caller's own package, and pid 0 with maxNum 0 asks for every
        // recorded entry.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void setInsets(final WindowInsets.Builder builder, final int types, final Insets insets) {
        builder.setInsets(types, insets);
    }
}
