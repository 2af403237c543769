/*
 * Fetches the recorded process exit reasons for one named package.
 */
package compat;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

public final class ProcessExitReasonsHelper {
    public static List<ApplicationExitInfo> getProcessExitReasonsByPackage(final ActivityManager activityManager, final String packageName) {
        // pid 0 matches any process, and maxNum 1 keeps only the newest recorded entry.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }
}
