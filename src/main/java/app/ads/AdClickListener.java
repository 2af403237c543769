/*
 * Reacts to events carrying an "_ac" eventName by telling the source's click listener about the
 * click. When the CLICK_REPORTING flag is on, it also records the click on the source's click
 * tracker and reports a gesture if the map has a non-empty "sccg" value.
 */
package app.ads;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzbe;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class AdClickListener implements EventHandler
{
    /**
     * Held weakly so this listener does not keep the event source from being garbage collected;
     * once the source is collected, events are ignored.
     */
    public final WeakReference adRef;

    public AdClickListener(AdEventSource source)
    {
        adRef = new WeakReference(source);
    }

    @Override
    public final void onEvent(Object obj, Map map)
    {
        AdEventSource source = (AdEventSource)adRef.get();
        if(source != null)
        {
            // Any other event name is dropped without notifying anything.
            if(!"_ac".equals(map.get("eventName")))
                return;
            source.clickListener.onAdClicked();
            BooleanFlag flag = AdFlags.CLICK_REPORTING;
            // The flag is read on every event, so changing it takes effect on the next click
            // without rebuilding the listener.
            boolean recomputed = ((Boolean)zzbe.zzc().getValue(flag)).booleanValue();
            if(!recomputed)
                return;
            ClickTracker tracker = source.clickTracker;
            tracker.recordClick();
            if(!TextUtils.isEmpty((CharSequence)map.get("sccg")))
            {
                tracker.reportGesture();
                return;
            }
        }
    }
}
