/*
 * Defers one of four forwarding calls behind a Runnable, so a caller can queue the call and run it
 * later. The constructor stores three untyped arguments and a mode. run() casts those arguments to
 * the types that the chosen target method expects.
 */
package app.dispatch;

import android.content.Context;

import com.applovin.impl.e9_2;
import com.applovin.impl.fc;
import com.applovin.impl.mediation.g;
import com.applovin.impl.p5;
import com.applovin.impl.q1_2;
import com.applovin.impl.sdk.l_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

public final class AdCallbackTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object text;
    public final Object ad;

    public AdCallbackTask(Object target, Object text, Object ad,
            int mode) {
        this.mode = mode;
        this.target = target;
        this.text = text;
        this.ad = ad;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object target = this.target;
        Object text = this.text;
        Object ad = this.ad;
        // Modes 0, 1 and 2 each have their own target; every other value, such as 3 or -1, falls
        // through to l_2.b. A wrong argument type only shows up here, as a ClassCastException when
        // run() executes, not when the task is constructed.
        switch (mode) {
            case 0:
                fc.G((MaxAdReviewListener) target,
                        (String) text, (MaxAd) ad);
                break;
            case 1:
                g.f((g) target, (String) text,
                        (Runnable) ad);
                break;
            case 2:
                q1_2.a_2.e((q1_2.a_2) target,
                        (e9_2) text, (p5) ad);
                break;
            default:
                l_2.b((l_2) target,
                        (com.applovin.impl.sdk.ad.b_2) text, (Context) ad);
                break;
        }
    }
}
