package papaya.in.admobopenads;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Stand-in for the AdMob app-open ad library: it watches the app's process lifecycle and asks for
 * an app-open ad each time the app comes to the foreground; no ad server is reached here, so each
 * request is only counted.
 */
public final class AppOpenManager implements DefaultLifecycleObserver {
    public final String adUnitId;
    public int requests;

    public AppOpenManager(Application application, String adUnitId) {
        this.adUnitId = adUnitId;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        requests++;
    }
}
