/*
 * Defers one of two three-argument calls behind a Runnable. Mode 0 hands a c5_2 owner, a b_2 ad
 * and a CustomTabsSession to c5_2.a. Any other mode hands a g owner, adapter response parameters
 * and an Activity to g.s.
 */
package app.dispatch;

import android.app.Activity;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.impl.mediation.g;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class AdapterTask implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object ad;
    public final Object activity;

    public AdapterTask(Object owner, Object ad, Object activity, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object owner = this.owner;
        Object ad = this.ad;
        Object activity = this.activity;
        // The field named activity holds a CustomTabsSession in mode 0; the casts here, not the
        // field names, decide what each slot must contain.
        switch (mode) {
            case 0:
                com.applovin.impl.c5_2.a((com.applovin.impl.c5_2) owner,
                        (com.applovin.impl.sdk.ad.b_2) ad, (CustomTabsSession) activity);
                break;
            default:
                g.s((g) owner,
                        (MaxAdapterResponseParameters) ad, (Activity) activity);
                break;
        }
    }
}
