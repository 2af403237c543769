/*
 * Queues one of two calls as a Runnable, and the constructor that is used fixes the mode. The
 * MaxAdListener form sets mode 0 and forwards to fc.t; the x1_2 form sets mode 1 and forwards to
 * x1_2.a.
 */
package app.dispatch;

import com.applovin.impl.fc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdListenerTask implements Runnable {
    public final int mode;
    public final Object listener;
    public final boolean flag;
    public final Object ad;

    public AdListenerTask(boolean flag, MaxAdListener listener, MaxAd ad) {
        this.mode = 0;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }

    public AdListenerTask(com.applovin.impl.x1_2 controller, boolean flag, Runnable callback) {
        this.mode = 1;
        // In mode 1 the listener slot holds the x1_2 controller and the ad slot holds the callback
        // Runnable, and run() casts them back to those types.
        this.listener = controller;
        this.flag = flag;
        this.ad = callback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object listener = this.listener;
        boolean flag = this.flag;
        Object ad = this.ad;
        switch (mode) {
            case 0:
                fc.t(flag, (MaxAdListener) listener,
                        (MaxAd) ad);
                break;
            default:
                com.applovin.impl.x1_2.a((com.applovin.impl.x1_2) listener, flag,
                        (Runnable) ad);
                break;
        }
    }
}
