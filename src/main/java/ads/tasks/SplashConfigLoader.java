/*
 * A Runnable whose kind picks one of four jobs. Kinds 0 to 2 forward the two stored objects to a
 * static method. Any other kind parses a JSON config string into static AppConfig fields and then
 * resumes the splash activity's launch. The Server array supplies app and rating settings and the
 * ServerAds array supplies ad ids, show flags and intervals. Both arrays are read to the end, so
 * if one holds several objects the last object's values win.
 */
package ads.tasks;

import android.adservices.topics.GetTopicsRequest;

import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.impl.sdk.g;
import com.applovin.impl.sdk.j;
import com.applovin.impl.sdk.q_2;
import com.applovin.sdk.AppLovinSdk;
import com.quatatra.wallpaper.SplashLaunchActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import config.AppConfig;

public final class SplashConfigLoader implements Runnable {
    public final Object target;
    public final Object json;
    public final int kind;

    /**
     * kind comes first here, and target and json are kept untyped until run casts them.
     */
    public SplashConfigLoader(int kind, Object target, Object json) {
        this.kind = kind;
        this.target = target;
        this.json = json;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 use json as a plain second argument of another type; only the default
        // branch treats it as text.
        switch (kind) {
            case 0:
                NativeCrashReporter.a((NativeCrashReporter) this.target, (g.b_2) this.json);
                return;
            case 1:
                j.t((j) this.target, (AppLovinSdk.SdkInitializationListener) this.json);
                return;
            case 2:
                q_2.a((q_2) this.target, (GetTopicsRequest) this.json);
                return;
            default:
                {
                    // Only this branch needs target to be a SplashLaunchActivity and json to be a
                    // String.
                    SplashLaunchActivity activity = (SplashLaunchActivity) this.target;
                    String config = (String) this.json;
                    // Parses the server's config into AppConfig; a parse failure keeps the values read
                    // so far.
                    try {
                        JSONObject object = new JSONObject(config);
                        // If Server or ServerAds is missing, getString throws before any AppConfig
                        // field changes.
                        String server = object.getString("Server");
                        String serverAds = object.getString("ServerAds");
                        // Each value is fetched with getString and then parsed by the JSONArray
                        // constructor, which throws JSONException unless the text is a JSON array.
                        JSONArray serverArray = new JSONArray(server);
                        JSONArray adsArray = new JSONArray(serverAds);
                        // An empty array skips its loop and leaves the matching AppConfig fields
                        // unchanged.
                        for (int index = 0; index < serverArray.length(); index++) {
                            JSONObject jsonObject = serverArray.getJSONObject(index);
                            // Fields are assigned one at a time. For example, a bad RATING_MIN in
                            // the first Server object leaves oneSignalAppId updated but updateShow
                            // and every ad field at their old values.
                            AppConfig.oneSignalAppId = jsonObject.getString("ONESIGNAL_APP_ID");
                            // A value that is fetched but not stored, like this one, still throws
                            // JSONException when missing and so still ends the parse.
                            jsonObject.getString("RATING_EMAIL");
                            // Integer.parseInt throws NumberFormatException for text such as
                            // "3.5", and the catch below handles that too.
                            AppConfig.ratingMin = Integer.parseInt(jsonObject.getString("RATING_MIN"));
                            // Boolean.parseBoolean never throws: any text other than a
                            // case-insensitive "true" gives false, so a misspelled flag quietly
                            // turns off.
                            AppConfig.updateShow = Boolean.parseBoolean(jsonObject.getString("UPDATE_SHOW"));
                            jsonObject.getString("WALLPAPERS_OFFICIAL_DATA_URL");
                            AppConfig.wallpapersTestDataUrl = jsonObject.getString("WALLPAPERS_TEST_DATA_URL");
                            // getInt throws JSONException, not NumberFormatException, when the
                            // value is not numeric.
                            AppConfig.showRateNoAfter = jsonObject.getInt("ShowRateNoAfter");
                            AppConfig.showRateAfterXDays = jsonObject.getInt("ShowRateAfterXDays");
                            AppConfig.showRateAfterXLaunches = jsonObject.getInt("ShowRateAfterXLaunches");
                        }
                        // Runs only if every Server object parsed, because an exception there also
                        // skips this loop.
                        for (int i = 0; i < adsArray.length(); i++) {
                            JSONObject jsonObject = adsArray.getJSONObject(i);
                            AppConfig.admobAppId = jsonObject.getString("admob_app_ID");
                            AppConfig.bannerId = jsonObject.getString("bannerID");
                            AppConfig.interstitialId = jsonObject.getString("interstitialID");
                            AppConfig.appOpenId = jsonObject.getString("appOpenID");
                            AppConfig.nativeId = jsonObject.getString("nativeID");
                            AppConfig.admobBannerShow = Boolean.parseBoolean(jsonObject.getString("admobBanner_Show"));
                            AppConfig.admobLaunchInterstitialShow = Boolean.parseBoolean(jsonObject.getString("admobLaunchInterstitial_Show"));
                            AppConfig.admobSwipeTouchInterstitialShow = Boolean.parseBoolean(jsonObject.getString("admobSwipeTouchInterstitial_Show"));
                            AppConfig.admobInterstitialShow = Boolean.parseBoolean(jsonObject.getString("admobInterstitial_Show"));
                            AppConfig.admobNativeShow = Boolean.parseBoolean(jsonObject.getString("admobNative_Show"));
                            AppConfig.admobAppOpenShow = Boolean.parseBoolean(jsonObject.getString("admobAppOpen_Show"));
                            AppConfig.applovinBannerId = jsonObject.getString("applovinBannerID");
                            AppConfig.applovinInterstitialId = jsonObject.getString("applovinInterstitialID");
                            AppConfig.applovinNativeId = jsonObject.getString("applovinNativeID");
                            AppConfig.applovinAppOpenId = jsonObject.getString("applovinAppOpenID");
                            AppConfig.applovinBannerShow = Boolean.parseBoolean(jsonObject.getString("applovinBanner_Show"));
                            AppConfig.applovinInterstitialShow = Boolean.parseBoolean(jsonObject.getString("applovinInterstitial_Show"));
                            AppConfig.applovinNativeShow = Boolean.parseBoolean(jsonObject.getString("applovinNative_Show"));
                            AppConfig.applovinAppOpenShow = Boolean.parseBoolean(jsonObject.getString("applovinAppOpen_Show"));
                            // Long.parseLong rejects text such as "2.5", which ends the parse
                            // before the native size, interval and banner fields.
                            AppConfig.interstitialTimeFreq = Long.parseLong(jsonObject.getString("Interstitial_TIME_FREQ"));
                            // The parsed value is discarded, but non-numeric text still stops the
                            // rest of this object.
                            Long.parseLong(jsonObject.getString("Interstitial_Time_Before_Show"));
                            AppConfig.categoriesActivityNativeSize = jsonObject.getString("CategoriesActivityNative_Size");
                            AppConfig.itemsActivityNativeSize = jsonObject.getString("ItemsActivityNative_Size");
                            AppConfig.adsChangeMode = Boolean.parseBoolean(jsonObject.getString("AdsChangeMode"));
                            AppConfig.mainNativeInterval = jsonObject.getInt("MainNativeInterval");
                            AppConfig.categoryNativeInterval = jsonObject.getInt("CategoryNativeInterval");
                            AppConfig.bannerLayoutsVisible = jsonObject.getString("BannerLayoutsVisible");
                        }
                    } catch (JSONException | NumberFormatException e) {
                    }
                    // continueLaunch runs after a JSONException or a non-numeric number as well as
                    // after success, so launch goes on with an empty or malformed response.
                    activity.continueLaunch();
                    return;
                }
        }
    }
}
