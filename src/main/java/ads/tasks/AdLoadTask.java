/*
 * Defers one of two static calls until run. Kind 0 passes an AppLovinError and a load listener to
 * AppLovinAdServiceImpl.c, and any other kind passes an ad and a c_2.b_2 to c_2.b.
 */
package ads.tasks;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.c_2;
import com.applovin.sdk.AppLovinAdLoadListener;

public final class AdLoadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * kind comes last in the argument list but selects the branch in run.
     */
    public AdLoadTask(Object target, Object first, Object second, int i) {
        this.kind = i;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl) target, (AppLovinError) first, (AppLovinAdLoadListener) second);
                return;
            default:
                c_2.b((c_2) target, (com.applovin.impl.sdk.ad.b_2)
                        first, (c_2.b_2) second);
                return;
        }
    }
}
