package app.ads;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * A privileged action that scans Unsafe's declared fields, making each accessible, and returns the
 * first value that is an Unsafe instance, or null if none is.
 */
public final class UnsafeAccessor implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws Exception {
        Unsafe unsafe = null;
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            // get(null) only works for static fields; a non-static field met before a match makes
            // run throw.
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                unsafe = Unsafe.class.cast(obj);
                break;
            }
        }
        return unsafe;
    }
}
