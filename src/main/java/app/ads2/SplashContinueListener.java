/*
 * On click, closes the dialog and starts initializing Google Mobile Ads and the AppLovin SDK, with
 * MAX as the mediation provider. It then asks SplashLaunchActivity to show its no-internet dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.quatatra.wallpaper.SplashLaunchActivity;

public final class SplashContinueListener implements View.OnClickListener {

    public final SplashLaunchActivity activity;
    public final Dialog          dialog;

    public SplashContinueListener(SplashLaunchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        MobileAds
                .initialize(activity.getApplicationContext(), new AdMobInitListener());

        // The mediation provider is set before initializeSdk, so the SDK starts with MAX selected.
        AppLovinSdk.getInstance(activity.getApplicationContext())
                .setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity.getApplicationContext(), new AppLovinInitListener());

        SplashLaunchActivity.showNoInternetDialog(activity);
    }
}
