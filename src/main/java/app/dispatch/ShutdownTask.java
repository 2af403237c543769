/*
 * Runnable that makes one deferred single-argument call on its target, with the kind choosing
 * among five callees: j2_2.i, t9_2.F, u0_2.k, w9_2.A and, for kind 4 or any other value, x4.h.
 * Casting happens in run, so the target must match the class its kind selects.
 */
package app.dispatch;

import com.applovin.impl.j2_2;
import com.applovin.impl.t9_2;
import com.applovin.impl.w9_2;
import com.applovin.impl.x4;

public final class ShutdownTask implements Runnable {

    public final int kind;
    public final Object first;

    public ShutdownTask(Object target, int kind) {
        this.kind = kind;
        this.first = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object first = this.first;
        switch (kind) {
            case 0:
                j2_2.i((j2_2) first);
                return;
            case 1:
                t9_2.F((t9_2) first);
                return;
            case 2:
                com.applovin.impl.u0_2.k((com.applovin.impl.u0_2) first);
                return;
            case 3:
                w9_2.A((w9_2) first);
                return;
            default:
                x4.h((x4) first);
                return;
        }
    }
}
