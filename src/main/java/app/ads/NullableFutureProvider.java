package app.ads;

import androidx.annotation.Nullable;

import futures.ResultFuture;

// Resolves to a writer only when a config was supplied, else to null.
public final class NullableFutureProvider implements SignalProvider {
    public final boolean enabled;

    public NullableFutureProvider(@Nullable ListenerConfig listenerConfig) {
        this.enabled = listenerConfig != null;
    }

    @Override
    public final int getRequiredVersion() {
        return 36;
    }

    @Override
    public final ResultFuture getFutureResult() {
        // A null config gives a future holding null, not a failed future.
        return FutureUtils.immediate(this.enabled ? new PresenceFlagWriter(0) : null);
    }
}
