/*
 * Chooses the native ad source for a RecyclerView list and returns it in a NativeAdResult. The
 * result holds either the v2.b_2 object in nativeAd or a MAX adapter that wraps the caller's
 * adapter and places ads between items. At most one field is set. Both stay null when adSize is
 * "none", when no enabled flag matches, or when an exception is swallowed. The v2.b_2 object is
 * built on every call, even when it is not returned. In change mode the choice alternates through
 * the shared "aa" preference, as for banners and interstitials.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;
import com.quatatra.wallpaper.R;

import config.AppConfig;

public final class NativeAdLoader {

    /**
     * Callers must check which of the two fields is non-null.
     */
    public static final class NativeAdResult {
        public v2.b_2 nativeAd;
        public MaxRecyclerAdapter    adapter;
    }

    /**
     * adSize is matched case-insensitively. intervalCount goes to the builder unchanged and to MAX
     * as intervalCount + 1.
     */
    public static NativeAdResult createNativeAd(Activity activity,
                                                RecyclerView.Adapter recyclerAdapter,
                                                String adSize,
                                                int intervalCount) {
        NativeAdResult result = new NativeAdResult();
        String nativeAdUnitId = AppConfig.nativeId;

        v2.b_2.b_3 builder = new v2.b_2.b_3();
        builder.a = nativeAdUnitId;
        builder.b = recyclerAdapter;
        // builder.e gets 0 for "small", 1 for "medium", and 2 for anything else, including "none".
        if (adSize.equalsIgnoreCase("small")) {
            builder.e = 0;
        } else if (adSize.equalsIgnoreCase("medium")) {
            builder.e = 1;
        } else {
            builder.e = 2;
        }
        builder.f = R.layout.item_admob_native_ad_outline;
        builder.g = R.id.ad_container;
        builder.d = true;
        builder.c = intervalCount;

        v2.b_2 admobNative = new v2.b_2(builder);

        // The editor is created even when adSize is "none"; in that case nothing is written.
        SharedPreferences prefs  = activity.getSharedPreferences("adsChangeMode", Context.MODE_PRIVATE);
        SharedPreferences.Editor   editor = prefs.edit();

        try {
            if (!adSize.equalsIgnoreCase("none")) {
                if (AppConfig.adsChangeMode) {
                    int mode = prefs.getInt("aa", 0);
                    if (mode == 0) {
                        // admobNativeShow returns the AdMob helper and stores 1;
                        // applovinNativeShow returns the MAX adapter and stores 0.
                        if (AppConfig.admobNativeShow) {
                            result.nativeAd = admobNative;
                            editor.putInt("aa", 1);
                        } else if (AppConfig.applovinNativeShow) {
                            MaxAdPlacerSettings placerSettings = new MaxAdPlacerSettings(AppConfig.applovinNativeId);
                            // Example: an intervalCount of 4 gives MAX a repeating interval of 5,
                            // while builder.c keeps 4.
                            placerSettings.setRepeatingInterval(intervalCount + 1);
                            MaxRecyclerAdapter maxAdapter = new MaxRecyclerAdapter(
                                    placerSettings, recyclerAdapter, activity);
                            // The MAX sizes follow adSize: "small" gives 360x120, "medium" gives
                            // 360x300, and any other value gives 360x200.
                            if (adSize.equalsIgnoreCase("small"))       maxAdapter.getAdPlacer().setAdSize(360, 120);
                            else if (adSize.equalsIgnoreCase("medium")) maxAdapter.getAdPlacer().setAdSize(360, 300);
                            else                                         maxAdapter.getAdPlacer().setAdSize(360, 200);
                            result.adapter = maxAdapter;
                            editor.putInt("aa", 0);
                        }
                    } else {
                        // Any nonzero stored value prefers MAX and falls back to v2.b_2 only when
                        // applovinNativeShow is off.
                        if (AppConfig.applovinNativeShow) {
                            MaxAdPlacerSettings placerSettings = new MaxAdPlacerSettings(AppConfig.applovinNativeId);
                            placerSettings.setRepeatingInterval(intervalCount + 1);
                            MaxRecyclerAdapter maxAdapter = new MaxRecyclerAdapter(
                                    placerSettings, recyclerAdapter, activity);
                            if (adSize.equalsIgnoreCase("small"))       maxAdapter.getAdPlacer().setAdSize(360, 120);
                            else if (adSize.equalsIgnoreCase("medium")) maxAdapter.getAdPlacer().setAdSize(360, 300);
                            else                                         maxAdapter.getAdPlacer().setAdSize(360, 200);
                            result.adapter = maxAdapter;
                            editor.putInt("aa", 0);
                        } else if (AppConfig.admobNativeShow) {
                            result.nativeAd = admobNative;
                            editor.putInt("aa", 1);
                        }
                    }
                    // apply writes asynchronously. When neither flag is set, nothing was put and
                    // the stored value stays.
                    editor.apply();
                } else {
                    // Outside change mode, v2.b_2 wins whenever admobNativeShow is set, and no
                    // preference is written.
                    if (AppConfig.admobNativeShow) {
                        result.nativeAd = admobNative;
                    } else if (AppConfig.applovinNativeShow) {
                        MaxAdPlacerSettings placerSettings = new MaxAdPlacerSettings(AppConfig.applovinNativeId);
                        placerSettings.setRepeatingInterval(intervalCount + 1);
                        MaxRecyclerAdapter maxAdapter = new MaxRecyclerAdapter(
                                placerSettings, recyclerAdapter, activity);
                        if (adSize.equalsIgnoreCase("small"))       maxAdapter.getAdPlacer().setAdSize(360, 120);
                        else if (adSize.equalsIgnoreCase("medium")) maxAdapter.getAdPlacer().setAdSize(360, 300);
                        else                                         maxAdapter.getAdPlacer().setAdSize(360, 200);
                        result.adapter = maxAdapter;
                    }
                }
            }
        } catch (Exception e) { }

        // Returned even after a swallowed exception, so a result with both fields null means no
        // native ads.
        return result;
    }
}
