/*
 * Sets the flags bitmask on a ContentInfo builder as it is being assembled.
 */
package compat;

import android.view.ContentInfo;

public final class ContentInfoFlagsHelper {
    public static void setFlags(final ContentInfo.Builder builder, final int flags) {
        builder.setFlags(flags);
    }
}
