/*
 * Acts as an easing curve, a Bundle-to-o2_2 factory and a one-argument function, and the
 * constructor's int steers only the two switches. The switches accept different keys: a handles 1
 * and 3, apply handles 2 and 5, and every other value goes to each default. So type 2 builds
 * through sd.d_2 in a, and type 1 encodes a Report in apply.
 */
package ads.adapters;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.applovin.impl.co;
import com.applovin.impl.fe;
import com.applovin.impl.o2_2;
import com.applovin.impl.q6_2;
import com.applovin.impl.sd;
import com.applovin.impl.tl;

import encoding.Encoders;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.protobuf.ProtobufEncoder;
import report.Report;

public final class ResultConverter implements Interpolator, o2_2.a_2, Function {
    public final int type;

    public ResultConverter(int i) {
        this.type = i;
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.h(f);
    }

    @Override
    public final o2_2 a(Bundle bundle) {
        switch (type) {
            case 1:
                return co.d(bundle);
            case 3:
                return q6_2.b(bundle);
            default:
                return sd.d_2.b(bundle);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (type) {
            case 2:
                return fe.t((tl) obj);
            case 5:
                return com.applovin.impl.sdk.ad.b_2.U((tl) obj);
            default:
                // 编码为字节数组，编码失败时忽略异常并返回已写入的内容
                Report report = (Report) obj;
                // The cast above throws ClassCastException for anything other than a Report, and
                // the encoder comes from a shared static field.
                ProtobufEncoder protobufEncoder = Encoders.encoder;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    protobufEncoder.encode(report, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
        }
    }
}
