/*
 * Forwards two unrelated builder setters: the big-picture image of a notification style, given as
 * an Icon, and the count of video frames played on playback metrics.
 */
package compat;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.media.metrics.PlaybackMetrics;

public final class BigPictureHelper {
    public static void setBigPicture(final Notification.BigPictureStyle style, final Icon icon) {
        style.bigPicture(icon);
    }

    public static void setVideoFramesPlayed(final PlaybackMetrics.Builder builder, final int videoFramesPlayed) {
        builder.setVideoFramesPlayed(videoFramesPlayed);
    }
}
