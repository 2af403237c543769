/*
 * Shows one wallpaper full screen, taken from a list and position passed in the intent, with
 * controls to set it, download it or share it. onCreate reads the category name, clears the cached
 * image file and stores the chosen item's URL in the static imageUrl. It then calls
 * bindImageAndButtons, which loads the bitmap through Glide and wires the three buttons. The
 * set-wallpaper button toggles an options card through panelState, but only while ready is true.
 * Downloads go through DownloadManager, and sharing hands cache.jpg to other apps through a
 * FileProvider URI. The static openStream and loadImageAsync helpers serve background image
 * loading through WallpaperTask.
 */
package com.quatatra.wallpaper.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quatatra.wallpaper.R;

import tasks.SaveImageTask;

import app.dispatch.WallpaperTask;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads2.InterstitialAds;

import listeners.SetWallItemClickListener;
import listeners.WallpaperTouchListener;

import model.WallpaperItem;

public class DetailItem extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance and overwritten by each onCreate;
     * downloadWallpaper reads whatever value was set last.
     */
    public static String imageUrl;
    public int screenWidth, screenHeight;
    public Bitmap bitmap;
    public String categoryName, itemId;
    public File cacheFile;

    /**
     * Starts false, and the set-wallpaper button ignores taps until it becomes true.
     */
    public boolean ready = false;

    public CardView setWallCard, loadingCard;
    public ListView setWallList;
    public ImageView detailImage, handHint;
    public ImageButton setWallpaperButton, downloadButton, shareButton;
    public Animation pressAnimation;
    public SharedPreferences preferences;

    /**
     * 0 means the set-wallpaper card is hidden and 1 means it is shown; every path that hides the
     * card resets this to 0.
     */
    public int panelState = 0;
    public int position;

    //Open HTTP stream, null unless the response is 200
    public static InputStream openStream(String stringUrl) throws IOException {
        URL url = new URL(stringUrl);
        URLConnection urlConnection = url.openConnection();
        if (urlConnection instanceof HttpURLConnection) {
            try {
                HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
                httpConnection.setAllowUserInteraction(false);
                httpConnection.setInstanceFollowRedirects(true);
                httpConnection.setRequestMethod("GET");
                httpConnection.connect();
                int response = httpConnection.getResponseCode();
                if (response != HttpURLConnection.HTTP_OK) httpConnection.disconnect();

                return response == HttpURLConnection.HTTP_OK ? httpConnection.getInputStream() : null;

            } catch (Exception ex) {
                throw new IOException("Error connecting");
            }
        } else {
            throw new IOException("Not an HTTP connection");
        }
    }

    //Run the image task on a background thread
    public static void loadImageAsync(DetailItem detailItemContext, String url) {
        // Each call creates a new single-thread executor, shut down once its task ends. The handler
        // lets the task post back to the main thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new WallpaperTask(detailItemContext, url, handler, 5));
        // shutdown() does not cancel the task already submitted; it lets that task run and then
        // lets the thread end.
        executor.shutdown();
    }

    //Buttons
    public void back(View view) {
        finish();
        InterstitialAds.showInterstitial(this, false);
    }

    //Download Wallpaper
    public final void downloadWallpaper() {
        // When permission is denied, this tap only asks for it and downloads nothing; the user has
        // to tap again after granting.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED)
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
        else {
            Toast.makeText(this, R.string.wallpaper_downloading, Toast.LENGTH_SHORT).show();
            Uri uri = Uri.parse(imageUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri)
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                    .setTitle(categoryName + " " + itemId)
                    .setDescription("2131951943");
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, categoryName + " " + itemId + ".jpg");
            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_item);

        // On Android 9 and later, content may extend into the display cutout area along the short
        // edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        setWallCard = findViewById(R.id.setWall_card);
        setWallList = findViewById(R.id.setWall_list);
        loadingCard = findViewById(R.id.card_loading);
        handHint = findViewById(R.id.img_hand);

        panelState = 0;

        //Get Data from Activities
        SharedPreferences categoryName = getSharedPreferences("CategoryName", Context.MODE_PRIVATE);
        this.categoryName = categoryName.getString("CatName", "Wallpaper");

        // Loaded here, before the back, download and share actions call showInterstitial.
        InterstitialAds.loadInterstitial(this);

        //Defining Set Wallpaper, Download and Share Buttons
        setWallpaperButton = findViewById(R.id.btn_setWallpaper);
        downloadButton = findViewById(R.id.btn_download);
        shareButton = findViewById(R.id.btn_share);

        pressAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.btn_press);
        pressAnimation.setInterpolator(new DampedCosineInterpolator());
        setWallpaperButton.startAnimation(pressAnimation);

        //Delete Old Cache
        cacheFile = new File(getCacheDir(), "cache.jpg");
        if (cacheFile.exists()) cacheFile.delete();
        try {
            cacheFile.createNewFile();
        } catch (Exception ignore) {
        }

        preferences = getPreferences(MODE_PRIVATE);
        // The hand hint keeps showing on every visit until the "FirstHorizontalScroll" key appears
        // in this activity's own preferences file.
        if (!preferences.contains("FirstHorizontalScroll")) {
            handHint.setVisibility(View.VISIBLE);
            Animation mAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.left_to_right);
            handHint.startAnimation(mAnimation);
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        Intent intent = getIntent();
        // The position defaults to 0. A missing list or an out-of-range position makes the next
        // lines throw and crashes onCreate.
        position = intent.getIntExtra("position", 0);

        ArrayList<WallpaperItem> itemsList = intent.getParcelableArrayListExtra("itemsList");
        WallpaperItem wallpaperItem = itemsList.get(position);
        imageUrl = wallpaperItem.imageUrl;
        itemId = String.valueOf(wallpaperItem.number);

        detailImage = findViewById(R.id.imageViewDetail);
        // The touch listener gets the whole list as well as this activity.
        detailImage.setOnTouchListener(new WallpaperTouchListener(this, this, itemsList));

        bindImageAndButtons();
    }

    /**
     * Each call replaces all three click listeners and starts a new Glide load for the current
     * imageUrl.
     */
    public final void bindImageAndButtons() {
        //Load the wallpaper as a bitmap into the detail image
        Glide.with(getApplicationContext()).asBitmap().load(imageUrl).centerCrop()
                .into(new ViewTarget<ImageView, Bitmap>(detailImage) {
            @Override
            public final void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                // The bitmap is kept in a field before the save task starts. Inside this anonymous
                // target, this refers to the ViewTarget, not the activity, and that is what
                // SaveImageTask receives.
                DetailItem.this.bitmap = resource;
                DetailItem.this.detailImage.setImageBitmap(resource);
                new Thread(new SaveImageTask(this, 8)).start();
            }

            // Left empty, so the view keeps showing the last bitmap when Glide clears the request.
            @Override
            public final void onLoadCleared(Drawable drawable) {
            }
        });

        //Set Wallpaper Button Actions
        setWallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ready) {
                    try {
                        // Toggles the card. Opening it stops the press animation and shows a close
                        // icon; closing it restores both.
                        if (panelState == 0) {
                            setWallCard.setVisibility(View.VISIBLE);
                            setWallpaperButton.setImageResource(R.drawable.ic_close);
                            setWallpaperButton.clearAnimation();
                            panelState = 1;
                        } else {
                            setWallCard.setVisibility(View.GONE);
                            setWallpaperButton.setImageResource(R.drawable.ic_set_wall);
                            setWallpaperButton.startAnimation(pressAnimation);
                            panelState = 0;
                        }
                        //Options in Set Wallpaper list
                        setWallList.setOnItemClickListener(new SetWallItemClickListener(DetailItem.this));

                    } catch (Exception e) {
                        loadingCard.setVisibility(View.GONE);
                        setWallCard.setVisibility(View.GONE);
                        setWallpaperButton.setImageResource(R.drawable.ic_set_wall);
                        setWallpaperButton.setVisibility(View.VISIBLE);
                        Toast.makeText(getBaseContext(), R.string.wallpaper_not_added, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        //Download Button Actions
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadWallpaper();
                // Download and share both close an open set-wallpaper card so the panel state
                // matches what is on screen.
                if (panelState != 0) {
                    setWallCard.setVisibility(View.GONE);
                    setWallpaperButton.setImageResource(R.drawable.ic_set_wall);
                    panelState = 0;
                }
                InterstitialAds.showInterstitial(DetailItem.this, false);
            }
        });

        //Share Button Action
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get Cache Uri and Share it
                try {
                    // The authority must equal the package name plus ".provider", matching the
                    // provider declared for the app. Any failure here is dropped silently and
                    // nothing is shared.
                    Uri cacheUri = FileProvider.getUriForFile(DetailItem.this,
                            getPackageName() + ".provider",
                            cacheFile);

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share.putExtra(Intent.EXTRA_STREAM, cacheUri);
                    share.setType("image/jpeg");
                    // Without the read grant, the receiving app could not open the content URI.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(share, "Share with"));
                } catch (Exception ignore) {
                }
                if (panelState != 0) {
                    setWallCard.setVisibility(View.GONE);
                    setWallpaperButton.setImageResource(R.drawable.ic_set_wall);
                    panelState = 0;
                }
                InterstitialAds.showInterstitial(DetailItem.this, false);
            }
        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.detail_item_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Resource IDs are compared in a switch, which is why the lint warning is suppressed. Menu
        // share repeats the share button's logic but leaves the card alone and shows no
        // interstitial.
        switch (item.getItemId()) {
            case R.id.item_download:
                downloadWallpaper();
                return true;
            case R.id.item_share:
                try {
                    Uri cacheUri = FileProvider.getUriForFile(DetailItem.this,
                            getPackageName() + ".provider",
                            cacheFile);

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    share.putExtra(Intent.EXTRA_STREAM, cacheUri);
                    share.setType("image/jpeg");
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(share, "Share with"));
                } catch (Exception ignore) {
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // clearMemory empties Glide's whole in-memory cache for the app, not only this bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            // Release Glide's memory cache and pools
            Glide.get(getApplicationContext()).clearMemory();
        }
    }

    /**
     * Computes 1 − e^(−t/decay)·cos(frequency·t). At t = 0 it gives 0. At t = 1 it gives 1 −
     * 0.368·cos(15) ≈ 1 + 0.368·0.760 ≈ 1.28, so the press animation ends past its target value
     * instead of settling at 1.
     */
    public final class DampedCosineInterpolator implements Interpolator {
        public double decay, frequency;

        public DampedCosineInterpolator() {
            // With decay 1 the envelope is e^(−t). Frequency 15 radians over the 0–1 input gives
            // about 2.4 oscillations.
            this.decay = 1.0;
            this.frequency = 15.0;
        }

        @Override
        public final float getInterpolation(float input) {
            return (float) (1.0 + (-1.0 * Math.pow(Math.E, -input / this.decay) * Math.cos(this.frequency * input)));
        }
    }

}
