/*
 * Runs one of three single-object calls, chosen by kind. Kind 0 calls QueryInterceptorDatabase.f
 * and kind 1 calls com.applovin.impl.sdk.j.j; any other value casts the target to y7.e and calls
 * its b with false.
 */
package workers;

import androidx.room.QueryInterceptorDatabase;

public final class CloseRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Here target comes before kind in the parameter list, unlike the three-field runnables.
     */
    public CloseRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                final Object target = this.target;
                final y7.e instance = (y7.e) target;
                final Object m = y7.e.m;
                instance.b(false);
                break;
            case 1:
                com.applovin.impl.sdk.j.j((com.applovin.impl.sdk.j) this.target);
                break;
            case 0:
                QueryInterceptorDatabase.f((QueryInterceptorDatabase) this.target);
                break;
        }
    }
}
