/*
 * Binds an s0.a_2 and an int index into a gc.a_2. When it is called with a value, it casts the
 * value to s0 and calls r0_2.l for kind 0 or r0_2.f0 for any other kind, passing the index on
 * unchanged.
 */
package app.dispatch;

import com.applovin.impl.gc;
import com.applovin.impl.s0;

public final class IndexedResultCallback implements gc.a_2 {

    public final int kind;
    public final s0.a_2 first;
    public final int index;

    public IndexedResultCallback(s0.a_2 onComplete, int index, int kind) {
        this.kind = kind;
        this.first = onComplete;
        this.index = index;
    }

    @Override
    public final void a(Object value) {
        int kind = this.kind;
        s0.a_2 first = this.first;
        int index = this.index;
        switch (kind) {
            case 0:
                com.applovin.impl.r0_2.l(first, index, (s0) value);
                return;
            default:
                com.applovin.impl.r0_2.f0(first, index, (s0) value);
                return;
        }
    }
}
