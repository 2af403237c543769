/*
 * Declares the operations a native ad view controller offers: start, stop, pause, resume, refresh
 * and release calls; tracking, registering and unregistering views given as a root view plus two
 * maps with an optional scale type; touch and click wiring; signal collection returned as JSON;
 * and state kept in a Bundle. Only the signatures are fixed here, and each implementation decides
 * what the calls do.
 */
package app.ads;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzdd;
import com.google.android.gms.ads.internal.client.zzdh;

import java.util.Map;

import org.json.JSONObject;

public interface NativeAdViewHandler
{
    void start();

    void stop();

    void trackView(View view, Map map, Map map2, @Nullable ImageView.ScaleType scaleType);

    /**
     * Like registerView, this also takes a second view and a boolean; the first view and the scale
     * type may be null, and the int is the last argument.
     */
    void trackViewAtIndex(@Nullable View view, View view2, Map map, Map map2, boolean z, @Nullable ImageView.ScaleType scaleType, int i);

    void pause();

    void untrackView(View view);

    void unregisterView(View view);

    void setVideoController(VideoCallback callback);

    void setTouchListener(zzdd listener);

    void setPopupListener(@Nullable zzdh listener);

    void handleTouch(MotionEvent motionEvent, View view);

    void registerClickListeners(View view, Map map, Map map2, View.OnTouchListener onTouchListener, View.OnClickListener onClickListener);

    void registerView(View view, View view2, Map map, Map map2, boolean z, @Nullable ImageView.ScaleType scaleType);

    void setName(String name);

    void resume();

    int getState();

    /**
     * Both signal methods take the same arguments as trackView and return a JSONObject; the scale
     * type may be null.
     */
    JSONObject getSignals(View view, Map map, Map map2, @Nullable ImageView.ScaleType scaleType);

    JSONObject getAssetSignals(View view, Map map, Map map2, @Nullable ImageView.ScaleType scaleType);

    void refresh();

    void release();

    /**
     * Unlike saveState and restoreState, this one returns a boolean result to the caller.
     */
    boolean handleBundle(Bundle bundle);

    void saveState(Bundle bundle);

    void restoreState(Bundle bundle);

    boolean isReady();

    boolean isActive();
}
