/*
 * A Runnable that pairs a payload with a kind code; run casts the payload to the type that code
 * expects and passes it to one static routine.
 */
package compat;

import androidx.core.view.ViewKt;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import tasks.ViewTask;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        int k = this.kind;
        Object c = this.payload;
        // Codes 0 to 3 each select one routine, and every other value falls to default; a payload
        // of a mismatched type throws ClassCastException.
        switch (k) {
            case 0:
                ViewKt.a((ViewTask) c);
                return;
            case 1:
                MaxAdViewImpl.i((MaxAdViewImpl) c);
                return;
            case 2:
                com.applovin.impl.sdk.d_2.b((com.applovin.impl.sdk.d_2) c);
                return;
            case 3:
                com.applovin.impl.sdk.j.s((com.applovin.impl.sdk.j) c);
                return;
            default:
                MaxNativeAdView.c((MaxNativeAdView) c);
                return;
        }
    }
}
