/*
 * Builds ad service instances and, once per process, sets up shared collectors held in static
 * AdServiceBase fields. initialize takes the AdServiceBase class lock. On the first call it
 * records the start time, builds the shared context into SignalState, and creates each optional
 * collector whose flag lookup returns true. Later calls skip straight to constructing a new
 * instance. buildTasks adds one task to the end of the base task list when the wrapper has a
 * client and TaskFlags.extraTasksEnabled is set.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.internal.client.zzbe;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

public final class AdServiceFactory extends AdServiceBase {

    public AdServiceFactory(Context context, AdSignalConfig config) {
        super(context, config);
    }

    // Sets up the shared collectors once, then returns a new instance.
    public static AdServiceFactory initialize(Context context, AdSignalConfig config) {
        // Locking on AdServiceBase.class makes the check of initialized and the setup after it one
        // step, so concurrent first calls build the collectors only once.
        synchronized (AdServiceBase.class) {
            if (!AdServiceBase.initialized) {
                // Integer division turns milliseconds into whole seconds, e.g. 5999 ms gives 5.
                AdServiceBase.startTimeSeconds = System.currentTimeMillis() / 1000;
                SignalState.sharedContext = AdServiceBase.createContext(context, config.options);
                if ((Boolean) zzbe.zzc().a(Flags.CONNECTIVITY_COLLECTION)) {
                    // With a null context the watcher stays null even when the flag is on.
                    AdServiceBase.connectivityWatcher = context != null ? new ConnectivityWatcher((ConnectivityManager) context.getSystemService("connectivity")) : null;
                }
                // The executor may be null. The entry collector is skipped in that case, while the
                // background and composite collectors receive it as it is.
                ExecutorService executor = SignalState.sharedContext.executor;
                if ((Boolean) zzbe.zzc().a(Flags.ENTRY_COLLECTION) && executor != null) {
                    AdServiceBase.entryCollector = new EntryCollector(context, executor, EntryCollector.DEFAULT_ENTRIES);
                }
                if ((Boolean) zzbe.zzc().a(Flags.EVENT_RECORDING)) {
                    AdServiceBase.eventRecorder = new EventRecorder();
                }

                // Built before the composite collector, which is handed backgroundCollector; when
                // this flag is off, it gets null.
                if ((Boolean) zzbe.zzc().a(Flags.BACKGROUND_COLLECTION)) {
                    AdServiceBase.backgroundCollector = new BackgroundCollector(context, executor);
                }
                // Turned on by either the flag or a true result from J() on the client info cast
                // to e.
                if ((Boolean) zzbe.zzc().a(Flags.COMPOSITE_COLLECTION) || ((com.google.android.gms.internal.ads.e) config.clientInfo).J()) {
                    AdServiceBase.compositeCollector = new CompositeCollector(context, executor, (com.google.android.gms.internal.ads.e) config.clientInfo, AdServiceBase.backgroundCollector);
                }
                // Set only after every collector step has run; if a constructor throws,
                // initialized stays false and the next call repeats the whole setup.
                AdServiceBase.initialized = true;
            }
        }

        return new AdServiceFactory(context, config);
    }

    @Override
    public final ArrayList buildTasks(AdWrapper adWrapper, Context context, TaskReporter reporter) {
        // Without a client, or with the extra-task switch off, the base list is returned as it is.
        if (adWrapper.client != null && TaskFlags.extraTasksEnabled) {
            // The index is read from the wrapper before the base tasks are built and is handed to
            // the extra task.
            int taskIndex = adWrapper.getTaskIndex();
            ArrayList result = new ArrayList();
            result.addAll(super.buildTasks(adWrapper, context, reporter));
            // The extra task always comes after every base task.
            result.add(new ExtraSignalTask(adWrapper, reporter, taskIndex));
            return result;
        }
        return super.buildTasks(adWrapper, context, reporter);
    }
}
