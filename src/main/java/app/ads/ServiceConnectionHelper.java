/*
 * Connects to a service through ServiceClient and sends a single request once connected. The
 * helper passes itself twice as both callback types the client needs; only y does work. It writes
 * one ServiceRequest into a parcel, sends it with transact code 2, and then always disconnects
 * through release.
 */
package app.ads;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.a_2;
import com.google.android.gms.internal.ads.a4_2;

import connection.ConnectionStatus;

public final class ServiceConnectionHelper implements a_2.a_3, a_2.b_2
{
    /**
     * Guards initialized and the connect-send-disconnect sequence, so y and release do not
     * interleave.
     */
    public final Object lock = new Object();
    public final ServiceClient client;
    public final a4_2 listener;
    public boolean destroyed = false;
    public boolean initialized = false;

    public ServiceConnectionHelper(@NonNull Context context, @NonNull Looper looper, @NonNull a4_2 listener)
    {
        this.listener = listener;
        client = new ServiceClient(context, looper, this, this, 12800000);
    }

    @Override
    public final void q(int i)
    {
    }

    @Override
    public final void v(@NonNull ConnectionStatus status)
    {
    }

    @Override
    public final void y(@Nullable Bundle arg1)
    {
        Object lock = this.lock;
        synchronized(lock)
        {
            // Runs at most once per helper, even if the connected callback fires again.
            if(initialized)
                return;
            initialized = true;
            try
            {
                ServiceProxy proxy = client.f();
                // Request version 1, carrying the value from the listener's j().
                ServiceRequest request = new ServiceRequest(1, listener.j());
                Parcel parcel = proxy.obtainData();
                ParcelHelper.writeParcelable(parcel, request);
                proxy.transact(2, parcel);

            } catch(Exception ignored)
            {
            } finally
            {
                release();
            }
            return;
        }
    }

    /**
     * Disconnects only when the client is connected or connecting, then flushes pending binder
     * commands so queued calls go out. It can also be called directly.
     */
    public final void release()
    {
        Object lock = this.lock;
        synchronized(lock)
        {
            if(client.isConnected() || client.isConnecting())
                client.disconnect();
            Binder.flushPendingCommands();
            return;
        }
    }
}
