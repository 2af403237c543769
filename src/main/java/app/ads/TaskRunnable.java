/*
 * Runs one of several unrelated actions on a stored payload, chosen by an integer type fixed at
 * construction. The payload must have the class that matches its type, or the cast in that branch
 * fails. The actions report a surface event, send a ping for a new value, register a flags
 * listener through a proxy, hand off a deferred task, publish a settings snapshot, resume loading
 * a media period, or release a period's sample queues and extractor.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.client.zzp;
import com.google.android.gms.ads.internal.util.client.zzq;
import com.google.android.gms.ads.internal.zzv;

import java.util.LinkedHashMap;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object payload;

    public TaskRunnable(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        int taskType = this.type;
        int i = 0;
        Object obj = this.payload;
        switch (taskType) {
            case 0:
                ((SurfaceEventReporter) obj).reportEvent("surfaceCreated");
                return;
            case 1:
                int initMarker = SdkDefaults.MARKER;
                SdkRuntimeState runtimeState = zzv.zzp();
                String str = (String) obj;
                PingReporter reporter;
                // The ping reporter is read under the runtime state's lock; the send happens after
                // the lock is released.
                synchronized (runtimeState.lock) {
                    reporter = runtimeState.pingReporter;
                }
                // A value already in reportedValues is skipped, so no ping is sent for it.
                if (!reporter.reportedValues.contains(str)) {
                    // A LinkedHashMap keeps sdkVersion ahead of ue in insertion order.
                    LinkedHashMap params = new LinkedHashMap();
                    params.put("sdkVersion", reporter.sdkVersion);
                    params.put("ue", str);
                    reporter.send(reporter.buildUrl(reporter.baseUrl, params), null);
                    return;
                }
                return;
            case 2:
                SdkInitializer initializer = (SdkInitializer) obj;
                FlagsAccessListener listener = new FlagsAccessListener();
                FlagsSource flagsSource = initializer.flagsSource;
                flagsSource.getClass();
                try {
                    Object proxy = zzq.zzb(flagsSource.context, "com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy", new BinderCreator(2));
                    Parcel data = ((FlagRetrieverProxy) proxy).zza();
                    ParcelHelper.writeInterface(data, listener);
                    ((FlagRetrieverProxy) proxy).zzdc(1, data);
                    return;
                } catch (zzp e) {
                    zzm.zzj("Could not load com.google.android.gms.ads.flags.FlagRetrieverSupplierProxy:".concat(String.valueOf(e.getMessage())));
                    return;
                } catch (RemoteException e2) {
                    zzm.zzj("Error calling setFlagsAccessedBeforeInitializedListener: ".concat(String.valueOf(e2.getMessage())));
                    return;
                }
            case 3:
                DeferredTask deferredTask = (DeferredTask) obj;
                deferredTask.owner.handler.handle();
                return;
            case 4:
                SnapshotHolder holder = (SnapshotHolder) obj;
                // Each run builds a new Snapshot from the provider's current value and replaces
                // the holder's latest reference.
                Snapshot snapshot = new Snapshot(holder.provider.zzb(), holder.settings, holder.extras);
                holder.latest.set(snapshot);
                return;
            case 5:
                ProgressivePeriod period = (ProgressivePeriod) obj;
                // A released period gets no continue-loading callback.
                if (!period.released) {
                    EventCallbacks eventCallbacks = period.callback;
                    eventCallbacks.getClass();
                    eventCallbacks.onContinueLoadingRequested(period);
                    return;
                }
                return;
            // Any type other than 0 to 5, including negatives, lands here and needs a
            // ProgressivePeriod payload.
            default:
                ProgressivePeriod releasedPeriod = (ProgressivePeriod) ((ReleaseCallback) obj);
                SampleBuffer[] sampleQueues = releasedPeriod.sampleQueues;
                int length = sampleQueues.length;
                while (i < length) {
                    SampleBuffer sampleQueue = sampleQueues[i];
                    // Every queue is reset with true; its DRM session and downstream format are
                    // cleared only when a session is set.
                    sampleQueue.reset(true);
                    if (sampleQueue.drmSession != null) {
                        sampleQueue.drmSession = null;
                        sampleQueue.downstreamFormat = null;
                    }
                    i++;
                }
                ExtractorAdapter adapter = (ExtractorAdapter) releasedPeriod.extractorAdapter;
                if (adapter.extractor != null) {
                    adapter.extractor = null;
                }
                // The extractor input is cleared unconditionally, even when no extractor was set.
                adapter.extractorInput = null;
                return;
        }
    }
}
