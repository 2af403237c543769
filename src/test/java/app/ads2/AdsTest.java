/*
 * Robolectric tests of the ad placements: banners, the launch and swipe interstitials, the
 * switching between AdMob and AppLovin, native ad rows in the grids, and the app-open managers.
 * They drive the app through AppRun helpers and steer the SDK classes through their static fill
 * flags and the shared AppConfig fields, so every test depends on those statics. Which network
 * comes next is kept as the int "aa" in the "adsChangeMode" preferences, which tests seed and read
 * back.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.quatatra.wallpaper.AppRun;
import com.quatatra.wallpaper.R;
import com.quatatra.wallpaper.SplashLaunchActivity;
import com.quatatra.wallpaper.activity.CategoryItems;
import com.quatatra.wallpaper.activity.DetailItem;
import com.quatatra.wallpaper.activity.MainMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import config.AppConfig;

/** Job 14: the ad placements, on the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Runs after every test, so filled SDKs or a running cooldown cannot carry into the next test.
     */
    @After
    public void noFill() {
        MobileAds.fillForTests = false;
        AppLovinSdk.fillForTests = false;
        InterstitialAds.lastShownTime = 0;
    }

    /**
     * The preferences whose "aa" int the switching code reads and flips on each turn.
     */
    private static SharedPreferences changeMode() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("adsChangeMode", 0);
    }

    @Test
    public void bannersShowWhereTheConfigPlacesThem() throws Exception {
        // With the sample config, the main banner comes from AppLovin, so the container's first
        // child is a MaxAdView.
        MainMenu menu = AppRun.launch();
        LinearLayout container = menu.findViewById(R.id.banner_main_container);
        assertTrue(container.getChildAt(0) instanceof MaxAdView);

        // Turning change mode off and making AdMob fill gives a freshly built MainMenu an AdView
        // instead. Idling lets the load callback add it.
        AppConfig.adsChangeMode = false;
        MobileAds.fillForTests = true;
        MainMenu filled = Robolectric.buildActivity(MainMenu.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((LinearLayout) filled.findViewById(R.id.banner_main_container)).getChildAt(0) instanceof AdView);

        // With only "category" listed, MainMenu hides its banner layout, while CategoryItems puts
        // exactly one banner view in its container.
        AppConfig.bannerLayoutsVisible = "category";
        MainMenu without = Robolectric.buildActivity(MainMenu.class).setup().get();
        assertEquals(View.GONE, without.findViewById(R.id.banner_mainLayout).getVisibility());
        CategoryItems category = Robolectric.buildActivity(CategoryItems.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((LinearLayout) category.findViewById(R.id.banner_category_container)).getChildCount());
    }

    @Test
    public void aFilledLaunchInterstitialShowsAndItsCloseOpensMainMenu() throws Exception {
        // A filled launch interstitial shows during launch, so lastShownTime holds the cooldown,
        // and closing it still reaches MainMenu with all 20 categories.
        MobileAds.fillForTests = true;
        MainMenu menu = AppRun.launch();
        assertEquals(20, menu.categories.size());
        assertEquals(AppConfig.interstitialTimeFreq, InterstitialAds.lastShownTime);
    }

    @Test
    public void aSwipeShowsTheLoadingDialogThenTheSwipeInterstitialWhenTheConfigTurnsItOn() throws Exception {
        MobileAds.fillForTests = true;
        // Idling for one full cooldown clears the launch interstitial's clock to 0, so a later
        // show is not skipped for timing.
        DetailItem detail = AppRun.openWallpaper(0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConfig.interstitialTimeFreq));
        assertEquals(0, InterstitialAds.lastShownTime);
        Dialog before = ShadowDialog.getLatestDialog();
        // A drag from x 400 to 50 is a left swipe and moves to position 1. With the swipe flag
        // off, no new dialog opens.
        AppRun.swipe(detail, 400, 50);
        assertEquals(1, detail.position);
        assertSame("off in the sample config", before, ShadowDialog.getLatestDialog());

        AppConfig.admobSwipeTouchInterstitialShow = true;
        // A right drag opens the loading dialog at once. The interstitial shows only when the
        // dialog's delayed task runs within two seconds, which closes the dialog and sets
        // lastShownTime.
        AppRun.swipe(detail, 50, 400);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertNotSame(before, loading);
        assertTrue(loading.isShowing());
        assertEquals(0, InterstitialAds.lastShownTime);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(loading.isShowing());
        assertEquals(AppConfig.interstitialTimeFreq, InterstitialAds.lastShownTime);
    }

    @Test
    public void interstitialsAlternateNetworksAndWaitOutTheirCooldown() throws Exception {
        AppRun.launch();
        // A 30-second cooldown with both networks filling. With aa at 0 the turn starts with
        // AdMob, as the assertions after back show.
        AppConfig.interstitialTimeFreq = 30000;
        MobileAds.fillForTests = true;
        AppLovinSdk.fillForTests = true;
        changeMode().edit().putInt("aa", 0).commit();
        CategoryItems category = Robolectric.buildActivity(CategoryItems.class, new Intent().putExtra("catName", "Dragon")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(InterstitialAds.admobInterstitial);
        assertTrue(InterstitialAds.maxInterstitial.isReady());

        // back shows AdMob's interstitial: MAX is still ready afterwards, and the turn advances to
        // 1.
        category.back(null);
        assertEquals(30000, InterstitialAds.lastShownTime);
        assertTrue("AdMob's turn: MAX stays ready", InterstitialAds.maxInterstitial.isReady());
        assertEquals(1, changeMode().getInt("aa", -1));

        // A show inside the cooldown leaves the turn at 1. After 30 seconds the clock is back to
        // 0, so the next show uses MAX, empties it and returns the turn to 0.
        InterstitialAds.showInterstitial(category, false);
        assertEquals("skipped in the cooldown", 1, changeMode().getInt("aa", -1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(0, InterstitialAds.lastShownTime);

        InterstitialAds.showInterstitial(category, true);
        assertFalse("MAX's turn", InterstitialAds.maxInterstitial.isReady());
        assertEquals(0, changeMode().getInt("aa", -1));
    }

    @Test
    public void nativeAdRowsTakeAWholeRowAndClicksStillOpenTheRightItem() throws Exception {
        MainMenu menu = AppRun.launch();
        RecyclerView.Adapter grid = menu.recyclerView.getAdapter();
        // With interval 4, 20 categories plus 20/4 = 5 ad rows give 25 positions. Position 4 spans
        // both columns, and position 5 is Black, category index 4.
        assertEquals(20 + 20 / 4, grid.getItemCount());
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) menu.recyclerView.getLayoutManager()).getSpanSizeLookup();
        assertEquals(2, spans.getSpanSize(4));
        assertEquals(1, spans.getSpanSize(5));
        AppRun.clickItem(menu.recyclerView, 5);
        assertEquals("Black", menu.getSharedPreferences("CategoryName", Context.MODE_PRIVATE).getString("CatName", null));

        // Interval 1 puts an ad row after each of Black's 2 wallpapers, giving 4 positions.
        // Position 1 is an ad spanning 3 columns, and position 2 is the second wallpaper, which
        // opens at position 1.
        AppConfig.categoryNativeInterval = 1;
        CategoryItems items = AppRun.opened(menu, CategoryItems.class);
        assertEquals("Black", items.getIntent().getStringExtra("catName"));
        assertEquals(2 + 2, items.recyclerView.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) items.recyclerView.getLayoutManager()).getSpanSizeLookup().getSpanSize(1));
        AppRun.clickItem(items.recyclerView, 2);
        assertEquals(1, AppRun.opened(items, DetailItem.class).position);
    }

    @Test
    public void launchesAlternateTheAppOpenAdManagers() throws Exception {
        AppRun.launch();
        SplashLaunchActivity splash = AppRun.splash();
        LifecycleRegistry lifecycle = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int observers = lifecycle.getObserverCount();
        // Each initAds call flips aa and registers one lifecycle observer, so two calls return aa
        // to 0 and add two observers to the process lifecycle.
        changeMode().edit().putInt("aa", 0).commit();
        splash.initAds();
        assertEquals(1, changeMode().getInt("aa", -1));
        splash.initAds();
        assertEquals(0, changeMode().getInt("aa", -1));
        assertEquals(observers + 2, lifecycle.getObserverCount());
    }

    @Test
    public void aReadyAppLovinAppOpenAdShowsWhenTheAppComesBackAndLoadsTheNext() throws Exception {
        // The manager loads its ad when created. onStart from the process owner shows it, leaving
        // it not ready, and once the looper runs, the hide callback loads the next one.
        AppLovinSdk.initializeSdk(RuntimeEnvironment.getApplication(), configuration -> { });
        AppLovinSdk.fillForTests = true;
        SplashLaunchActivity.ApplovinAppOpenManager manager =
                new SplashLaunchActivity.ApplovinAppOpenManager(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.appOpenAd.isReady());
        manager.onStart(ProcessLifecycleOwner.get());
        assertFalse(manager.appOpenAd.isReady());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("loaded again once hidden", manager.appOpenAd.isReady());
    }

    @Test
    public void nativeAdsAlternateNetworksInChangeModeAndSizeNoneTurnsThemOff() {
        MainMenu activity = Robolectric.buildActivity(MainMenu.class).get();
        AppConfig.adsChangeMode = true;
        AppConfig.admobNativeShow = true;
        AppConfig.applovinNativeShow = true;
        changeMode().edit().putInt("aa", 0).commit();
        // Seven items with interval 3 give 7 + 7/3 = 9 positions, two of them ad rows.
        RecyclerView.Adapter items = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int type) { return null; }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            @Override public int getItemCount() { return 7; }
        };
        // With aa at 0, the first call uses AdMob and returns only nativeAd.
        NativeAdLoader.NativeAdResult admob = NativeAdLoader.createNativeAd(activity, items, "small", 3);
        assertNotNull(admob.nativeAd);
        assertNull(admob.adapter);
        assertEquals(7 + 2, admob.nativeAd.getItemCount());
        // The second call uses MAX, whose adapter places a 360 by 300 ad for the medium size.
        NativeAdLoader.NativeAdResult max = NativeAdLoader.createNativeAd(activity, items, "medium", 3);
        assertNull(max.nativeAd);
        assertEquals(7 + 2, max.adapter.getItemCount());
        assertEquals(360, max.adapter.getAdPlacer().width);
        assertEquals(300, max.adapter.getAdPlacer().height);
        // Size "none" returns neither ad, and the turn reads 0 at the end.
        NativeAdLoader.NativeAdResult none = NativeAdLoader.createNativeAd(activity, items, "none", 3);
        assertNull(none.nativeAd);
        assertNull(none.adapter);
        assertEquals(0, changeMode().getInt("aa", -1));
    }
}
