/*
 * Packs either an AppLovinAdViewEventListener event or an h4_2 call into a Runnable; the three
 * fields are untyped and are cast only when run() fires.
 */
package app.dispatch;

import android.app.Activity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.fc;
import com.applovin.impl.h4_2;
import com.applovin.sdk.AppLovinAd;

public final class AdEventTask implements Runnable {
    public final int mode;
    public final Object listener;
    public final Object ad;
    public final Object adView;

    public AdEventTask(Object listener, Object ad, Object adView, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.ad = ad;
        this.adView = adView;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object listener = this.listener;
        Object ad = this.ad;
        Object adView = this.adView;
        // Only mode 0 uses the fields as listener, ad and view. Any other mode reads the same
        // slots as an h4_2 owner, an Activity and an h4_2.b_2, so the field names do not describe
        // that path.
        switch (mode) {
            case 0:
                fc.q((AppLovinAdViewEventListener) listener,
                        (AppLovinAd) ad, (AppLovinAdView) adView);
                break;
            default:
                h4_2.f((h4_2) listener, (Activity) ad,
                        (h4_2.b_2) adView);
                break;
        }
    }
}
