/*
 * A Runnable bound to one SplashLaunchActivity. Running it only passes that activity to the static
 * showNoInternetDialog, so the timing depends entirely on whoever posts it.
 */
package util;

import com.quatatra.wallpaper.SplashLaunchActivity;

/**
 * Runs a second after the splash has asked for its server record: the connection check, which
 * shows the no-internet dialog when offline.
 */
public final class SplashStartTask implements Runnable {
    public final SplashLaunchActivity activity;

    public SplashStartTask(SplashLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashLaunchActivity.showNoInternetDialog(activity);
    }
}
