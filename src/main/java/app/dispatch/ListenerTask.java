/*
 * Runnable that makes one deferred single-argument static call on its target. The kind picks lg.d,
 * p9_2.A, rg.q or t9_2.D, and any other kind picks u9_2.D. The target is cast only when run
 * executes, so a mismatched target throws ClassCastException then.
 */
package app.dispatch;

import com.applovin.impl.lg;
import com.applovin.impl.p9_2;
import com.applovin.impl.rg;
import com.applovin.impl.t9_2;
import com.applovin.impl.u9_2;

public final class ListenerTask implements Runnable {

    public final int kind;
    public final Object first;

    public ListenerTask(Object target, int kind) {
        this.kind = kind;
        this.first = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object first = this.first;
        switch (kind) {
            case 0:
                lg.d((lg) first);
                return;
            case 1:
                p9_2.A((p9_2) first);
                return;
            case 2:
                rg.q((rg) first);
                return;
            case 3:
                t9_2.D((t9_2) first);
                return;
            default:
                u9_2.D((u9_2) first);
                return;
        }
    }
}
