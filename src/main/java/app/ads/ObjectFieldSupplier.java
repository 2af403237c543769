/*
 * Supplier that reads the module's value field each time get is called, so it returns the current
 * value, which may be null.
 */
package app.ads;

import androidx.annotation.Nullable;

public final class ObjectFieldSupplier implements Supplier
{
    public final AdModule source;

    public ObjectFieldSupplier(AdModule module)
    {
        source = module;
    }

    @Override
    @Nullable
    public final Object get()
    {
        return source.value;
    }
}
