/*
 * Shows a three-column grid of the wallpapers in one category. The heading comes from the
 * "CatName" value in the "CategoryName" preferences. The wallpapers come from the array that the
 * intent extra "catName" selects in MainMenu.cachedJson, so these two values are read from
 * separate places. Parsed entries become numbered WallpaperItem objects in a WallpaperAdapter.
 * NativeAdLoader may then wrap that adapter with native ads; if it returns nothing or throws, the
 * plain adapter is used.
 */
package com.quatatra.wallpaper.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.wallpaper.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.BannerAds;
import app.ads2.InterstitialAds;
import app.ads2.NativeAdLoader;

import config.AppConfig;

import listeners.CategoryItemClickListener;
import listeners.CategorySpanSizeLookup;

import app.ui.adapter.WallpaperAdapter;

import model.WallpaperItem;

public class CategoryItems extends AppCompatActivity {

    public TextView textViewCategoryName;
    public RecyclerView recyclerView;
    public ArrayList<WallpaperItem> items;
    public WallpaperAdapter adapter;

    /**
     * finish() does not end this method, so the interstitial is still requested while the activity
     * closes.
     */
    public void back(View view) {
        finish();
        InterstitialAds.showInterstitial(this, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_items);

        textViewCategoryName = findViewById(R.id.tv_catNameCategory);

        // An empty default gives the heading " wallpapers" when no category name has been saved.
        SharedPreferences preferences = getSharedPreferences("CategoryName", Context.MODE_PRIVATE);
        String categoryName = preferences.getString("CatName", "");
        textViewCategoryName.setText(categoryName + " wallpapers");

        // The banner loads only when bannerLayoutsVisible contains "category". A null value or any other
        // value hides the whole banner layout.
        String adPlacement = AppConfig.bannerLayoutsVisible;
        if (adPlacement != null) {
            if (adPlacement.contains("category"))
                BannerAds.loadGoogleBanner(this, R.id.banner_category_container);
            else
                findViewById(R.id.banner_categoryLayout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.banner_categoryLayout).setVisibility(View.GONE);
        }

        Window window = getWindow();
        // The status bar color set next only takes effect while the window draws the system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        //Do Permission Stuff
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            // Both permissions are requested together, with request code 0, whenever either one is
            // missing.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        }


        //Load ArrayList from category JSON
        Intent intent = getIntent();
        // This key selects the JSON array and may differ from the heading text read from
        // preferences.
        String catName = intent.getStringExtra("catName");
        items = new ArrayList<>();

        // With no cached JSON the list stays empty and the grid shows nothing.
        JSONObject mainJSON = MainMenu.cachedJson;
        if (mainJSON != null) {
            try {
                // A missing key or a malformed entry throws JSONException. Items added before the
                // failure stay in the list.
                JSONArray itemsJSON = mainJSON.getJSONArray(catName);
                for (int item = 0; item < itemsJSON.length(); item++) {
                    JSONObject itemObj = itemsJSON.getJSONObject(item);
                    // Numbers start at 1, so the third array entry (index 2) becomes item 3.
                    WallpaperItem clockItem = new WallpaperItem(itemObj.getString("imgUrl"), item + 1);
                    items.add(clockItem);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        recyclerView = findViewById(R.id.recyclerViewCategoryItems);

        //Initialise adapter
        adapter = new WallpaperAdapter(this);
        // The adapter holds this same list instance, which already has all its items before the
        // adapter is attached.
        adapter.wallpapers = items;
        adapter.notifyDataSetChanged();
        adapter.listener = new CategoryItemClickListener(this);

        // Three columns. The span lookup set below, when ads are present, can change how many
        // columns a cell takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);

        try {
            //Generate List with Ads
            NativeAdLoader.NativeAdResult nativeAdResult =
                    NativeAdLoader.createNativeAd(this, adapter, AppConfig.itemsActivityNativeSize, AppConfig.categoryNativeInterval);

            // The ad-aware span lookup is only installed when NativeAdLoader produced one of the
            // two ad adapters.
            if (nativeAdResult.nativeAd != null || nativeAdResult.adapter != null) {
                gridLayoutManager.setSpanSizeLookup(new CategorySpanSizeLookup(this));
                recyclerView.setLayoutManager(gridLayoutManager);

                // A native ad adapter takes priority. loadAds() is called only on the second kind,
                // after it has been attached.
                if (nativeAdResult.nativeAd != null)
                    recyclerView.setAdapter(nativeAdResult.nativeAd);
                else {
                    recyclerView.setAdapter(nativeAdResult.adapter);
                    nativeAdResult.adapter.loadAds();
                }
            } else {
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);
        }

    }
}
