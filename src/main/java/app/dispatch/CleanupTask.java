/*
 * Runnable that makes one single-argument teardown call on its target when run, with the kind
 * choosing among six branches. Casts happen inside run, so a target of the wrong type fails only
 * then.
 */
package app.dispatch;

import android.webkit.WebView;

import com.applovin.impl.bm;
import com.applovin.impl.o9_2;
import com.applovin.impl.sr;
import com.applovin.impl.w9_2;

public final class CleanupTask implements Runnable {

    public final int kind;
    public final Object first;

    public CleanupTask(Object target, int kind) {
        this.kind = kind;
        this.first = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object first = this.first;
        switch (kind) {
            case 0:
                bm.e((bm) first);
                return;
            case 1:
                o9_2.h((o9_2) first);
                return;
            case 2:
                ((WebView) first).destroy();
                return;
            case 3:
                com.applovin.impl.r0_2.r((com.applovin.impl.r0_2) first);
                return;
            case 4:
                sr.g((com.applovin.impl.sdk.j) first);
                return;
            default:
                w9_2.B((w9_2) first);
                return;
        }
    }
}
