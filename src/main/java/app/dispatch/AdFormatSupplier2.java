/*
 * Supplies a j8_2 array through n8_2.a(): mode 0 asks cp.e(), any other mode asks ii.c(), and
 * nothing is cached between calls.
 */
package app.dispatch;

import com.applovin.impl.cp;
import com.applovin.impl.ii;
import com.applovin.impl.j8_2;
import com.applovin.impl.n8_2;

public final class AdFormatSupplier2 implements n8_2 {
    public final int mode;

    public AdFormatSupplier2(int mode) {
        this.mode = mode;
    }

    @Override
    public final j8_2[] a() {
        switch (mode) {
            case 0:
                return cp.e();
            default:
                return ii.c();
        }
    }
}
