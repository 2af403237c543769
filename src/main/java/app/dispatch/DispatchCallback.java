/*
 * Adapts gc.a_2 result delivery to one of two targets: the target and extra are fixed at
 * construction, and the incoming data arrives as the third argument.
 */
package app.dispatch;

import com.applovin.impl.gc;
import com.applovin.impl.s0;
import com.applovin.impl.td;
import com.applovin.impl.ub;

import java.lang.ref.WeakReference;

public final class DispatchCallback implements gc.a_2, ub.b_2 {
    public final int mode;
    public final Object target;
    public final Object extra;

    public DispatchCallback(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void a(Object data) {
        int mode = this.mode;
        Object target = this.target;
        Object extra = this.extra;
        // Mode 0 casts data to s0 for r0_2.L; any other mode passes extra uncast and expects data
        // to be a WeakReference for ub.d_2.d.
        switch (mode) {
            case 0:
                com.applovin.impl.r0_2.L((s0.a_2) target,
                        (td) extra, (s0) data);
                break;
            default:
                ub.d_2.d((ub.b_2) target, extra,
                        (WeakReference) data);
                break;
        }
    }
}
