/*
 * Bundles several unrelated single-method implementations: parsing a Bundle via z7_2.c, calling
 * b() on a z6_2.a_2 in accept, and mapping a tl through fe.w. It also holds two static helpers for
 * strings and maps.
 */
package app.dispatch;

import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.applovin.impl.fe;
import com.applovin.impl.o2_2;
import com.applovin.impl.q4_2;
import com.applovin.impl.tl;
import com.applovin.impl.z6_2;
import com.applovin.impl.z7_2;

import java.util.HashMap;

public final class BundleFunction implements Function, q4_2, o2_2.a_2 {
    public static StringBuilder concat(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
    }

    /**
     * A key repeated among s1 to s4 keeps its last value: if s1 and s3 are both "x", the map ends
     * with "x" mapped to i3; each int is boxed to Integer.
     */
    public static void putAll(int i1, HashMap map, String s1, int i2, String s2, int i3,
            String s3, int i4, String s4) {
        map.put(s1, i1);
        map.put(s2, i2);
        map.put(s3, i3);
        map.put(s4, i4);
    }

    @Override
    public o2_2 a(Bundle bundle) {
        return z7_2.c(bundle);
    }

    @Override
    public void accept(Object obj) {
        ((z6_2.a_2) obj).b();
    }

    @Override
    public Object apply(Object obj) {
        return fe.w((tl) obj);
    }
}
