/*
 * Wraps one target object and serves three callback interfaces with it. Each method casts the
 * target to the type its own call needs, so only the method matching the target's real type works
 * without a ClassCastException.
 */
package app.dispatch;

import com.applovin.impl.gc;
import com.applovin.impl.h4_2;
import com.applovin.impl.s0;
import com.applovin.impl.ub;

public final class CallbackAdapter implements h4_2.b_2, gc.a_2, ub.a_2 {

    public final Object first;

    public CallbackAdapter(Object target) {
        this.first = target;
    }

    @Override
    public final Object a() {
        return ub.d_2.c((ub.a_2) this.first);
    }

    @Override
    public final void a(h4_2.a_2 listener) {
        h4_2.d((h4_2) this.first, listener);
    }

    @Override
    public final void a(Object value) {
        com.applovin.impl.r0_2.p((s0.a_2) this.first, (s0) value);
    }
}
