/*
 * A Supplier whose kind selects the value get returns, with 0 as the kind when the no-argument
 * constructor is used.
 */
package app.ads;

import com.google.android.gms.ads.internal.zzv;

import java.util.UUID;

public final class ValueSupplier implements Supplier {
    public final int kind;

    public ValueSupplier() {
        this.kind = 0;
    }

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return zzv.zzo();
            case 1:
                return new DefaultState();
            // Calls zzv.zzq() first, then returns a new random UUID string, so each call yields a
            // different token.
            case 2: {
                zzv.zzq();
                String token = UUID.randomUUID().toString();
                Checks.checkNotNull(token);
                return token;
            }
            // Any kind above 2 returns ExecutorPool.secondary after a null check.
            default:
                TaskExecutor proxy = ExecutorPool.secondary;
                Checks.checkNotNull(proxy);
                return proxy;
        }
    }
}
