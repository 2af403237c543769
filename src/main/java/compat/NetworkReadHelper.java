/*
 * Forwards two unrelated calls: recording network bytes read on playback metrics, and passing MIME
 * types with a null content listener to a view.
 */
package compat;

import android.media.metrics.PlaybackMetrics;
import android.view.View;

public final class NetworkReadHelper {
    public static void setNetworkBytesRead(final PlaybackMetrics.Builder builder, final long networkBytesRead) {
        builder.setNetworkBytesRead(networkBytesRead);
    }

    public static void setReceiveContentMimeTypes(final View view, final String[] mimeTypes) {
        view.setOnReceiveContentListener(mimeTypes, null);
    }
}
