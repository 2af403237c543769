/*
 * Reports signal type 55 and, on each get(), submits a new SignalRequestTask to the delegate
 * runner and returns its pending result.
 */
package app.ads;

import app.future.PendingResult;

public final class SignalRequestProvider implements SignalSource {
    public final TaskRunner delegate;

    public SignalRequestProvider(BackgroundTaskRunner delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getSignalType() {
        return 55;
    }

    @Override
    public final PendingResult get() {
        SignalRequestTask task = new SignalRequestTask();
        return this.delegate.submit(task);
    }
}
