/*
 * Runs one of four single-target calls, chosen by kind. Kind 0 calls QueryInterceptorStatement.f,
 * 1 calls a() on a d_2 player UI object, and 2 calls com.applovin.impl.sdk.f_2.a. Any other kind
 * calls com.applovin.impl.sdk.k.a.
 */
package workers;

import androidx.room.QueryInterceptorStatement;

public final class StopRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public StopRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // default is listed first but catches only kinds outside 0 to 2.
        switch (this.kind) {
            default:
                com.applovin.impl.sdk.k.a((com.applovin.impl.sdk.k) this.target);
                break;
            case 2:
                com.applovin.impl.sdk.f_2.a((com.applovin.impl.sdk.f_2) this.target);
                break;
            case 1:
                ((com.applovin.exoplayer2.ui.d_2) this.target).a();
                break;
            case 0:
                QueryInterceptorStatement.f((QueryInterceptorStatement) this.target);
                break;
        }
    }
}
