/*
 * Packs one of seven deferred calls into a Runnable, picked by kind, each receiving the stored
 * target and argument cast to that call's parameter types. Kinds 0 to 5 map to fixed static
 * helpers, from QueryInterceptorDatabase.m with a String to qr.d with a WebView. Every other value
 * falls to AppLovinAdServiceImpl.g; nothing is returned.
 */
package workers;

import android.webkit.WebView;

import androidx.room.QueryInterceptorDatabase;

import com.applovin.impl.am;
import com.applovin.impl.br;
import com.applovin.impl.fc;
import com.applovin.impl.o9_2;
import com.applovin.impl.oe;
import com.applovin.impl.qr;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

import java.lang.ref.WeakReference;

public final class ClickRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickRunnable(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object argument = this.argument;
        final Object target = this.target;
        // default is listed first but catches only kinds outside 0 to 5, such as 6 or -1; such a
        // kind casts target to AppLovinAdServiceImpl and fails unless target really is one.
        switch (kind) {
            default:
                final AppLovinAdServiceImpl appLovinAdServiceImpl = (AppLovinAdServiceImpl) target;
                AppLovinAdServiceImpl.g(appLovinAdServiceImpl, (o9_2) argument);
                break;
            case 5:
                qr.d((qr) target, (WebView) argument);
                break;
            case 4:
                o9_2.f((com.applovin.impl.adview.g) target, (Runnable) argument);
                break;
            case 3:
                // In this branch the target is the click listener itself rather than an owning
                // object, and the ad travels as the argument.
                fc.y((AppLovinAdClickListener) target, (AppLovinAd) argument);
                break;
            case 2:
                br.a((br) target, (WeakReference) argument);
                break;
            case 1:
                am.e((am) target, (oe) argument);
                break;
            case 0:
                QueryInterceptorDatabase.m((QueryInterceptorDatabase) target, (String) argument);
                break;
        }
    }
}
