package database;

import org.json.JSONObject;

/** Stand-in for a Firebase Realtime Database snapshot: the value at one path, null where the path is missing. */
public final class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The child's snapshot. */
    public DataSnapshot child(String child) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    /**
     * A node comes back as a JSONObject, not Firebase's Map.
     */
    public Object getValue() {
        return value;
    }

    public long getChildCount() {
        return value instanceof JSONObject ? ((JSONObject) value).length() : 0;
    }
}
