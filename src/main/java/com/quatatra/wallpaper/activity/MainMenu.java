/*
 * Runs the main screen that lists wallpaper categories in a grid. onCreate sets up the toolbar, an
 * optional update check, the banner, the status bar colour and a storage permission request, then
 * starts loader 100 with the wallpapers data URL. onLoadFinished turns the "CatList" array into
 * CategoryItems, stores the JSON in the static cachedJson and attaches the category adapter,
 * wrapped for native ads when possible, to a two-column grid. It then destroys the loader, shows a
 * restart or offline dialog when no JSON arrived, and advances the rating-prompt counters kept in
 * SharedPreferences. onResume checks the update state again, the back key opens an exit
 * confirmation dialog, and the options menu opens the privacy page, the store page or a share
 * sheet.
 */
package com.quatatra.wallpaper.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.quatatra.wallpaper.R;
import com.quatatra.wallpaper.SplashLaunchActivity;

import app.ui.adapter.CategoryAdapter;

import config.AppConfig;

import data.CategoryImages;

import java.util.ArrayList;

import listeners.AdSpanSizeLookup;
import listeners.CategoryClickListener;
import listeners.ExitCancelClickListener;
import listeners.ExitConfirmClickListener;
import listeners.RefreshClickListener;
import listeners.RestartClickListener;
import listeners.UpdateSuccessListener;

import model.CategoryItem;

import modules.ContextModule;

import network.RemoteJson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import update.UpdateComponent;
import update.UpdateManager;
import update.UpdateManagerFactory;

import app.ads2.BannerAds;
import app.ads2.DontShowAgainClickListener;
import app.ads2.NativeAdLoader;
import util.NetworkUtils;
import app.ads2.RatingConfigListener;
import app.ads2.RatingDialogListener;
import app.ads2.RatingReporter;
import app.ads2.ResetCountClickListener;

/**
 * Acts as its own loader callback, so the JSON fetched by RemoteJson.TaskLoader comes back to
 * onLoadFinished on this activity.
 */
public class MainMenu extends AppCompatActivity implements LoaderManager.LoaderCallbacks<JSONObject> {

    public RecyclerView recyclerView;
    public LoaderManager loaderManager;
    public ArrayList<CategoryItem> categories;
    /**
     * Assigned only in onCreate and only when AppConfig.updateShow is set; onResume uses it under
     * the same flag.
     */
    public UpdateManager appUpdateManager;
    /**
     * Static, so it outlives this activity instance; it holds the last loaded JSON and is null
     * when the last load gave nothing.
     */
    public static JSONObject cachedJson;
    public ProgressBar progressBar;

    @Override
    public void onBackPressed() {

        // super.onBackPressed is never called, so the back key closes nothing by itself; the
        // activity leaves only through the dialog's confirm listener.
        final Dialog exitDialog = new Dialog(this, R.style.DialogTheme);
        exitDialog.setContentView(R.layout.dialog_exit_layout);
        // Not cancelable, so back or an outside tap cannot dismiss it; only the two buttons close
        // it.
        exitDialog.setCancelable(false);

        LinearLayout linearLayout = exitDialog.findViewById(R.id.ln_exit_dialog);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        // The slide-up animation is attached before show(), so it plays as the dialog appears.
        linearLayout.setAnimation(animation);

        Button yes = exitDialog.findViewById(R.id.btn_confirm);
        Button no = exitDialog.findViewById(R.id.btn_cancel);

        yes.setOnClickListener(new ExitConfirmClickListener(this, exitDialog));

        no.setOnClickListener(new ExitCancelClickListener(exitDialog));

        exitDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        Toolbar toolbar = findViewById(R.id.toolbarMainMenu);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        loaderManager = LoaderManager.getInstance(this);
        //Close the launch activity
        if(SplashLaunchActivity.instance!=null){
            // The splash activity is reached through a static instance field; it is finished only
            // if that reference is still set.
            SplashLaunchActivity.instance.finish();
        }
        /* Store Update */
        if (AppConfig.updateShow) {
            UpdateComponent updateComponent;
            // Create the shared update component once
            synchronized (UpdateManagerFactory.class) {
                if (UpdateManagerFactory.instance == null) {
                    Context applicationContext = getApplicationContext();
                    // Falls back to the activity itself when no application context is available.
                    ContextModule contextModule = new ContextModule(applicationContext == null ? this : applicationContext);
                    UpdateManagerFactory.instance = new UpdateComponent(contextModule);
                }
                updateComponent = UpdateManagerFactory.instance;
            }
            appUpdateManager = updateComponent.managerProvider.get();
            appUpdateManager.getUpdateInfo().addOnSuccessListener(new UpdateSuccessListener(this, this));
        }
        progressBar = findViewById(R.id.main_progress);
        recyclerView = findViewById(R.id.recyclerViewMainMenu);
        BottomNavigationView bottomNavigationView = findViewById(R.id.main_bottom_navigation);
        bottomNavigationView.setOnItemSelectedListener(new BottomNavListener());

        // The main banner is loaded only when bannerLayoutsVisible is non-null and contains
        // "main"; otherwise the whole banner layout is hidden.
        if (AppConfig.bannerLayoutsVisible != null) {
            if (AppConfig.bannerLayoutsVisible.contains("main")) {
                /* Banner */
                BannerAds.loadGoogleBanner(this, R.id.banner_main_container);
            } else {
                findViewById(R.id.banner_mainLayout).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.banner_mainLayout).setVisibility(View.GONE);
        }
        Window window = getWindow();
        // Drawing system bar backgrounds is needed for setStatusBarColor below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        // request storage permissions
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            String[] PERMISSIONS = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            requestPermissions(PERMISSIONS, 0);
        }
        Bundle bundle = new Bundle();
        bundle.putString("urlKey", AppConfig.wallpapersTestDataUrl);
        // restartLoader discards any existing loader with id 100 and starts a new one with this
        // bundle; onLoadFinished destroys the same id once the data has been used.
        loaderManager.restartLoader(100, bundle, this);
    }

    @Override
    @NonNull
    public Loader<JSONObject> onCreateLoader(int i, Bundle bundle) {
        // The bundle carries the URL under "urlKey".
        return new RemoteJson.TaskLoader(this, bundle);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<JSONObject> loader, JSONObject json) {
        // The list starts empty, so a null JSON leaves the grid empty.
        ArrayList<CategoryItem> list = new ArrayList<>();
        if (json != null) {
            // A missing CatList or CatName key stops the loop at that entry; the categories added
            // before it are kept.
            try {
                JSONArray catList = json.getJSONArray("CatList");
                for (int i = 0; i < catList.length(); i++) {
                    JSONObject category = catList.getJSONObject(i);
                    // Image i is taken by position, so the image table is read in the same order
                    // as CatList, and entries past the table's end are dropped.
                    list.add(new CategoryItem(category.getString("CatName"), CategoryImages.images[i]));
                }
            } catch (JSONException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }

        categories = list;
        // Assigned even when null, so the check below and other readers of cachedJson see a failed
        // load.
        cachedJson = json;

        CategoryAdapter categoryAdapter = new CategoryAdapter(this);
        categoryAdapter.categories = categories;
        categoryAdapter.notifyDataSetChanged();
        categoryAdapter.listener = new CategoryClickListener(this);
        // Two columns per row; AdSpanSizeLookup is added only when an ad wrapper is used.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        try {
            // The ad loader can return a native-ad adapter or an ad-loading adapter. A non-null
            // nativeAd takes priority. If both are null or the call throws, the plain category
            // adapter is used.
            NativeAdLoader.NativeAdResult result = NativeAdLoader.createNativeAd(this, categoryAdapter, AppConfig.categoriesActivityNativeSize, AppConfig.mainNativeInterval);
            if (result.nativeAd != null || result.adapter != null) {
                layoutManager.setSpanSizeLookup(new AdSpanSizeLookup(this));
                recyclerView.setLayoutManager(layoutManager);
                if (result.nativeAd != null) {
                    recyclerView.setAdapter(result.nativeAd);
                } else {
                    recyclerView.setAdapter(result.adapter);
                    // Ads are requested only after the wrapping adapter is attached to the list.
                    result.adapter.loadAds();
                }
            } else {
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(categoryAdapter);
            }
        } catch (Exception unused) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(categoryAdapter);
        }
        // After the loader is destroyed, onLoaderReset is called, and it does nothing; a new load
        // needs another restartLoader.
        loaderManager.destroyLoader(100);
        // A null result with the network up offers a restart; with no network it offers a refresh
        // and leaves the progress bar showing.
        if (cachedJson == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            if (NetworkUtils.isNetworkAvailable(this)) {
                builder.setMessage(R.string.dialog_restart_message);

                builder.setPositiveButton(R.string.dialog_restart, new RestartClickListener(this));

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                Button positiveBtn = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                // The dialog's buttons exist only after show(), which is why the colour is set
                // afterwards.
                positiveBtn.setTextColor(getColor(R.color.black));
                progressBar.setVisibility(View.GONE);
            } else {
                builder.setTitle(R.string.internet_dialog_title);
                builder.setMessage(R.string.internet_dialog_description);

                builder.setPositiveButton(R.string.internet_dialog_refresh, new RefreshClickListener(this));

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                //Set button uppercase false
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
            }
        } else {
            progressBar.setVisibility(View.GONE);
        }
        // The grid is made visible in every case, and it is empty when nothing loaded.
        recyclerView.setVisibility(View.VISIBLE);

        /*
         *  ********  RATING PROCESS  ********
         */
        final int DAYS_UNTIL_PROMPT = RatingReporter.daysUntilPrompt;
        final long LAUNCHES_UNTIL_PROMPT = RatingReporter.launchesUntilPrompt;

        SharedPreferences prefs = getSharedPreferences("apprate", MODE_PRIVATE);
        // Once "dontshowagain" is true, the prompt and its counters are skipped for good.
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        } else {
            SharedPreferences.Editor editor = prefs.edit();
            // The count goes up once for each onLoadFinished call.
            long launch_count = prefs.getLong("launch_count", 0) + 1;
            editor.putLong("launch_count", launch_count);

            long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
            // A stored value of 0 means no first-launch time yet, so the current time is saved on
            // the first call.
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }

            // Wait at least n days before opening
            if (launch_count >= LAUNCHES_UNTIL_PROMPT) {

                // Both the launch count and the elapsed time must pass. For example, with 3 days
                // the dialog waits 3*24*60*60*1000 = 259,200,000 ms after the first launch. The
                // 24L keeps the product in long, because an int would overflow at about 25 days.
                if (System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000)) {
                    // Reads the "UsersRate" node once, with RatingConfigListener handling the
                    // result.
                    RatingReporter.rootReference.child("UsersRate").readOnce(new RatingConfigListener());
                    final Dialog rateDialog = new Dialog(this);
                    rateDialog.setContentView(R.layout.dialog_apprate_layout);
                    rateDialog.setCancelable(false);

                    RatingBar ratingBar = rateDialog.findViewById(R.id.rating_bar);
                    TextInputLayout editText = rateDialog.findViewById(R.id.text_input);
                    Button sendFeed = rateDialog.findViewById(R.id.btn_send);
                    Button remindBtn = rateDialog.findViewById(R.id.btn_later);
                    Button dontShowBtn = rateDialog.findViewById(R.id.btn_no);

                    SharedPreferences dontShowPre = getSharedPreferences("appRateNo", MODE_PRIVATE);
                    SharedPreferences.Editor dontShowEdit = dontShowPre.edit();
                    // The countdown is seeded once from showRateNoAfter. apply() updates the
                    // in-memory values at once, so the read below sees the seed.
                    if (!dontShowPre.contains("xTime")) {
                        dontShowEdit.putInt("xTime", AppConfig.showRateNoAfter);
                        dontShowEdit.apply();
                    }

                    // The countdown drops each time the dialog is built. For example, if
                    // showRateNoAfter is 2, it goes 1, then 0, then -1, and the "don't show"
                    // button appears from the third showing on.
                    int countdown = dontShowPre.getInt("xTime", 0);
                    countdown--;
                    dontShowEdit.putInt("xTime", countdown);
                    dontShowEdit.apply();
                    if (countdown < 0) {
                        dontShowBtn.setVisibility(View.VISIBLE);
                    }
                    // The listeners get the apprate editor, so they can change the same
                    // preferences that hold the launch count and first-launch date.
                    ratingBar.setOnRatingBarChangeListener(new RatingDialogListener(this, editor, rateDialog, editText, sendFeed, remindBtn, dontShowBtn));

                    remindBtn.setOnClickListener(new ResetCountClickListener(editor, rateDialog));

                    dontShowBtn.setOnClickListener(new DontShowAgainClickListener(editor, rateDialog));
                    rateDialog.show();
                }
            }
            // Saves the launch count and first-launch date whether or not the dialog was shown.
            editor.apply();
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<JSONObject> loader) {
    }

    @Override
    public void onResume() {
        super.onResume();
        //Store update | inApp Updates
        if (AppConfig.updateShow) {
            // The update info is fetched again on every resume, and startUpdate runs only when
            // updateAvailability equals 3.
            appUpdateManager.getUpdateInfo().addOnSuccessListener(
                    updateInfo -> {
                        if (updateInfo.updateAvailability == 3) {
                            try {
                                // Starts the update flow with this activity as its host.
                                appUpdateManager.startUpdate(updateInfo, MainMenu.this);
                            } catch (IntentSender.SendIntentException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        int itemId = menuItem.getItemId();

        if (itemId == R.id.privacyPolicy) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/pages/wallpaper-privacy-policy"));
            try {
                // Chrome is tried first; if it is not installed, startActivity throws and the
                // catch opens the same page in any browser.
                intent.setPackage("com.android.chrome");
                startActivity(intent);
            } catch (Exception exception) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/pages/wallpaper-privacy-policy")));
            }
            return true;

        } else if (itemId == R.id.rateApp) {
            Intent goMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            goMarket.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            try {
                // The Play Store app is targeted first, and ActivityNotFoundException falls back
                // to the web listing for the same package name.
                goMarket.setPackage("com.android.vending");
                startActivity(goMarket);
            } catch (android.content.ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            return true;

        } else if (itemId == R.id.shareApp) {
            // Failures while building or starting the share chooser are ignored, and the item
            // still counts as handled.
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String shareMessage = "\nLet me recommend you this application\n\n";
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, "choose one"));
            } catch (Exception ignored) {
            }
            return true;
        } else {
            // Items this activity does not handle are passed to the default handling.
            return super.onOptionsItemSelected(menuItem);
        }

    }
}
