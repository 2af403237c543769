/*
 * Turns a media URL string into a Bundle under the key "mediaUrl" and sends it through the
 * bridge's callback.
 */
package app.ads;

import android.os.Bundle;

import java.util.function.Consumer;

public final class MediaUrlConsumer implements Consumer
{
    public final MediaEventBridge bridge;

    public MediaUrlConsumer(MediaEventBridge productionConstructor)
    {
        this.bridge = productionConstructor;
    }

    @Override
    public final void accept(Object o)
    {
        String str = (String) o;
        Bundle bundle = new Bundle();
        bundle.putString("mediaUrl", str);
        // The callback is read from the bridge at each call, so the event goes to whatever
        // callback the bridge holds at that moment.
        this.bridge.callback.sendEvent(bundle);
    }
}
