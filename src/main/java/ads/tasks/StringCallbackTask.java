/*
 * Carries a target and a String to one of two consumers: kind 0 calls j.k, and any other kind
 * passes the string to the receive method of a TextCallbacks.Receiver.
 */
package ads.tasks;

import callback.TextCallbacks;

import com.applovin.impl.sdk.j;

public final class StringCallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final String value;

    public StringCallbackTask(Object target, String value, int i) {
        this.kind = i;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                j.k((j) target, value);
                return;
            default:
                ((TextCallbacks.Receiver) target).receive(value);
                return;
        }
    }
}
