/*
 * Combines two stored objects for two callback interfaces. As an x7.a_2.a_3 it passes an error to
 * both stored listeners, first and then second. As a gc.a_2 it passes both objects with the value
 * to r0_2.B for kind 0, or to r0_2.e0 for any other kind.
 */
package app.dispatch;

import com.applovin.impl.af;
import com.applovin.impl.gc;
import com.applovin.impl.s0;
import com.applovin.impl.ud;

public final class DualResultCallback implements gc.a_2, x7.a_2.a_3 {

    public final int kind;
    public final Object first;
    public final Object second;

    public DualResultCallback(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.first = primary;
        this.second = secondary;
    }

    @Override
    public final void b(x7.b_2 error) {
        x7.a_2.a_3 first = (x7.a_2.a_3) this.first;
        x7.a_2.a_3 second = (x7.a_2.a_3) this.second;
        // If the first listener throws, the second is never told.
        first.b(error);
        second.b(error);
    }

    @Override
    public final void a(Object value) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                com.applovin.impl.r0_2.B((s0.a_2) first, (ud) second, (s0) value);
                return;
            default:
                com.applovin.impl.r0_2.e0((s0.a_2) first, (af) second, (s0) value);
                return;
        }
    }
}
