package compat;

import java.time.Instant;

public final class InstantHelper {
    public static Instant epochStart() {
        // Returns one millisecond before the epoch, not the epoch itself.
        return Instant.ofEpochMilli(-1);
    }
}
