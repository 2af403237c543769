/*
 * Reads the alpha component of a Color and looks up a notification channel by one fixed id.
 */
package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

public final class ColorChannelHelper {
    public static float getAlpha(final Color oThis) {
        // Index 3 is alpha only for three-component models such as RGB, where alpha follows the
        // color components.
        return oThis.getComponent(3);
    }

    public static NotificationChannel getOfflineNotificationChannel(final NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }
}
