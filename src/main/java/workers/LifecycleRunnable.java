/*
 * Calls one static method on the stored target, chosen by kind. Kind 0 calls
 * MultiInstanceInvalidationClient.b, 1 calls RoomTrackingLiveData.a, 2 calls
 * DelayMetCommandHandler.b, and any other kind calls com.applovin.impl.sdk.j.g.
 */
package workers;

import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.RoomTrackingLiveData;
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;

public final class LifecycleRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LifecycleRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object target = this.target;
        // The checks run in order and are exact, so kind 7 or -1 both reach j.g.
        if (kind == 0) {
            MultiInstanceInvalidationClient.b((MultiInstanceInvalidationClient) target);
        } else if (kind == 1) {
            RoomTrackingLiveData.a((RoomTrackingLiveData) target);
        } else if (kind == 2) {
            DelayMetCommandHandler.b((DelayMetCommandHandler) target);
        } else {
            com.applovin.impl.sdk.j.g((com.applovin.impl.sdk.j) target);
        }
    }
}
