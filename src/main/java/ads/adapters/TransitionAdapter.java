/*
 * Combines an easing curve, a one-argument callback, a function over tl and a Bundle factory in
 * one class. Only the factory a(Bundle) reads the constructor's type: 3 goes to ki.c and every
 * other value goes to sd.f_2.
 */
package ads.adapters;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.applovin.impl.fe;
import com.applovin.impl.ki;
import com.applovin.impl.o2_2;
import com.applovin.impl.sd;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.ub;

public final class TransitionAdapter implements Interpolator, ub.b_2, Function, o2_2.a_2 {
    /**
     * Read only by a(Bundle), so the other three methods behave the same for any value.
     */
    public final int type;

    public TransitionAdapter(int type) {
        this.type = type;
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.e(f);
    }

    @Override
    public final void a(Object obj) {
        tr.d((com.applovin.impl.adview.b_2) obj);
    }

    @Override
    public final Object apply(Object obj) {
        return fe.z((tl) obj);
    }

    @Override
    public final o2_2 a(Bundle bundle) {
        switch (type) {
            case 3:
                return ki.c(bundle);
            default:
                return sd.f_2.b(bundle);
        }
    }
}
