/*
 * Runs one of two deferred calls, chosen by kind. Kind 0 passes the target as a
 * ResourcesCompat.FontCallback and the argument as a Typeface to FontCallback.b. Any other kind
 * passes the argument as a Uri and the target as an ImageView to ImageViewUtils.f.
 */
package callbacks;

import android.graphics.Typeface;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class FontCallbackRunnable implements Runnable {
    /**
     * kind picks the branch in run, and target and argument are cast there to that branch's types,
     * so a mismatch throws ClassCastException when run executes rather than at construction.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public FontCallbackRunnable(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        final int kind;
        final Object argument;
        final Object target;
        // The labelled blocks stand in for an if. Default leaves imageCase and reaches the
        // ImageView call, while case 0 falls out of the switch to the break of fontCase and
        // reaches the font call.
        imageCase:
        {
            fontCase:
            {
                kind = this.kind;
                argument = this.argument;
                target = this.target;
                switch (kind) {
                    default:
                        break imageCase;
                    case 0:
                }
                break fontCase;
            }
            ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) target, (Typeface) argument);
            return;
        }
        final ImageView imageView = (ImageView) target;
        ImageViewUtils.f((Uri) argument, imageView);
    }
}
