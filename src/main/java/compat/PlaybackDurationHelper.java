/*
 * Records the total duration of the media, in milliseconds, on a playback metrics builder.
 */
package compat;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackDurationHelper {
    public static void setMediaDurationMillis(final PlaybackMetrics.Builder builder, final long mediaDurationMillis) {
        builder.setMediaDurationMillis(mediaDurationMillis);
    }
}
