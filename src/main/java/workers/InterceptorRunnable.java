/*
 * Defers one of three three-value calls, chosen by kind. Kind 0 sends a String and an Object array
 * to QueryInterceptorDatabase.g, and kind 1 sends an AppLovinAd and AppLovinAdView to fc.j. Other
 * kinds send adapter response parameters and an Activity to com.applovin.impl.mediation.g.r.
 */
package workers;

import android.app.Activity;

import androidx.room.QueryInterceptorDatabase;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.fc;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;

public final class InterceptorRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    /**
     * kind is the last parameter here, and the three values are stored untyped; run casts each one
     * for the chosen branch, so they must match kind.
     */
    public InterceptorRunnable(final Object target, final Object argument, final Object extra, final int kind) {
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
        // Only exact 0 and 1 reach the database and view-listener calls; any other value, such as
        // 2 or -3, takes the mediation path.
        if (kind != 0) {
            if (kind != 1) {
                com.applovin.impl.mediation.g.r((com.applovin.impl.mediation.g) target, (MaxAdapterResponseParameters) argument, (Activity) extra);
            } else {
                fc.j((AppLovinAdViewEventListener) target, (AppLovinAd) argument, (AppLovinAdView) extra);
            }
        } else {
            QueryInterceptorDatabase.g((QueryInterceptorDatabase) target, (String) argument, (Object[]) extra);
        }
    }
}
