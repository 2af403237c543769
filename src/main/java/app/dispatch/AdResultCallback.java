/*
 * Bundles an s0.a_2, an mc and a td into one gc.a_2. A later single-argument call can then reach a
 * four-argument static method of r0_2. Kind 0 calls r0_2.i and any other kind calls r0_2.m. The
 * incoming value is cast to s0, so a value of another type throws ClassCastException there.
 */
package app.dispatch;

import com.applovin.impl.gc;
import com.applovin.impl.mc;
import com.applovin.impl.s0;
import com.applovin.impl.td;

public final class AdResultCallback implements gc.a_2 {

    public final int kind;
    public final s0.a_2 first;
    public final mc second;
    public final td third;

    public AdResultCallback(s0.a_2 onComplete, mc ad, td network, int kind) {
        this.kind = kind;
        this.first = onComplete;
        this.second = ad;
        this.third = network;
    }

    @Override
    public final void a(Object value) {
        int kind = this.kind;
        mc second = this.second;
        s0.a_2 first = this.first;
        td third = this.third;
        switch (kind) {
            case 0:
                com.applovin.impl.r0_2.i(first, second, third, (s0) value);
                return;
            default:
                com.applovin.impl.r0_2.m(first, second, third, (s0) value);
                return;
        }
    }
}
