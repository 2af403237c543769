/*
 * Forwards two unrelated setters: the accessibility description for a big-picture notification
 * image, and the network transfer time in milliseconds on playback metrics.
 */
package compat;

import android.app.Notification;
import android.media.metrics.PlaybackMetrics;

public final class ContentDescriptionHelper {
    public static void setContentDescription(final Notification.BigPictureStyle style, final CharSequence description) {
        style.setContentDescription(description);
    }

    public static void setNetworkTransferDurationMillis(final PlaybackMetrics.Builder builder, final long networkTransferDurationMillis) {
        builder.setNetworkTransferDurationMillis(networkTransferDurationMillis);
    }
}
