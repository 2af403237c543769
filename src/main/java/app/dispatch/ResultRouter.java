/*
 * Binds an s0.a_2 and one more object into a gc.a_2. Given a value, it casts the value to s0 and
 * calls r0_2.d0 with the second object as an xq for kind 0. For any other kind it calls r0_2.j0
 * with the second object as an m5_2.
 */
package app.dispatch;

import com.applovin.impl.gc;
import com.applovin.impl.m5_2;
import com.applovin.impl.s0;
import com.applovin.impl.xq;

public final class ResultRouter implements gc.a_2 {

    public final int kind;
    public final Object first;
    public final Object second;

    public ResultRouter(int kind, Object listener, Object handler) {
        this.kind = kind;
        this.first = listener;
        this.second = handler;
    }

    @Override
    public final void a(Object value) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                com.applovin.impl.r0_2.d0((s0.a_2) first, (xq) second, (s0) value);
                return;
            default:
                com.applovin.impl.r0_2.j0((s0.a_2) first, (m5_2) second, (s0) value);
                return;
        }
    }
}
