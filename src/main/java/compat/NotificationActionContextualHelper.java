package compat;

import android.app.Notification;

/**
 * Sets on a notification action builder whether the action is contextual.
 */
public final class NotificationActionContextualHelper {
    public static void setContextual(final Notification.Action.Builder builder, final boolean contextual) {
        builder.setContextual(contextual);
    }
}
