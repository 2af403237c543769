/*
 * Holds a hash code, a message channel, an executor and a settable listener, along with load and
 * event handlers that receive this matcher when they are built. The static matchesHashCode checks
 * an incoming map against the matcher's hash code.
 */
package app.ads;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

public final class HashCodeMatcher {
    public final LoadHandler loadHandler;
    public final EventHandler eventHandler;
    public MatchListener listener;
    public final Executor executor;
    public final String hashCode;
    public final MessageChannel channel;

    public HashCodeMatcher(String hashCode, MessageChannel channel, AdExecutor executor) {
        // Both handlers receive this matcher while hashCode, channel and executor are still unset.
        this.loadHandler = new LoadHandler(this);
        this.eventHandler = new EventHandler(this);
        this.hashCode = hashCode;
        this.channel = channel;
        this.executor = executor;
    }

    // True if the map holds a non-empty "hashCode" equal to the matcher's hash code.
    public static boolean matchesHashCode(HashCodeMatcher self, Map map) {
        if (map != null) {
            String object = (String) map.get("hashCode");
            // A null or empty value never matches, even if the matcher's own code is empty; a
            // non-String value under hashCode throws ClassCastException.
            if (!TextUtils.isEmpty(object) && object.equals(self.hashCode)) {
                return true;
            }
        }
        return false;
    }
}
