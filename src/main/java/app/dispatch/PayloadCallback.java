/*
 * Binds an s0.a_2 target and a payload into a gc.a_2 callback, and forwards them with the received
 * s0 data to r0_2 when a() fires.
 */
package app.dispatch;

import com.applovin.impl.gc;
import com.applovin.impl.ph;
import com.applovin.impl.s0;

public final class PayloadCallback implements gc.a_2 {
    public final int mode;
    public final s0.a_2 target;
    public final Object payload;

    public PayloadCallback(s0.a_2 target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void a(Object data) {
        int mode = this.mode;
        s0.a_2 target = this.target;
        Object payload = this.payload;
        // The payload type depends on mode: a ph for mode 0 via r0_2.n, and a String for any other
        // mode via r0_2.k0.
        switch (mode) {
            case 0:
                com.applovin.impl.r0_2.n(target, (ph) payload,
                        (s0) data);
                break;
            default:
                com.applovin.impl.r0_2.k0(target, (java.lang.String) payload,
                        (s0) data);
                break;
        }
    }
}
