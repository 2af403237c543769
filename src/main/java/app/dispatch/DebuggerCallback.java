/*
 * Serves three callback interfaces from one pair of stored objects. The Activity callback passes
 * the pair to c0_2.b, with the activity cast to MaxDebuggerAdUnitDetailActivity. The h4_2.a_2
 * callback passes both objects and the listener to h4_2.a. The single-value callback routes by
 * kind. Each method casts the pair differently, so which one is valid depends on what was stored.
 */
package app.dispatch;

import android.app.Activity;

import com.applovin.impl.c0_2;
import com.applovin.impl.gc;
import com.applovin.impl.h4_2;
import com.applovin.impl.m5_2;
import com.applovin.impl.s0;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public final class DebuggerCallback implements com.applovin.impl.r_2.b_2, h4_2.b_2, gc.a_2 {

    public final int kind;
    public final Object first;
    public final Object second;

    public DebuggerCallback(int kind, Object callback, Object extra) {
        this.kind = kind;
        this.first = callback;
        this.second = extra;
    }

    @Override
    public final void a(Activity activity) {
        c0_2.b((com.applovin.impl.z) this.first, (com.applovin.impl.sdk.j) this.second, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public final void a(h4_2.a_2 listener) {
        h4_2.a((h4_2) this.first, (h4_2.b_2) this.second, listener);
    }

    @Override
    public final void a(Object value) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Only kind 2 reaches r0_2.Y. Every other kind, including 0 and 1, goes to r0_2.T with
            // the second object cast to Exception.
            case 2:
                com.applovin.impl.r0_2.Y((s0.a_2) first, (m5_2) second, (s0) value);
                return;
            default:
                com.applovin.impl.r0_2.T((s0.a_2) first, (Exception) second, (s0) value);
                return;
        }
    }
}
