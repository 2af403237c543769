/*
 * Supplier that asks the wrapped SetFactory for a set and returns it inside a new SetWrapper on
 * each get.
 */
package app.ads;

import java.util.Set;

public final class SetWrapperSupplier implements Supplier
{
    public final Provider delegate;

    public SetWrapperSupplier(SetFactory factory)
    {
        delegate = factory;
    }

    @Override
    public final Object get()
    {
        // The cast is valid because the constructor only accepts a SetFactory.
        Set set = (Set)((SetFactory)delegate).get();
        return new SetWrapper(set);
    }
}
