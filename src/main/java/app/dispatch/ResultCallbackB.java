/*
 * Keeps an s0.a_2 target and a payload for a gc.a_2 callback, and forwards both with the received
 * s0 data to one of two r0_2 methods.
 */
package app.dispatch;

import com.applovin.impl.gc;
import com.applovin.impl.m5_2;
import com.applovin.impl.nh;
import com.applovin.impl.s0;

public final class ResultCallbackB implements gc.a_2 {
    public final int mode;
    public final s0.a_2 target;
    public final Object payload;

    public ResultCallbackB(s0.a_2 target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void a(Object data) {
        int mode = this.mode;
        s0.a_2 target = this.target;
        Object payload = this.payload;
        // Mode 0 expects an nh payload for r0_2.s; any other mode expects an m5_2 for r0_2.b0, and
        // a mismatch throws ClassCastException here.
        switch (mode) {
            case 0:
                com.applovin.impl.r0_2.s(target, (nh) payload,
                        (s0) data);
                break;
            default:
                com.applovin.impl.r0_2.b0(target, (m5_2) payload,
                        (s0) data);
                break;
        }
    }
}
