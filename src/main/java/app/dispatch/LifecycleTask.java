/*
 * Defers a call on one stored target: mode 0 runs jb.f, mode 1 calls L() on a t9_2 directly, and
 * any other mode runs u9_2.G, each target cast at run time.
 */
package app.dispatch;

import com.applovin.impl.jb;
import com.applovin.impl.t9_2;
import com.applovin.impl.u9_2;

public final class LifecycleTask implements Runnable {
    public final int mode;
    public final Object target;

    public LifecycleTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                jb.f((jb) target);
                break;
            case 1:
                ((t9_2) target).L();
                break;
            default:
                u9_2.G((u9_2) target);
                break;
        }
    }
}
