/*
 * An async transform whose behaviour is picked by kind, with the three stored objects cast to the
 * types that branch needs. Kind 0 sends a JSON message to an ad web view and returns a future tied
 * to a callback registered under a fresh UUID. Any other kind collects view signals at once and
 * returns them as an already completed future.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.internal.zzv;

import java.util.UUID;

import org.json.JSONObject;

import futures.ResultFuture;

public final class ConditionalFunction implements AsyncTransform
{
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The caller must give objects that match the chosen kind (loader, message name and args JSON
     * for 0; signal context, view and options otherwise), or apply fails with a
     * ClassCastException.
     */
    public ConditionalFunction(Object first, Object second, Object third, int i)
    {
        kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final ResultFuture apply(Object obj)
    {
        switch(kind)
        {
            case 0:
                NativeAdLoader loader = (NativeAdLoader) first;
                String str = (String) second;
                JSONObject jSONObject = (JSONObject) third;
                MessageTarget target = (AdWebView) obj;
                CallbackRegistry registry = loader.callbackRegistry;
                // This future is returned right away; it is completed through the ResultCallback
                // registered under the UUID, or failed below if sending throws.
                SettableResult result = new SettableResult();
                zzv.zzq();
                String uuid = UUID.randomUUID().toString();
                ResultCallback callback = new ResultCallback(result);
                // The registry map is guarded by its own lock, and the callback goes in before the
                // message is sent, so a reply for this id can find it.
                synchronized(registry.lock)
                {
                    registry.callbacks.put(uuid, callback);
                }
                try
                {
                    JSONObject jSONObject2 = new JSONObject();
                    // The outgoing payload looks like {"id": "<uuid>", "args": {...}}, letting the
                    // reply be matched to this call by id.
                    jSONObject2.put("id", uuid);
                    jSONObject2.put("args", jSONObject);
                    target.sendMessage(str, jSONObject2);
                } catch(Exception e)
                {
                    // A failure while building or sending the message fails the returned future
                    // instead of throwing from apply.
                    result.setException(e);
                }
                return result;
            default:
                // Here the input object is ignored and signals are computed on the calling thread.
                ViewSignalContext signalContext = (ViewSignalContext) first;
                View view = (View) second;
                SignalOptions options = (SignalOptions) third;
                return FutureUtils.immediate(ViewSignals.collect(signalContext.context, view, options));
        }
    }
}
