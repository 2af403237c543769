/*
 * Defers one of three three-value calls, chosen by kind. Kind 0 sends a String and a List to
 * QueryInterceptorDatabase.h, and kind 1 sends an ad and a Map to fc.u for a reward listener. Any
 * other kind has AppLovinAdServiceImpl.h deliver an ad to a load listener.
 */
package workers;

import androidx.room.QueryInterceptorDatabase;

import com.applovin.impl.fc;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.List;
import java.util.Map;

public final class LoadRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public LoadRunnable(final Object target, final Object argument, final Object extra, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object extra = this.extra;
        final Object argument = this.argument;
        final Object target = this.target;
        // Kind 0 returns early, so the later check only splits kind 1 from all other values.
        if (kind == 0) {
            QueryInterceptorDatabase.h((QueryInterceptorDatabase) target, (String) argument, (List) extra);
            return;
        }
        if (kind != 1) {
            final Object service = target;
            final AppLovinAdLoadListener appLovinAdLoadListener = (AppLovinAdLoadListener) argument;
            // The slots differ from the fc.u branch: the listener sits in argument and the ad in
            // extra, and they are passed to the service in ad-then-listener order.
            AppLovinAdServiceImpl.h((AppLovinAdServiceImpl) service, (AppLovinAd) extra, appLovinAdLoadListener);
        } else {
            fc.u((AppLovinAdRewardListener) target, (AppLovinAd) argument, (Map) extra);
        }
    }
}
