/*
 * Holds a target, two qh.f_2 values and an int for a gc.a_2 callback. Here the mode selects no
 * branch; it is passed as an argument to r0_2.W together with the received s0 data.
 */
package app.dispatch;

import com.applovin.impl.gc;
import com.applovin.impl.qh;
import com.applovin.impl.s0;

public final class ResponseCallback implements gc.a_2 {
    public final s0.a_2 target;
    public final int mode;
    public final qh.f_2 request;
    public final qh.f_2 params;

    public ResponseCallback(s0.a_2 target, qh.f_2 request,
            qh.f_2 params, int mode) {
        this.target = target;
        this.mode = mode;
        this.request = request;
        this.params = params;
    }

    @Override
    public final void a(Object data) {
        qh.f_2 params = this.params;
        com.applovin.impl.r0_2.W(target, mode, request, params,
                (s0) data);
    }
}
