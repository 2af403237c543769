/*
 * Runnable that holds one call on its target until run: j2_2.j for kind 0 and w9_2.C for any other
 * kind. The target is cast when run executes.
 */
package app.dispatch;

import com.applovin.impl.j2_2;
import com.applovin.impl.w9_2;

public final class ServiceStopTask implements Runnable {

    public final int kind;
    public final Object first;

    public ServiceStopTask(Object target, int kind) {
        this.kind = kind;
        this.first = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object first = this.first;
        switch (kind) {
            case 0:
                j2_2.j((j2_2) first);
                return;
            default:
                w9_2.C((w9_2) first);
                return;
        }
    }
}
