/*
 * Runnable that carries four arguments for one deferred call, with the kind choosing among three
 * branches. Kinds 0 and 1 forward the arguments to fc.O and ImageViewUtils.h. Any other kind looks
 * up the backend named by the context in scheduler.c and builds a job from the event with it. It
 * then passes a new h3.a_2 wrapping the scheduler, context and job to scheduler.e.g. Failures on
 * that path are logged as warnings.
 */
package app.dispatch;

import android.net.Uri;
import android.widget.ImageView;

import c3.i_2;
import c3.t_2;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.fc;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinAd;

import java.util.logging.Logger;

import q1.d_2;

public final class DispatchTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                fc.O((AppLovinAdViewEventListener) first, (AppLovinAd) second, (AppLovinAdView) third, (AppLovinAdViewDisplayErrorCode) fourth);
                return;
            case 1:
                ImageViewUtils.h((com.applovin.impl.sdk.j) first, (String) second, (ImageView) third, (Uri) fourth);
                return;
            default:
                // Hands the event to the backend registered for the transport context.
                h3.b_2 scheduler = (h3.b_2) first;
                t_2 context = (t_2) second;
                d_2 callback = (d_2) third;
                c3.o event = (c3.o) fourth;
                Logger classLogger = h3.b_2.f;
                // Calling getClass() throws NullPointerException outside the try when the
                // scheduler is null, so that case is not logged.
                scheduler.getClass();
                Logger logger = h3.b_2.f;
                try {
                    // The key is context.b(). A name with no registered backend comes back as null
                    // and is handled below rather than thrown.
                    d3.n factory = scheduler.c.get(context.b());
                    if (factory == null) {
                        // For example, a context whose b() is "x" with no entry logs "Transport
                        // backend 'x' is not registered" and schedules nothing.
                        String message = String.format("Transport backend '%s' is not registered", new Object[]{context.b()});
                        logger.warning(message);
                        new IllegalArgumentException(message);
                        callback.getClass();
                    } else {
                        i_2 job = factory.b(event);
                        scheduler.e.g(new h3.a_2(scheduler, context, job));
                        callback.getClass();
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.getClass();
                }
                return;
        }
    }
}
