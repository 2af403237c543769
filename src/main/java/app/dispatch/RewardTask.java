/*
 * Runnable with two constructors, each of which fixes the kind. Kind 0 keeps a listener, an ad and
 * an amount for fc.v. Kind 1 keeps a CopyOnWriteArraySet, an amount and a gc.a_2 for gc.b.
 */
package app.dispatch;

import com.applovin.impl.fc;
import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class RewardTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final int count;

    public RewardTask(AppLovinAdRewardListener listener, AppLovinAd ad, int amount) {
        kind = 0;
        this.first = listener;
        this.second = ad;
        this.count = amount;
    }

    public RewardTask(CopyOnWriteArraySet listeners, int amount, gc.a_2 action) {
        kind = 1;
        // A CopyOnWriteArraySet can be iterated while other threads add or remove elements,
        // because each iteration reads a snapshot.
        this.first = listeners;
        this.count = amount;
        this.second = action;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int count = this.count;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                fc.v((AppLovinAdRewardListener) first, (AppLovinAd) second, (int) count);
                return;
            default:
                gc.b((CopyOnWriteArraySet) first, (int) count, (gc.a_2) second);
                return;
        }
    }
}
