/*
 * Supplies a new SignalSetCollector on each get(), built from the background executor, the context
 * from the context supplier and the set from the dependency supplier.
 */
package app.ads;

import android.content.Context;

import java.util.Set;

public final class SignalsProvider implements Supplier {
    public final BaseProvider dependencySupplier;
    public final BaseProvider contextSupplier;

    public SignalsProvider(ContextModuleProvider contextSupplier, Provider dependencySupplier) {
        this.contextSupplier = contextSupplier;
        this.dependencySupplier = dependencySupplier;
    }

    @Override
    public final Object get() {
        AdExecutor service = AdExecutors.BACKGROUND;
        Checks.notNull(service);
        // The cast cannot fail because the constructor only accepts a ContextModuleProvider for
        // this field.
        Context context = ((ContextModuleProvider) this.contextSupplier).getContext();
        Set set = (Set) this.dependencySupplier.get();
        return new SignalSetCollector(service, context, set);
    }
}
