/*
 * Runnable that holds one call on its target until run: hl.a for kind 0, rg.i for kind 1 and
 * t9_2.B for any other value. The target is cast to that class when run executes.
 */
package app.dispatch;

import com.applovin.impl.hl;
import com.applovin.impl.rg;
import com.applovin.impl.t9_2;

public final class ReleaseTask implements Runnable {

    public final int kind;
    public final Object first;

    public ReleaseTask(Object target, int kind) {
        this.kind = kind;
        this.first = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object first = this.first;
        switch (kind) {
            case 0:
                hl.a((hl) first);
                return;
            case 1:
                rg.i((rg) first);
                return;
            default:
                t9_2.B((t9_2) first);
                return;
        }
    }
}
