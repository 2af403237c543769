/*
 * Robolectric tests that pass SplashConfigLoader a config whose Server and ServerAds entries are
 * one-element JSON arrays stored as strings, then check AppConfig's static fields. parse runs the
 * loader on a created splash activity, drains the main looper and checks that MainMenu started
 * next. server supplies a complete Server record for each test to alter. Because AppConfig is
 * static, values set before a parse show which fields the loader left untouched.
 */
package ads.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quatatra.wallpaper.AppRun;
import com.quatatra.wallpaper.SplashLaunchActivity;
import com.quatatra.wallpaper.activity.MainMenu;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import config.AppConfig;

/** The rules of the launch config: string-encoded arrays, and what a missing key leaves unset. */
@RunWith(RobolectricTestRunner.class)
public class SplashConfigLoaderTest {
    private static void parse(JSONObject server, JSONObject ads) throws Exception {
        String config = new JSONObject()
                .put("Server", new JSONArray().put(server).toString())
                .put("ServerAds", new JSONArray().put(ads).toString()).toString();
        SplashLaunchActivity splash = Robolectric.buildActivity(SplashLaunchActivity.class).create().get();
        // The loader runs on the test thread instead of being posted. Whatever it posts, including
        // the start of MainMenu, runs only when the looper is idled.
        new SplashConfigLoader(3, splash, config).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the launch goes on", MainMenu.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    private static JSONObject server() throws Exception {
        return new JSONObject().put("ONESIGNAL_APP_ID", "app").put("RATING_EMAIL", "mail").put("RATING_MIN", "4")
                .put("UPDATE_SHOW", "TRUE").put("WALLPAPERS_OFFICIAL_DATA_URL", "a").put("WALLPAPERS_TEST_DATA_URL", "b")
                .put("ShowRateNoAfter", 2).put("ShowRateAfterXDays", 3).put("ShowRateAfterXLaunches", 5);
    }

    @Test
    public void serverFieldsAreReadUntilAMissingKeyOrANonNumberAndTheAdsAreThenLeftAlone() throws Exception {
        // Sentinels: a field that still holds one of these after parse was never written by the
        // loader.
        AppConfig.ratingMin = 9;
        AppConfig.bannerLayoutsVisible = "earlier";
        JSONObject server = server();
        // With RATING_EMAIL gone, reading stops there. ONESIGNAL_APP_ID, read before it, is set;
        // RATING_MIN, read after it, keeps 9; and the ServerAds record is not applied, so
        // bannerLayoutsVisible stays earlier.
        server.remove("RATING_EMAIL");
        parse(server, new JSONObject().put("BannerLayoutsVisible", "main"));
        assertEquals("app", AppConfig.oneSignalAppId);
        assertEquals(9, AppConfig.ratingMin);
        assertEquals("earlier", AppConfig.bannerLayoutsVisible);

        // A non-number RATING_MIN stops reading the same way: the id before it becomes next, while
        // ratingMin keeps 9 from the first parse.
        parse(server().put("ONESIGNAL_APP_ID", "next").put("RATING_MIN", "four"), new JSONObject());
        assertEquals("next", AppConfig.oneSignalAppId);
        assertEquals(9, AppConfig.ratingMin);
    }

    @Test
    public void flagsAreTrueOnlyForTrueInAnyCase() throws Exception {
        JSONObject ads = new JSONObject();
        // Each string key gets its own name as its value, so a field filled from the wrong key
        // would fail the last check.
        for (String key : new String[]{"admob_app_ID", "bannerID", "interstitialID", "appOpenID", "nativeID",
                "applovinBannerID", "applovinInterstitialID", "applovinNativeID", "applovinAppOpenID",
                "CategoriesActivityNative_Size", "ItemsActivityNative_Size", "BannerLayoutsVisible"}) {
            ads.put(key, key);
        }
        for (String key : new String[]{"admobBanner_Show", "admobLaunchInterstitial_Show", "admobSwipeTouchInterstitial_Show",
                "admobInterstitial_Show", "admobNative_Show", "admobAppOpen_Show", "applovinBanner_Show",
                "applovinInterstitial_Show", "applovinNative_Show", "applovinAppOpen_Show"}) {
            ads.put(key, "false");
        }
        // Only the case of true varies: True and TRUE must give true, and yes must give false. The
        // frequency arrives as a string and the intervals as ints, and both forms must be read as
        // numbers.
        ads.put("admobBanner_Show", "True").put("applovinBanner_Show", "yes").put("AdsChangeMode", "TRUE")
                .put("Interstitial_TIME_FREQ", "15000").put("Interstitial_Time_Before_Show", "0")
                .put("MainNativeInterval", 4).put("CategoryNativeInterval", 6);
        parse(server(), ads);
        assertTrue(AppConfig.updateShow);
        assertEquals(5, AppConfig.showRateAfterXLaunches);
        assertTrue(AppConfig.admobBannerShow);
        assertFalse(AppConfig.applovinBannerShow);
        assertTrue(AppConfig.adsChangeMode);
        assertEquals(15000, AppConfig.interstitialTimeFreq);
        assertEquals(6, AppConfig.categoryNativeInterval);
        assertEquals("BannerLayoutsVisible", AppConfig.bannerLayoutsVisible);
    }
}
