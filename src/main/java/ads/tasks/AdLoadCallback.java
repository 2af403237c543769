/*
 * Stores three untyped references and an h0_2, and each callback casts them its own way. The
 * one-argument a reads them as an AppLovinAdServiceImpl, a load listener and a JSONObject. The
 * two-argument a reads them as a d_2, its listener and a c_2.a_2, so an instance works only with
 * the callback its arguments match.
 */
package ads.tasks;

import com.applovin.impl.h0_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.c_2;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.json.JSONObject;

public final class AdLoadCallback implements com.applovin.impl.sdk.d_2.a_2, c_2.c_3 {
    public final Object listener;
    public final Object target;
    public final Object json;
    public final h0_2 adTracker;

    /**
     * The argument order differs from the field order: the first argument becomes target and the
     * second becomes listener.
     */
    public AdLoadCallback(Object obj, Object obj2, Object obj3, h0_2 tracker) {
        this.target = obj;
        this.listener = obj2;
        this.json = obj3;
        this.adTracker = tracker;
    }

    @Override
    public final void a(com.applovin.impl.sdk.ad.b_2 ad) {
        AppLovinAdServiceImpl.e((AppLovinAdServiceImpl) this.target, (AppLovinAdLoadListener) this.listener, (JSONObject) this.json, this.adTracker, ad);
    }

    @Override
    public final void a(com.applovin.impl.sdk.ad.b_2 ad, String string) {
        com.applovin.impl.sdk.d_2.c((com.applovin.impl.sdk.d_2) this.target, (com.applovin.impl.sdk.d_2.a_2) this.listener, (c_2.a_2) this.json, this.adTracker, ad, string);
    }
}
