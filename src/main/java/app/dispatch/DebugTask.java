/*
 * Runnable that carries four arguments for one deferred static call. Kind 0 forwards them to
 * be.a_2.d as be.a_2, be, mc and td. Any other kind forwards them to c_2.a as c_2, File, c_2.c_3
 * and c_2.a_2. The fields are untyped Object, so the caller must pass values that match the branch
 * its kind selects.
 */
package app.dispatch;

import com.applovin.impl.be;
import com.applovin.impl.mc;
import com.applovin.impl.sdk.c_2;
import com.applovin.impl.td;

import java.io.File;

public final class DebugTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DebugTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                be.a_2.d((be.a_2) first, (be) second, (mc) third, (td) fourth);
                return;
            default:
                c_2.a((c_2) first, (File) second, (c_2.c_3) third, (c_2.a_2) fourth);
                return;
        }
    }
}
