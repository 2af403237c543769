/*
 * Provides j8_2 arrays through n8_2.a(): mode 0 reads d9_2.e(), mode 1 reads j0_2.c(), and every
 * other mode reads q0.e(). Each call delegates again rather than caching.
 */
package app.dispatch;

import com.applovin.impl.d9_2;
import com.applovin.impl.j0_2;
import com.applovin.impl.j8_2;
import com.applovin.impl.n8_2;

public final class ProviderSupplier implements n8_2 {
    public final int mode;

    public ProviderSupplier(int mode) {
        this.mode = mode;
    }

    @Override
    public final j8_2[] a() {
        switch (mode) {
            case 0:
                return d9_2.e();
            case 1:
                return j0_2.c();
            default:
                return com.applovin.impl.q0.e();
        }
    }
}
