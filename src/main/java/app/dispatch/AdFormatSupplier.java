/*
 * Implements n8_2 by returning a j8_2 array chosen by the kind fixed at construction: nf.e() for
 * kind 0, u8_2.d() for any other value.
 */
package app.dispatch;

import com.applovin.impl.j8_2;
import com.applovin.impl.n8_2;
import com.applovin.impl.nf;
import com.applovin.impl.u8_2;

public final class AdFormatSupplier implements n8_2 {

    public final int kind;

    public AdFormatSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final j8_2[] a() {
        switch (kind) {
            case 0:
                return nf.e();
            default:
                return u8_2.d();
        }
    }
}
