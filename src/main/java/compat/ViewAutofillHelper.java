/*
 * Sets a view's autofill importance mode, and registers a broadcast receiver that other apps
 * cannot reach.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.view.View;

public final class ViewAutofillHelper {

    public static void setImportantForAutofillMode(final int mode, final View view) {
        view.setImportantForAutofill(mode);
    }

    public static void registerUnexportedReceiver(final Context context, final BroadcastReceiver receiver, final IntentFilter intentFilter) {
        // Any sticky Intent that this call returns is discarded.
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
}
