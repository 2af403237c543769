/*
 * Wraps a MaxAdListener notification in a Runnable so it can be executed later; run() passes the
 * stored flag, listener and ad to one of two fc methods.
 */
package app.dispatch;

import com.applovin.impl.fc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdDisplayTask implements Runnable {
    public final int mode;
    public final boolean flag;
    public final MaxAdListener listener;
    public final MaxAd ad;

    public AdDisplayTask(boolean flag, MaxAdListener listener, MaxAd ad,
            int mode) {
        this.mode = mode;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        boolean flag = this.flag;
        MaxAdListener listener = this.listener;
        MaxAd ad = this.ad;
        // Mode 0 reaches fc.K; any other value, including 1, reaches fc.P with the same three
        // arguments.
        switch (mode) {
            case 0:
                fc.K(flag, listener, ad);
                break;
            default:
                fc.P(flag, listener, ad);
                break;
        }
    }
}
