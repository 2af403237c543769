/*
 * Acts as an o2_2.a_2 factory that builds an o2_2 from a Bundle: kind 0 hands the bundle to u_2.b
 * and any other kind hands it to ud.b.
 */
package app.dispatch;

import android.os.Bundle;

import com.applovin.impl.o2_2;
import com.applovin.impl.u_2;
import com.applovin.impl.ud;

public final class BundleParserFactory implements o2_2.a_2 {

    public final int kind;

    public BundleParserFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final o2_2 a(Bundle b) {
        switch (kind) {
            case 0:
                return u_2.b(b);
            default:
                return ud.b(b);
        }
    }
}
