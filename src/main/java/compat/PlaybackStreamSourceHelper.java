/*
 * Records on a playback metrics builder where the stream came from, as an int code.
 */
package compat;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackStreamSourceHelper {
    public static void setStreamSource(final PlaybackMetrics.Builder builder, final int streamSource) {
        builder.setStreamSource(streamSource);
    }
}
