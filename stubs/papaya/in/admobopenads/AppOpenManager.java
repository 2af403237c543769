package papaya.in.admobopenads;

import android.app.Application;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Stand-in for the AdMob app-open ad library: it watches the app's process lifecycle, as the
 * library does to show an app-open ad when the app comes to the foreground; no ad server is
 * reached here, so none is shown.
 */
public final class AppOpenManager implements DefaultLifecycleObserver {
    public final String adUnitId;

    public AppOpenManager(Application application, String adUnitId) {
        this.adUnitId = adUnitId;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
}
