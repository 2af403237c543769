/*
 * Turns a Bundle into an o2_2 through o2_2.a_2: mode 0 delegates to l1.b and every other mode to
 * ph.b, with the bundle passed through unchanged.
 */
package app.dispatch;

import android.os.Bundle;

import com.applovin.impl.l1;
import com.applovin.impl.o2_2;
import com.applovin.impl.ph;

public final class BundleParser implements o2_2.a_2 {
    public final int mode;

    public BundleParser(int mode) {
        this.mode = mode;
    }

    @Override
    public final o2_2 a(Bundle bundle) {
        switch (mode) {
            case 0:
                return l1.b(bundle);
            default:
                return ph.b(bundle);
        }
    }
}
