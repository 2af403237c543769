package database;

import java.util.Arrays;

/** Stand-in for a Firebase Realtime Database reference: one path in the database's tree. */
public final class DatabaseReference {
    private final RemoteDatabase database;
    final String[] path;

    DatabaseReference(RemoteDatabase database, String[] path) {
        this.database = database;
        this.path = path;
    }

    /** The child reference. */
    public DatabaseReference child(String child) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = child;
        return new DatabaseReference(database, childPath);
    }

    /** Writes a value at this path; listeners get the new data. */
    public void setValue(Object value) {
        try {
            // Written at once in memory; no Task is returned, unlike Firebase.
            database.write(path, value);
        } catch (org.json.JSONException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    /** Gets the current value on the main looper, and again after each write. */
    public void addListener(ValueListener listener) {
        // Never removed here, unlike Firebase, which offers removeEventListener.
        database.listen(this, listener, true);
    }

    /** Gets the current value once, on the main looper. */
    public void readOnce(ValueListener listener) {
        database.listen(this, listener, false);
    }
}
