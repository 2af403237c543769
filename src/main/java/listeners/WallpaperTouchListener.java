/*
 * Turns swipes on the detail image into moves through the items list. Both directions call show
 * with the DetailItem's position shifted by one. show then updates the activity's state, rebinds
 * the image, and may open the loading dialog that leads to an interstitial.
 */
package listeners;

import android.content.Context;
import android.view.View;

import com.quatatra.wallpaper.activity.DetailItem;

import java.util.ArrayList;

import app.ads2.InterstitialAds;
import app.ads2.SwipeTouchListener;
import config.AppConfig;
import model.WallpaperItem;

/**
 * Swipes on the detail image: left shows the next wallpaper, right the previous one, each with the
 * swipe interstitial when the config turns it on.
 */
public final class WallpaperTouchListener extends SwipeTouchListener {
    public final DetailItem activity;
    public final ArrayList<WallpaperItem> items;

    public WallpaperTouchListener(Context context, DetailItem activity, ArrayList<WallpaperItem> items) {
        super(context);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void swipeLeft() {
        show(activity.position + 1);
    }

    @Override
    public void swipeRight() {
        show(activity.position - 1);
    }

    private void show(int position) {
        // Moves past either end are ignored: a left swipe on the last item or a right swipe on the
        // first leaves everything, the hint included, unchanged.
        if (position < 0 || position >= items.size()) return;
        // The hint has been followed: it is not shown again.
        activity.preferences.edit().putBoolean("FirstHorizontalScroll", true).apply();
        activity.handHint.clearAnimation();
        activity.handHint.setVisibility(View.GONE);
        activity.position = position;
        DetailItem.imageUrl = items.get(position).imageUrl;
        activity.itemId = String.valueOf(items.get(position).number);
        // ready is cleared before rebinding, so the set-wallpaper button waits until SaveImageTask
        // has written the new image and set it back to true.
        activity.ready = false;
        activity.bindImageAndButtons();
        if (AppConfig.admobSwipeTouchInterstitialShow) InterstitialAds.showLoadingDialog(activity);
    }
}
