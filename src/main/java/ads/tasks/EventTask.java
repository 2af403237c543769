/*
 * Delays one static call until run. Kind 0 sends target and a String to j.l, and any other kind
 * sends a z6_2.a_2 and a z6_2 to z6_2.a_2.e, so a wrong type fails only inside run.
 */
package ads.tasks;

import com.applovin.impl.sdk.j;
import com.applovin.impl.z6_2;

public final class EventTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public EventTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                j.l((j) target, (String) value);
                return;
            default:
                z6_2.a_2.e((z6_2.a_2) target, (z6_2) value);
                return;
        }
    }
}
