/*
 * A Supplier whose kind, fixed at construction, selects what get builds. Kind 0 returns a
 * TimedSignalSource around either a preset or a context signal source, and every other kind
 * returns an EnvironmentSignalSource. The four source fields are cast differently per kind, so
 * constructor arguments must match the kind passed in.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class SupplierFactory implements Supplier {
    public final int kind;
    public final SupplierRef contextSource;
    public final SupplierRef secondSource;
    public final SupplierRef thirdSource;
    public final SupplierRef executorSource;

    /**
     * In kind 0 thirdSource supplies a List and executorSource a ScheduledExecutorService. In
     * other kinds thirdSource supplies the executor and executorSource the Dispatchers, while
     * contextSource and secondSource are read through context() and versionInfo() rather than
     * get().
     */
    public SupplierFactory(Supplier contextSource, Provider secondSource, Provider thirdSource, Provider executorSource, int n) {
        this.kind = n;
        this.contextSource = contextSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.executorSource = executorSource;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                SignalSource context = ((SignalSourceFactory) this.contextSource).get();
                PresetSignalSource config = (PresetSignalSource) this.secondSource.get();
                List segments = (List) this.thirdSource.get();
                ScheduledExecutorService executor = (ScheduledExecutorService) this.executorSource.get();

                String tag = "60";
                // The tag check only picks which source gets wrapped: the preset config when the
                // segments list holds the tag, otherwise the context source. Both branches read
                // the same timeout flag and executor.
                if (segments.contains(tag)) {
                    PresetSignalSource secondSource = config;
                    // The Integer flag value is unboxed and widened to long before it reaches
                    // TimedSignalSource.
                    long l = ((Integer) zzbe.zzc().get(Flags.signalTimeout)).intValue();
                    return new TimedSignalSource(secondSource, l, executor);
                } else {
                    SignalSource secondSource = context;
                    long l = ((Integer) zzbe.zzc().get(Flags.signalTimeout)).intValue();
                    return new TimedSignalSource(secondSource, l, executor);
                }
            }
            default: {
                Context context = ((ContextSupplier) this.contextSource).context();
                VersionInfoParcel versionInfo = ((VersionInfoSupplier) this.secondSource).versionInfo();
                ScheduledExecutorService executor = (ScheduledExecutorService) this.thirdSource.get();
                b4.Dispatchers dispatchers = (b4.Dispatchers) this.executorSource.get();

                return new EnvironmentSignalSource(context, versionInfo, executor, dispatchers);
            }
        }
    }
}
