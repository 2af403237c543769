/*
 * Defers one of four calls on a single stored target as a Runnable.
 */
package app.dispatch;

import com.applovin.impl.qr;
import com.applovin.impl.rg;
import com.applovin.impl.sm;
import com.applovin.impl.u9_2;

public final class ShutdownTask2 implements Runnable {
    public final int mode;
    public final Object target;

    public ShutdownTask2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object target = this.target;
        // Mode 0 expects a qr, 1 an rg, 2 an sm, and any other value a u9_2; the target is cast
        // only when run() executes, so a mismatch fails there.
        switch (mode) {
            case 0:
                qr.e((qr) target);
                break;
            case 1:
                rg.k((rg) target);
                break;
            case 2:
                sm.f((sm) target);
                break;
            default:
                u9_2.I((u9_2) target);
                break;
        }
    }
}
