/*
 * Returns the fixed Unix-epoch Instant constant, a shared immutable value.
 */
package compat;

import java.time.Instant;

public final class InstantHelper {
    public static Instant epochStart() {
        return Instant.EPOCH;
    }
}
