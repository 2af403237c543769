/*
 * Reads a sticky broadcast without registering anything, and clips a rectangle out of a canvas.
 */
package compat;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;

public final class ContextReceiverHelper {
    public static Intent registerNotExportedReceiver(final Context context, final IntentFilter intentFilter) {
        // A null receiver registers nothing; the call only returns the latest matching sticky
        // Intent, or null if there is none.
        return context.registerReceiver(null, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void clipOutBounds(final Canvas canvas, final RectF bounds) {
        canvas.clipOutRect(bounds);
    }
}
