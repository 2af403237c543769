package compat;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Helper for accessing features in {@link android.view.ContentInfo}.
 */
public final class ContentInfoClipHelper {

    /**
     * Clip is forwarded to the builder with no null check.
     */
    public static void setClip(final ContentInfo.Builder builder, final ClipData clip) {
        builder.setClip(clip);
    }
}
