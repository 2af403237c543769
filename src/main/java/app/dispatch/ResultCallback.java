/*
 * Wraps an s0.a_2 as a gc.a_2: the incoming value is cast to s0 and passed with it to r0_2.h for
 * kind 0, or to r0_2.a0 for any other kind.
 */
package app.dispatch;

import com.applovin.impl.gc;
import com.applovin.impl.s0;

public final class ResultCallback implements gc.a_2 {

    public final int kind;
    public final s0.a_2 first;

    public ResultCallback(s0.a_2 onComplete, int kind) {
        this.kind = kind;
        this.first = onComplete;
    }

    @Override
    public final void a(Object value) {
        int kind = this.kind;
        s0.a_2 first = this.first;
        switch (kind) {
            case 0:
                com.applovin.impl.r0_2.h(first, (s0) value);
                return;
            default:
                com.applovin.impl.r0_2.a0(first, (s0) value);
                return;
        }
    }
}
