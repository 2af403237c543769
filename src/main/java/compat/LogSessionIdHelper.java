/*
 * Reads the LogSessionId.LOG_SESSION_ID_NONE constant into a local; nothing is returned.
 */
package compat;

import android.media.metrics.LogSessionId;

public final class LogSessionIdHelper {
    public static void createNoneLogSessionId() {
        LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
    }
}
