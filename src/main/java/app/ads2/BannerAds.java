/*
 * Loads an AdMob banner and, when that load succeeds or fails, puts either it or a newly built
 * AppLovin MAX banner into a LinearLayout found by id in the activity. The views live in static
 * fields shared by all callers, so each call replaces the previous banner. In change mode the
 * network is picked from the "aa" integer in the "adsChangeMode" preferences, which the
 * interstitial and native loaders also read and write. loadGoogleBanner must run before
 * showGoogleBanner, because showGoogleBanner uses the view it creates.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import config.AppConfig;

public final class BannerAds {

    public static AdView                          googleBannerView;
    public static LinearLayout                    bannerContainer;
    public static MaxAdView                       maxBannerView;

    /**
     * Any exception while building or requesting the banner is swallowed, which leaves no banner
     * and no listener.
     */
    public static void loadGoogleBanner(Activity activity, int containerId) {
        try {
            googleBannerView = new AdView(activity);
            googleBannerView.setAdSize(AdSize.BANNER);
            googleBannerView.setAdUnitId(AppConfig.bannerId);
            AdRequest adRequest = new AdRequest.Builder().build();

            googleBannerView.loadAd(adRequest);

            // The preferences and editor are captured by the listener below and used only when the
            // load finishes.
            SharedPreferences prefs  = activity.getSharedPreferences("adsChangeMode", Context.MODE_PRIVATE);
            SharedPreferences.Editor   editor = prefs.edit();

            googleBannerView.setAdListener(new AdListener() {
                // In change mode the "aa" preference alternates the network used for the banner.
                @Override public void onAdLoaded() {
                    // admobBannerShow shows the AdMob view and stores 1; applovinBannerShow shows
                    // the MAX view and stores 0.
                    if (AppConfig.adsChangeMode) {
                        // Example: with a stored 0 and both show flags set, the AdMob view is
                        // shown and 1 is stored, so the next reader of "aa" prefers MAX.
                        int mode = prefs.getInt("aa", 0);
                        if (mode == 0) {
                            if (AppConfig.admobBannerShow)      { showGoogleBanner(activity, containerId); editor.putInt("aa", 1); }
                            else if (AppConfig.applovinBannerShow)    { showMaxBanner(activity, containerId);    editor.putInt("aa", 0); }
                        } else {
                            if (AppConfig.applovinBannerShow)         { showMaxBanner(activity, containerId);    editor.putInt("aa", 0); }
                            else if (AppConfig.admobBannerShow) { showGoogleBanner(activity, containerId); editor.putInt("aa", 1); }
                        }
                        // apply writes asynchronously. When neither flag matched, nothing was put
                        // and the stored value stays as it was read.
                        editor.apply();
                    } else {
                        // Outside change mode, a loaded AdMob banner is shown whatever the show
                        // flags say.
                        showGoogleBanner(activity, containerId);
                    }
                }

                // On failure the MAX banner is added to the container and then loads its own ad.
                @Override public void onAdFailedToLoad(LoadAdError error) {
                    if (AppConfig.adsChangeMode) {
                        // In change mode, without applovinBannerShow a failed load shows no banner.
                        if (AppConfig.applovinBannerShow) {
                            showMaxBanner(activity, containerId);
                            editor.putInt("aa", 0);
                        }
                        editor.apply();
                    } else {
                        // Outside change mode this fallback ignores applovinBannerShow.
                        showMaxBanner(activity, containerId);
                    }
                }

                @Override public void onAdOpened()      { }
                @Override public void onAdClosed()      { }
                @Override public void onAdClicked()     { }
                @Override public void onAdImpression()  { }
            });
        } catch (Exception e) { }
    }

    /**
     * Looks the container up again on each call and stores it in bannerContainer. The view is
     * detached from any earlier parent first, because addView throws for a view that already has
     * one.
     */
    public static void showGoogleBanner(Activity activity, int containerId) {
        bannerContainer = activity.findViewById(containerId);
        if (googleBannerView.getParent() != null) {
            ((ViewGroup) googleBannerView.getParent()).removeView(googleBannerView);
        }
        bannerContainer.addView(googleBannerView);
    }

    /**
     * Builds a new MaxAdView on every call and replaces the shared field, so an earlier MAX banner
     * is never reused.
     */
    public static void showMaxBanner(Activity activity, int containerId) {
        maxBannerView = new MaxAdView(AppConfig.applovinBannerId, activity);
        maxBannerView.setListener(new NoOpAdListener());

        // The adaptive height comes back in dp and is converted to pixels. For example, 50 dp on a
        // density-2 screen gives 100 px.
        int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight();
        int heightPx = AppLovinSdkUtils.dpToPx(activity, heightDp);
        maxBannerView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, heightPx));

        LinearLayout container = activity.findViewById(containerId);
        if (maxBannerView.getParent() != null) {
            ((ViewGroup) maxBannerView.getParent()).removeView(maxBannerView);
        }
        container.addView(maxBannerView);
        // loadAd runs after the view is attached, so the ad fills the view in place.
        maxBannerView.loadAd();
    }
}
