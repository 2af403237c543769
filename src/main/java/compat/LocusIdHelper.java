package compat;

import android.app.Notification;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.view.DisplayCutout;
import android.view.WindowInsets;

/**
 * Helper class to invoke {@link LocusId} APIs and to set a display cutout on {@link WindowInsets.Builder}.
 */
public final class LocusIdHelper {

    /**
     * Both locus setters pass the id to their builder unchanged.
     */
    public static void setShortcutLocusId(final ShortcutInfo.Builder builder,
            final LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void setNotificationLocusId(final Notification.Builder builder,
            final LocusId locusId) {
        builder.setLocusId(locusId);
    }

    /**
     * oThis is the insets builder receiving the cutout; displayCutout passes unchecked.
     */
    public static void setDisplayCutout(final WindowInsets.Builder oThis, final DisplayCutout displayCutout) {
        oThis.setDisplayCutout(displayCutout);
    }
}
