/*
 * Forwards two unrelated builder setters: the foreground-service behavior code on a notification,
 * and the stream type on playback metrics.
 */
package compat;

import android.app.Notification;
import android.media.metrics.PlaybackMetrics;

public final class ServiceBehaviorHelper {

    public static void setForegroundServiceBehavior(final Notification.Builder builder, final int foregroundServiceBehavior) {
        builder.setForegroundServiceBehavior(foregroundServiceBehavior);
    }

    public static void setStreamType(final PlaybackMetrics.Builder builder, final int streamType) {
        builder.setStreamType(streamType);
    }
}
