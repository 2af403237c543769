/*
 * End-to-end checks of app start: a normal launch from the launcher intent to a loaded MainMenu,
 * launches whose remote database gives a bad or absent server address, and a launch with no
 * network. Every test goes through AppRun, so the content server and the database file it names
 * decide what the app sees.
 */
package com.quatatra.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.applovin.sdk.AppLovinSdk;
import com.onesignal.OneSignal;
import com.quatatra.wallpaper.activity.MainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import config.AppConfig;

/** Jobs 1 and 2, and the start command: the launcher reaches MainMenu with the sample categories. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherReachesMainMenuWithTheServerConfigApplied() throws Exception {
        MainMenu menu = AppRun.launch();
        // Prints the category names and loading state to the test output; this line asserts
        // nothing.
        System.out.println(AppRun.screen(menu));
        // These AppConfig values are expected to come from the config the server serves, which
        // shows the config was fetched and applied during the launch.
        assertTrue(AppConfig.wallpapersTestDataUrl.endsWith("/wallpapers.json"));
        assertEquals("main,category", AppConfig.bannerLayoutsVisible);
        assertEquals(20, menu.categories.size());
        assertEquals("Dragon", menu.categories.get(0).name);
        assertEquals(View.GONE, menu.progressBar.getVisibility());
        assertEquals(View.VISIBLE, menu.recyclerView.getVisibility());
        // Checks only that the key exists in adsChangeMode, not what value it holds.
        assertTrue(menu.getSharedPreferences("adsChangeMode", 0).contains("aa"));
        assertTrue(AppLovinSdk.getInstance(menu).isInitialized());
        // OneSignal holds the app id until its server's settings arrive, and that server isn't reached here.
        Object oneSignalInit = ReflectionHelpers.getStaticField(OneSignal.class, "delayedInitParams");
        assertEquals("sample-onesignal-app", ReflectionHelpers.getField(oneSignalInit, "appId"));
        assertTrue(SplashLaunchActivity.instance.isFinishing());
    }

    @Test
    public void aMalformedConfigOrAMissingServerUrlStillLaunchesWithTheEarlierSettings() throws Exception {
        // A marker value: if the launch applied any config, this value would be overwritten.
        AppConfig.bannerLayoutsVisible = "earlier";
        File database = File.createTempFile("database", ".json");
        // SERVER_URL names an image file rather than a config, so the launch gets content it
        // cannot apply.
        Files.write(database.toPath(), "{\"Server\": {\"SERVER_URL\": \"{server}/images/wallpaper1.png\"}}".getBytes());
        AppRun.services(database.getPath());
        AppRun.opened(AppRun.splash(), MainMenu.class);
        assertEquals("earlier", AppConfig.bannerLayoutsVisible);

        // No SERVER_URL at all; for this case the launch only has to reach MainMenu.
        Files.write(database.toPath(), "{\"Server\": {\"OTHER\": 1}}".getBytes());
        AppRun.services(database.getPath());
        AppRun.opened(AppRun.splash(), MainMenu.class);
    }

    @Test
    public void offlineSplashShowsTheNoInternetDialogWithRetryAndExit() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the splash shows its no-internet dialog instead of moving on.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppRun.services();
        SplashLaunchActivity splash = AppRun.splash();
        AppRun.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Refresh closes the dialog, and because the device is still offline a new dialog appears
        // in its place.
        dialog.findViewById(R.id.refresh).performClick();
        assertFalse(dialog.isShowing());
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        // Exit closes the dialog and finishes the splash.
        again.findViewById(R.id.exit).performClick();
        assertFalse(again.isShowing());
        assertTrue(splash.isFinishing());
    }
}
