package y6;

import java.util.Arrays;

/** Stand-in for a Firebase Realtime Database reference: one path in the database's tree. */
public final class e {
    private final g database;
    final String[] path;

    e(g database, String[] path) {
        this.database = database;
        this.path = path;
    }

    /** The child reference. */
    public e b(String child) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = child;
        return new e(database, childPath);
    }

    /** Writes a value at this path; listeners get the new data. */
    public void d(Object value) {
        try {
            database.write(path, value);
        } catch (org.json.JSONException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    /** Gets the current value on the main looper, and again after each write. */
    public void addListener(n listener) {
        database.listen(this, listener, true);
    }

    /** Gets the current value once, on the main looper. */
    public void readOnce(n listener) {
        database.listen(this, listener, false);
    }
}
