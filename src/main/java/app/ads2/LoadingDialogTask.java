/*
 * A Runnable that holds the loading dialog and the DetailItem it covers. When run, it closes the
 * dialog first and then asks InterstitialAds to show an interstitial over that activity.
 */
package app.ads2;

import android.app.Dialog;

import com.quatatra.wallpaper.activity.DetailItem;

/**
 * Closes the loading dialog and shows the interstitial it was waiting for.
 */
public final class LoadingDialogTask implements Runnable {
    public final Dialog dialog;
    public final DetailItem activity;

    public LoadingDialogTask(Dialog dialog, DetailItem activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void run() {
        dialog.dismiss();
        InterstitialAds.showInterstitial(activity, true);
    }
}
