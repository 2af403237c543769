package database;

/** Stand-in for a Firebase Realtime Database value listener. */
public interface ValueListener {
    /** The data at the listened path. */
    void onDataChange(DataSnapshot snapshot);

    /** The read failed. */
    void onCancelled();
}
