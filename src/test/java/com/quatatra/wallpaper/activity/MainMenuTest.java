/*
 * Covers MainMenu after launch: the category grid, a failed category load while online or offline,
 * the three outcomes of the rating prompt, the exit dialog, the options and bottom menus, and the
 * update check. Tests that need the full start use AppRun.launch, while the failing-load tests
 * build MainMenu on its own with a bad URL. The rating tests seed the apprate and appRateNo
 * preferences before launching so the prompt opens at once. UpdateManager.availabilityForTests is
 * static, so it is set back after every test.
 */
package com.quatatra.wallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quatatra.wallpaper.AppRun;
import com.quatatra.wallpaper.R;
import com.quatatra.wallpaper.SplashLaunchActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.ads2.RatingReporter;
import config.AppConfig;
import database.DataSnapshot;
import database.ValueListener;
import update.UpdateManager;

/** Jobs 3, 10 to 13: the category list, the rating prompt, the exit dialog, the menus, updates. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @After
    public void noUpdate() {
        // With 1 the update check starts nothing (see the first half of the update test); 3 makes
        // MainMenu start the store update, so leaving 3 set would leak that into other tests.
        UpdateManager.availabilityForTests = 1;
    }

    @Test
    public void categoriesFillTheTwoColumnGridWithTheirImagesAndThoseWithoutOneAreLeftOut() throws Exception {
        MainMenu menu = AppRun.launch();
        // The category grid has two columns, whereas CategoryItems uses three.
        assertEquals(2, ((GridLayoutManager) menu.recyclerView.getLayoutManager()).getSpanCount());
        AppRun.runUntil(() -> menu.recyclerView.findViewHolderForAdapterPosition(0) != null);
        ImageView image = menu.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageViewCategory);
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, menu.progressBar.getVisibility());
        // No error dialog appears after a successful load.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        JSONArray list = new JSONArray();
        // Feeds 21 entries that carry names only, "Category 0" to "Category 20", straight into
        // onLoadFinished with a bare Loader, with no network involved; 20 of them are expected to
        // remain.
        for (int i = 0; i <= 20; i++) list.put(new JSONObject().put("CatName", "Category " + i));
        menu.onLoadFinished(new Loader<>(menu), new JSONObject().put("CatList", list));
        assertEquals("the categories that have an image", 20, menu.categories.size());
        assertEquals(View.GONE, menu.progressBar.getVisibility());
    }

    private static MainMenu menuWithFailingLoad() throws Exception {
        // MainMenu is built directly, without the splash, so the URL set here is the one it loads,
        // and that URL points at a file the server lacks.
        AppConfig.wallpapersTestDataUrl = AppRun.services() + "/missing.json";
        MainMenu menu = Robolectric.buildActivity(MainMenu.class, new Intent(RuntimeEnvironment.getApplication(), MainMenu.class)).setup().get();
        // Waits for the failure dialog, which only appears after the background load has failed.
        AppRun.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(menu.categories.isEmpty());
        return menu;
    }

    @Test
    public void failedLoadOnlineOffersARestartFromTheSplash() throws Exception {
        MainMenu menu = menuWithFailingLoad();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(menu.getString(R.string.dialog_restart_message), shadowOf(dialog).getMessage());
        // When online, the progress bar is hidden before the restart prompt.
        assertEquals(View.GONE, menu.progressBar.getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, so the next started activity is queued before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SplashLaunchActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void failedLoadOfflineOffersARefreshOfTheScreen() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainMenu menu = menuWithFailingLoad();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(menu.getString(R.string.internet_dialog_title), shadowOf(dialog).getTitle());
        // When offline, the progress bar stays visible behind the dialog, and its positive button
        // reopens MainMenu rather than the splash.
        assertEquals(View.VISIBLE, menu.progressBar.getVisibility());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainMenu.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    /** Launches with enough launches and days behind, so the rating prompt opens. */
    private static Dialog ratingPrompt(int dontShowCountdown) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("apprate", 0).edit().putLong("launch_count", 10).putLong("date_firstlaunch", 1).commit();
        // xTime decides the no button: it is hidden while the value is above zero and shown at
        // zero.
        app.getSharedPreferences("appRateNo", 0).edit().putInt("xTime", dontShowCountdown).commit();
        AppRun.launch();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(dontShowCountdown > 0 ? View.GONE : View.VISIBLE, dialog.findViewById(R.id.btn_no).getVisibility());
        return dialog;
    }

    private static boolean dontShowAgain() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("apprate", 0).getBoolean("dontshowagain", false);
    }

    @Test
    public void highRatingOpensTheStorePageAndStopsPrompting() throws Exception {
        Dialog dialog = ratingPrompt(2);
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(5);
        // Setting five stars, with no button click, is enough to start the store page, close the
        // dialog and set dontshowagain.
        Intent store = AppRun.nextStarted();
        assertEquals("market://details?id=com.quatatra.wallpaper", store.getDataString());
        assertFalse(dialog.isShowing());
        assertTrue(dontShowAgain());
    }

    @Test
    public void lowRatingSendsTheFeedbackToTheDatabase() throws Exception {
        Dialog dialog = ratingPrompt(2);
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(1);
        // One star reveals the text input instead of closing; send then stores the rating and
        // stops further prompts.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.text_input).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_no).getVisibility());
        dialog.findViewById(R.id.btn_send).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(dontShowAgain());
        // The sample database holds one one-star rating, so this one is User2.
        Object[] stored = new Object[1];
        // Reads the stored rating back through the same database root the reporter writes to;
        // onCancelled ignores failures, so a failed read leaves stored[0] null, the wait runs out,
        // and the cast below throws.
        RatingReporter.rootReference.child("UsersRate").child("OneStars").child("User2").child("Rating").readOnce(new ValueListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { stored[0] = snapshot.getValue(); }
            @Override public void onCancelled() { }
        });
        AppRun.runUntil(() -> stored[0] != null);
        assertEquals(1.0, ((Number) stored[0]).doubleValue(), 0);
    }

    @Test
    public void laterResetsTheCountAndDontShowAgainStopsPrompting() throws Exception {
        Dialog dialog = ratingPrompt(2);
        dialog.findViewById(R.id.btn_later).performClick();
        assertFalse(dialog.isShowing());
        // Later resets launch_count to 0 without setting dontshowagain.
        assertEquals(0, RuntimeEnvironment.getApplication().getSharedPreferences("apprate", 0).getLong("launch_count", -1));
        assertFalse(dontShowAgain());

        // Seeds the preferences and launches again in the same test, this time with xTime at 0 so
        // the no button is offered.
        Dialog third = ratingPrompt(0);
        third.findViewById(R.id.btn_no).performClick();
        assertFalse(third.isShowing());
        assertTrue(dontShowAgain());
    }

    @Test
    public void backOpensTheExitDialogThatLeavesOrStays() throws Exception {
        MainMenu menu = AppRun.launch();
        // Back opens the exit dialog instead of leaving; cancel keeps the menu, and confirm
        // finishes it.
        menu.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void optionsMenuOpensPrivacyPolicyStorePageAndShareAndHomeStaysSelected() throws Exception {
        MainMenu menu = AppRun.launch();
        shadowOf(menu).clickMenuItem(R.id.privacyPolicy);
        Intent privacy = AppRun.nextStarted();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().contains("privacy-policy"));
        shadowOf(menu).clickMenuItem(R.id.rateApp);
        Intent rate = AppRun.nextStarted();
        assertEquals("market://details?id=com.quatatra.wallpaper", rate.getDataString());
        // The rate intent is pinned to the store app's package, and its data is the app's store
        // page.
        assertEquals("com.android.vending", rate.getPackage());
        shadowOf(menu).clickMenuItem(R.id.shareApp);
        Intent chooser = AppRun.nextStarted();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.quatatra.wallpaper"));

        BottomNavigationView navigation = menu.findViewById(R.id.main_bottom_navigation);
        // Reselecting home keeps it as the selected bottom item.
        navigation.setSelectedItemId(R.id.menu_home);
        assertEquals(R.id.menu_home, navigation.getSelectedItemId());
    }

    @Test
    public void updateCheckStartsNothingWithoutAnUpdateAndResumesOneInProgress() throws Exception {
        MainMenu menu = AppRun.launch();
        // updateShow comes from the served config, and with availability 1 the check starts no
        // activity.
        assertTrue(AppConfig.updateShow);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppRun.nextStarted());

        UpdateManager.availabilityForTests = 3;
        // onResume is called directly to rerun the check, and with availability 3 it starts the
        // store page.
        menu.onResume();
        shadowOf(Looper.getMainLooper()).idle();
        Intent update = AppRun.nextStarted();
        assertEquals("market://details?id=com.quatatra.wallpaper", update.getDataString());
    }
}
