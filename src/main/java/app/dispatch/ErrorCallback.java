/*
 * Carries an s0.a_2 target and an Exception into a gc.a_2 callback; when a() receives the s0 data,
 * it forwards all three to r0_2.
 */
package app.dispatch;

import com.applovin.impl.gc;
import com.applovin.impl.s0;

public final class ErrorCallback implements gc.a_2 {
    public final int mode;
    public final s0.a_2 target;
    public final Exception error;

    public ErrorCallback(s0.a_2 target, Exception error, int mode) {
        this.mode = mode;
        this.target = target;
        this.error = error;
    }

    @Override
    public final void a(Object data) {
        int mode = this.mode;
        s0.a_2 target = this.target;
        Exception error = this.error;
        // Both branches take the same arguments: mode 0 selects r0_2.U and every other value
        // r0_2.z.
        switch (mode) {
            case 0:
                com.applovin.impl.r0_2.U(target, error, (s0) data);
                break;
            default:
                com.applovin.impl.r0_2.z(target, error, (s0) data);
                break;
        }
    }
}
