/*
 * Reports the fixed value 18 from zza, and in zzb submits a new ContextTask over this holder to
 * the executor passed at construction, returning its pending result.
 */
package app.ads;

import android.content.Context;

public final class ContextHolder implements SignalSource {
    public final ListeningExecutor clock;
    public final Context context;

    public ContextHolder(Context context, AdExecutor clock) {
        this.context = context;
        this.clock = clock;
    }

    @Override
    public final int zza() {
        return 18;
    }

    @Override
    public final futures.PendingResult zzb() {
        ContextTask task = new ContextTask(this);
        return clock.submit(task);
    }
}
