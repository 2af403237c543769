/*
 * Runnable that carries three arguments for one deferred call, with the kind choosing among five
 * branches. Kind 0 goes to fc.Q with a listener, an ad and an AppLovinAdView. Kind 1 goes to
 * m4_2.b with an i4_2 and an Activity. Kind 2 goes to MaxAdViewImpl.j and kind 3 to qr.f. Any
 * other kind goes to sdk.network.b_2.e.
 */
package app.dispatch;

import android.app.Activity;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.fc;
import com.applovin.impl.i4_2;
import com.applovin.impl.m4_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.d_2;
import com.applovin.impl.qr;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinPostbackListener;

public final class ViewEventTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ViewEventTask(Object target, Object ad, Object event, int kind) {
        this.kind = kind;
        this.first = target;
        this.second = ad;
        this.third = event;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                fc.Q((AppLovinAdViewEventListener) first, (AppLovinAd) second, (AppLovinAdView) third);
                return;
            case 1:
                m4_2.b((m4_2) first, (i4_2) second, (Activity) third);
                return;
            case 2:
                MaxAdViewImpl.j((MaxAdViewImpl) first, (com.applovin.impl.mediation.ads.a_2.a_3) second, (d_2.b_2) third);
                return;
            case 3:
                // Kind 3 and the default branch both take an AppLovinPostbackListener third. They
                // differ in the type of the second argument: sdk.network.e here and
                // sdk.network.d_2 below.
                qr.f((qr) first, (com.applovin.impl.sdk.network.e) second, (AppLovinPostbackListener) third);
                return;
            default:
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) first,
                        (com.applovin.impl.sdk.network.d_2) second, (AppLovinPostbackListener) third);
                return;
        }
    }
}
