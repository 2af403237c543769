/*
 * Runnable that holds one call on its target until run: sm.e for kind 0, tr.f with the target as a
 * WebView for kind 1, and xm.h for any other kind.
 */
package app.dispatch;

import android.webkit.WebView;

import com.applovin.impl.sm;
import com.applovin.impl.tr;
import com.applovin.impl.xm;

public final class WebViewCleanupTask implements Runnable {

    public final int kind;
    public final Object first;

    public WebViewCleanupTask(Object target, int kind) {
        this.kind = kind;
        this.first = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object first = this.first;
        switch (kind) {
            case 0:
                sm.e((sm) first);
                return;
            case 1:
                // The cast happens when run executes, so a target of the wrong type fails here
                // rather than at construction.
                tr.f((WebView) first);
                return;
            default:
                xm.h((xm) first);
                return;
        }
    }
}
