/*
 * Reads SERVER_URL from a config snapshot and starts the splash activity's image web service with
 * it on a background thread. If the value cannot be read, or the read is cancelled, the activity's
 * initAds runs instead.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import database.DataSnapshot;
import database.ValueListener;

import com.quatatra.wallpaper.SplashLaunchActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ServerConfigListener implements ValueListener {

    public final SplashLaunchActivity activity;

    public ServerConfigListener(SplashLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot config) {
        try {
            SplashLaunchActivity activity = this.activity;
            // A missing key or value throws, and ads are then started as on failure.
            String url = config.child("SERVER_URL").getValue().toString();
            // Fetch from the configured server off the main thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // A main-looper Handler is handed to startImageWebService together with the URL.
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(() -> activity.startImageWebService(url, handler));
            // shutdown lets the submitted task finish and then ends the thread, so each snapshot
            // gets its own short-lived executor.
            executor.shutdown();
        } catch (Exception e) {
            activity.initAds();
        }
    }

    @Override
    public void onCancelled() {
        activity.initAds();
    }
}
