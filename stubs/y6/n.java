package y6;

/** Stand-in for a Firebase Realtime Database value listener. */
public interface n {
    /** The data at the listened path. */
    void a(a_2 snapshot);

    /** The read failed. */
    void b();
}
