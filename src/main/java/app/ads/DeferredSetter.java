/*
 * Runnable that passes a fixed boolean to a holder's listener when run, so the change can be
 * posted and applied later on another thread or queue.
 */
package app.ads;

public final class DeferredSetter implements Runnable
{
    public final ListenerHolder target;
    public final boolean enabled;

    public DeferredSetter(ListenerHolder holder, boolean z)
    {
        target = holder;
        enabled = z;
    }

    @Override
    public final void run()
    {
        ListenerHolder holder = target;
        int level = Preconditions.level;
        // The listener is read from the holder only when run is called, not when this object is
        // built.
        holder.listener.onChanged(enabled);
    }
}
