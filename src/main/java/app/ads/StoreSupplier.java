/*
 * Each get call returns a new TaskStore over ExecutorPool.primary.
 */
package app.ads;

public final class StoreSupplier implements Supplier {
    @Override // app.ads.Supplier
    public final Object get() {
        TaskExecutor proxy = ExecutorPool.primary;
        Checks.checkNotNull(proxy);

        return new TaskStore(proxy);
    }
}
