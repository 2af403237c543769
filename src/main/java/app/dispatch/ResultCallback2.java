/*
 * Captures an s0.a_2 target and an m5_2 request so that, when a() receives s0 data, r0_2.Z is
 * called with all three; the fields are cast only at that point.
 */
package app.dispatch;

import com.applovin.impl.gc;
import com.applovin.impl.m5_2;
import com.applovin.impl.s0;

import events.Listener;

public final class ResultCallback2 implements gc.a_2, Listener {
    public final Object target;
    public final Object request;

    public ResultCallback2(Object target, Object request) {
        this.target = target;
        this.request = request;
    }

    @Override
    public final void a(Object data) {
        com.applovin.impl.r0_2.Z((s0.a_2) target,
                (m5_2) request, (s0) data);
    }
}
