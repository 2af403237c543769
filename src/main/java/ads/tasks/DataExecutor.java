/*
 * Casts its single reference to suit each interface: to d_2 for the c_2.b_2 callback a, and to
 * WorkSource for execute, which returns the result of produce.
 */
package ads.tasks;

import com.applovin.impl.sdk.c_2;

import sync.LockGuard;
import work.WorkSource;

public final class DataExecutor implements c_2.b_2, LockGuard.Section {
    public final Object target;

    public DataExecutor(Object obj) {
        this.target = obj;
    }

    @Override
    public final void a(c_2.a_2 entry) {
        com.applovin.impl.sdk.d_2.d((com.applovin.impl.sdk.d_2) this.target, entry);
    }

    @Override
    public final Object execute() {
        return ((WorkSource) this.target).produce();
    }
}
