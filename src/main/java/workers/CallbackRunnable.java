/*
 * Wraps one of three calls in a Runnable so it can be run later, chosen by kind. Kind 0 sends a
 * String array to MultiInstanceInvalidationClient$callback$1.q, kind 1 sends a SettableFuture to
 * WorkForegroundRunnable.a, and any other kind sends a Uri and an ImageView to ImageViewUtils.e.
 */
package workers;

import android.net.Uri;
import android.widget.ImageView;

import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class CallbackRunnable implements Runnable {
    /**
     * Selects the branch in run; target and argument are cast to that branch's types, so values
     * that do not match kind fail with ClassCastException only when run is called.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackRunnable(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object argument = this.argument;
        final Object target = this.target;
        // The checks are exact, so only 0 and 1 reach the first two calls; for example, kind 2 or
        // -1 takes the ImageView path.
        if (kind != 0) {
            if (kind != 1) {
                final ImageView imageView = (ImageView) target;
                ImageViewUtils.e((Uri) argument, imageView);
            } else {
                WorkForegroundRunnable.a((WorkForegroundRunnable) target, (SettableFuture) argument);
            }
        } else {
            MultiInstanceInvalidationClient$callback$1.q((MultiInstanceInvalidationClient) target, (String[]) argument);
        }
    }
}
