/*
 * A reflective signal task that stores two timestamps in the task's builder, passing the given
 * signal type and 31 to the base. applyTimestamps first calls j0 and f0 on the builder instance
 * with -1. It then invokes the reflected method with a context, caches the returned list, and,
 * when the list holds exactly two entries, calls j0 with the first and f0 with the second.
 */
package app.ads;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class ClientSignalUpdater extends ReflectiveSignalTask {
    public List<Long> timestamps = null;
    public final Context appContext;

    public ClientSignalUpdater(AdWrapper adWrapper, TaskReporter reporter, int signalType, Context context) {
        super(
                adWrapper,
                "p2B6bhXfJZNgZ0+I4L4c9cLXJrfGeKZvoxHbzoRookWEJhhW5Gvimq5QvTg4oqLM",
                "wcFaDbS//5pJ1R+WEpFF/o7BDXsIcxPrCZPKL326+18=",
                reporter,
                signalType,
                31
        );
        this.appContext = context;
    }

    @Override
    public final void applyTimestamps() throws IllegalAccessException, InvocationTargetException {
        // The -1 values remain when the lookup returns null or a list whose size is not two.
        this.builder.ensureMutable();
        com.google.android.gms.internal.ads.q_2.j0((com.google.android.gms.internal.ads.q_2) this.builder.instance, -1L);

        this.builder.ensureMutable();
        com.google.android.gms.internal.ads.q_2.f0((com.google.android.gms.internal.ads.q_2) this.builder.instance, -1L);

        // Falls back to the wrapper's context when none was passed in.
        Context context = appContext != null ? appContext : wrapper.context;
        // A null result is not cached, so the method is invoked again on the next call.
        if (this.timestamps == null) {
            this.timestamps = (List<Long>) method.invoke(null, context);
        }
        List<Long> timestampSnapshot = this.timestamps;
        // Any other size, e.g. a one-entry list, is skipped and leaves both values at -1.
        if (timestampSnapshot != null && timestampSnapshot.size() == 2) {
            // The writes of the real values hold the builder's lock; the -1 resets above do not.
            synchronized (this.builder) {
                this.builder.ensureMutable();
                long createTime = this.timestamps.get(0);
                com.google.android.gms.internal.ads.q_2.j0((com.google.android.gms.internal.ads.q_2) this.builder.instance, createTime);
                this.builder.ensureMutable();
                long updateTime = this.timestamps.get(1);
                com.google.android.gms.internal.ads.q_2.f0((com.google.android.gms.internal.ads.q_2) this.builder.instance, updateTime);
            }
        }
    }
}
