/*
 * Combines an easing curve, two callbacks and a Bundle factory. The constructor's type matters
 * only to a(Bundle), which sends 2 to cl, 3 to fo.d_2 and every other value, such as 0 or 1, to
 * sd.b.
 */
package ads.adapters;

import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.applovin.impl.a7_2;
import com.applovin.impl.a9_2;
import com.applovin.impl.cl;
import com.applovin.impl.fo;
import com.applovin.impl.gc;
import com.applovin.impl.o2_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0;
import com.applovin.impl.sd;

public final class TypedAdFactory implements Interpolator, a7_2.b_2, o2_2.a_2, gc.b_2 {
    public final int type;

    public TypedAdFactory(int type) {
        this.type = type;
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.g(f);
    }

    @Override
    public final void a() {
        // Uses no state of this instance and calls d on the nested a7_2.b_2 type.
        a7_2.b_2.d();
    }

    @Override
    public final void a(Object obj, a9_2 info) {
        r0_2.t((s0) obj, info);
    }

    @Override
    public final o2_2 a(Bundle bundle) {
        switch (type) {
            case 2:
                return cl.d(bundle);
            case 3:
                return fo.d_2.b(bundle);
            default:
                return sd.b(bundle);
        }
    }
}
