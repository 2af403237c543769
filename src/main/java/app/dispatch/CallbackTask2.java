/*
 * Runs one of four two-argument calls from a Runnable; the mode picks the call, and the two
 * untyped fields are cast to match it.
 */
package app.dispatch;

import android.content.Context;

import com.applovin.impl.fc;
import com.applovin.impl.sb;
import com.applovin.impl.t9_2;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class CallbackTask2 implements Runnable {
    public final int mode;
    public final Object target;
    public final Object text;

    public CallbackTask2(int mode, Object target, Object text) {
        this.mode = mode;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object target = this.target;
        Object text = this.text;
        // Modes 0 and 1 pass a String to the fc helpers for a bid-token collection listener and an
        // ad display listener. Mode 2 reads the second slot as a Context for sb.a. Any other
        // value, such as 3, passes a String to t9_2.G.
        switch (mode) {
            case 0:
                fc.k((AppLovinBidTokenCollectionListener) target,
                        (String) text);
                break;
            case 1:
                fc.w((AppLovinAdDisplayListener) target,
                        (String) text);
                break;
            case 2:
                sb.a((sb) target, (Context) text);
                break;
            default:
                t9_2.G((t9_2) target, (String) text);
                break;
        }
    }
}
