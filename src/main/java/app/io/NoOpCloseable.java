/*
 * Has no state, so the shared INSTANCE can be closed any number of times by any caller with no
 * effect.
 */
package app.io;

import java.io.Closeable;

/**
 * 空实现（No-Op）的 Closeable，关闭时没有任何副作用。
 */
public final class NoOpCloseable implements Closeable {

    /**
     * 共享实例。
     */
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public void close() {
        // 无需释放任何资源。
    }
}
