/*
 * Runnable that holds a two-argument call until run, so it can be posted to another thread or
 * executor. The kind, fixed at construction, picks one of six branches. Kinds 0 to 4 each call a
 * static method on a different class, with the target and data cast to that branch's types. Any
 * other kind treats the target as a Map.Entry whose key receives the data.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;

import com.applovin.impl.j2_2;
import com.applovin.impl.q1_2;
import com.applovin.impl.sb;
import com.applovin.impl.yp;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

import java.util.Map;

public final class CallbackTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackTask(int kind, Object target, Object data) {
        this.kind = kind;
        this.first = target;
        this.second = data;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                j2_2.k((j2_2) first, (View) second);
                return;
            case 1:
                q1_2.a_2.c((q1_2.a_2) first, (String) second);
                return;
            case 2:
                sb.b((sb) first, (AppLovinAd) second);
                return;
            case 3:
                com.applovin.impl.sdk.k.b((com.applovin.impl.sdk.k) first, (AppLovinBidTokenCollectionListener) second);
                return;
            case 4:
                yp.c((Context) first, (String) second);
                return;
            default:
                // Only the entry's key is used here; its value is never read. Both casts happen
                // when run executes, not at construction.
                Map.Entry entry = (Map.Entry) first;
                u7.a_2 callback = (u7.a_2) second;
                
                u7.b_2 key = (u7.b_2) entry.getKey();
                key.a(callback);
                return;
        }
    }
}
