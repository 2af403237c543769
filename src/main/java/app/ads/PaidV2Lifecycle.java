/*
 * Keeps one lazily created instance of a stored-id lifecycle that uses the "paidv2_id" and
 * "paidv2_creation_time" keys, with all access guarded by the class lock.
 */
package app.ads;

import android.content.Context;

import java.io.IOException;

public final class PaidV2Lifecycle extends StoredIdLifecycle
{
    public static PaidV2Lifecycle instance;

    public PaidV2Lifecycle(Context context)
    {
        super(context, "paidv2_id", "paidv2_creation_time", "PaidV2LifecycleImpl");
    }

    public static final PaidV2Lifecycle getInstance(Context context)
    {
        // Only the first call's context is used to build the instance; contexts passed later are
        // ignored.
        synchronized(PaidV2Lifecycle.class)
        {
            if(instance == null)
                instance = new PaidV2Lifecycle(context);
            return instance;
        }
    }

    public final void clearStoredId() throws IOException
    {
        synchronized(PaidV2Lifecycle.class)
        {
            // Holds the same class lock as getInstance and calls refresh(false) only when an id is
            // already stored under idKey; otherwise it does nothing.
            if(storage.preferences.contains(idKey))
                refresh(false);
        }
    }
}
