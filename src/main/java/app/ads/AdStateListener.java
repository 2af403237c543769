/*
 * Reacts to a signals-ready callback by starting a fresh fetch from the injected fetcher when the
 * SIGNAL_REFRESH flag lookup is true, without reading the map passed in.
 */
package app.ads;

import com.google.android.gms.ads.internal.client.zzbe;

import java.util.HashMap;

// When the flag is on, fetches signals and swallows any failure.
public final class AdStateListener implements SignalListener {
    private final SignalFetcher signalSource;

    public AdStateListener(SignalFetcher signalSource) {
        this.signalSource = signalSource;
    }

    @Override
    public final void onSignalsReady(HashMap map) {
        if (!((Boolean) zzbe.zzc().a(Flags.SIGNAL_REFRESH))) {
            return;
        }
        // The result of fetch(true) gets a fallback for any Throwable, run on the background
        // executor, and the returned future is not kept, so a failed fetch never reaches the
        // caller.
        FutureUtils.withFallback(ChainedFuture.from(this.signalSource.fetch(true)), Throwable.class, new FallbackFunction(0), AdExecutors.BACKGROUND);
    }
}
