package y6;

import org.json.JSONObject;

/**
 * Stand-in for a Firebase Realtime Database snapshot: the value at one path, null where the path
 * is missing. The app reaches the value through two fields, {@code snapshot.a.b}, as it did
 * through the SDK's node wrappers; here both are the snapshot itself.
 */
public final class a_2 {
    public final a_2 a = this, b = this;
    private final Object value;

    a_2(Object value) {
        this.value = value;
    }

    /** The child's snapshot. */
    public a_2 a(String child) {
        return new a_2(value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    public Object getValue() {
        return value;
    }

    public long getChildCount() {
        return value instanceof JSONObject ? ((JSONObject) value).length() : 0;
    }
}
