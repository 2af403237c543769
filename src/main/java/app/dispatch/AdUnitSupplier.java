/*
 * Returns a j8_2 array through n8_2.a(), taken from l_2.c() when mode is 0 and from xc.i() for any
 * other mode, fetched afresh on each call.
 */
package app.dispatch;

import com.applovin.impl.j8_2;
import com.applovin.impl.l_2;
import com.applovin.impl.n8_2;
import com.applovin.impl.xc;

public final class AdUnitSupplier implements n8_2 {
    public final int mode;

    public AdUnitSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final j8_2[] a() {
        switch (mode) {
            case 0:
                return l_2.c();
            default:
                return xc.i();
        }
    }
}
