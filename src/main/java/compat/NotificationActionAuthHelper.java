/*
 * Sets whether the user must unlock the device before the notification action runs.
 */
package compat;

import android.app.Notification;

public final class NotificationActionAuthHelper {
    public static void setAuthenticationRequired(final Notification.Action.Builder builder,
            final boolean authenticationRequired) {
        builder.setAuthenticationRequired(authenticationRequired);
    }
}
