/*
 * Records on a ContentInfo builder which source the content came from.
 */
package compat;

import android.view.ContentInfo;

public final class ContentInfoSourceHelper {
    public static void setSource(final ContentInfo.Builder builder, final int source) {
        builder.setSource(source);
    }
}
