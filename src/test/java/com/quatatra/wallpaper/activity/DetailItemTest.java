/*
 * Exercises the wallpaper detail screen reached through AppRun.openWallpaper(category, position):
 * image loading with the hand hint, the set-wallpaper panel, failure to fetch, download, share,
 * and swipes between neighbours. Several tests first wait for detail.ready, after which bitmap and
 * cacheFile are filled; setting and sharing depend on them. WallpaperManager, DownloadManager,
 * toasts and started intents are observed through Robolectric shadows.
 */
package com.quatatra.wallpaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.quatatra.wallpaper.AppRun;
import com.quatatra.wallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5 to 9: the detail screen of a wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class DetailItemTest {
    @Test
    public void wallpaperClickOpensItsImageWithTheHandHint() throws Exception {
        DetailItem detail = AppRun.openWallpaper(0, 1);
        // Category 0, position 1 gives itemId "2" and wallpaper2.png in the sample data.
        assertEquals(1, detail.position);
        assertEquals("2", detail.itemId);
        assertTrue(DetailItem.imageUrl.endsWith("/images/wallpaper2.png"));
        assertEquals(View.VISIBLE, detail.handHint.getVisibility());
        // ready turns true once the image is fetched; from then on the bitmap exists and the cache
        // file is not empty.
        AppRun.runUntil(() -> detail.ready);
        assertNotNull(detail.bitmap);
        assertTrue(detail.cacheFile.length() > 0);
    }

    @Test
    public void setButtonOpensThePanelAndEachChoiceSetsTheWallpaper() throws Exception {
        DetailItem detail = AppRun.openWallpaper(0, 0);
        AppRun.runUntil(() -> detail.ready);
        detail.setWallpaperButton.performClick();
        assertEquals(View.VISIBLE, detail.setWallCard.getVisibility());
        // Gives the slot checked for each choice: the system slot for choices 0 and 2, the lock
        // slot for choice 1.
        int[] flags = {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK, WallpaperManager.FLAG_SYSTEM};
        for (int choice = 0; choice < 3; choice++) {
            // Clears the toast record so the wait below sees only this choice's toast.
            ShadowToast.reset();
            detail.setWallList.performItemClick(null, choice, choice);
            // The loading card shows right after the click and is hidden again by the time the
            // result toast appears.
            assertEquals(View.VISIBLE, detail.loadingCard.getVisibility());
            AppRun.runUntil(() -> ShadowToast.getLatestToast() != null);
            assertEquals(detail.getString(R.string.wallpaper_added), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, detail.loadingCard.getVisibility());
            Bitmap set = shadowOf(WallpaperManager.getInstance(detail)).getBitmap(flags[choice]);
            // The bitmap that was set matches the activity's screenWidth by screenHeight.
            assertEquals(detail.screenWidth, set.getWidth());
            assertEquals(detail.screenHeight, set.getHeight());
        }
    }

    @Test
    public void aWallpaperThatCannotBeFetchedIsReportedNotSet() throws Exception {
        DetailItem detail = AppRun.openWallpaper(0, 0);
        AppRun.runUntil(() -> detail.ready);
        // Points the static URL at a file the server does not have; openStream gives null for it,
        // the set reports failure, and the system slot stays empty.
        DetailItem.imageUrl = DetailItem.imageUrl.replace("wallpaper1.png", "missing.png");
        assertNull(DetailItem.openStream(DetailItem.imageUrl));
        detail.setWallpaperButton.performClick();
        detail.setWallList.performItemClick(null, 0, 0);
        AppRun.runUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(detail.getString(R.string.wallpaper_not_added), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void downloadEnqueuesTheImageOrAsksForThePermission() throws Exception {
        DetailItem detail = AppRun.openWallpaper(1, 1);
        detail.downloadButton.performClick();
        // Without the storage permission the button asks for it with request code 1000 and
        // enqueues nothing.
        assertEquals(1000, shadowOf(detail).getLastRequestedPermission().requestCode);
        DownloadManager downloads = (DownloadManager) detail.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(downloads).getRequestCount());

        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Once the permission is granted, the button and the menu item each enqueue one request,
        // so getRequest(1) is the second of them.
        detail.downloadButton.performClick();
        shadowOf(detail).clickMenuItem(R.id.item_download);
        assertEquals(2, shadowOf(downloads).getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(1));
        assertEquals(Uri.parse(DetailItem.imageUrl), request.getUri());
        // For category 1 (Nature) at position 1, the title is "Nature 2" and the file is saved
        // under "Nature 2.jpg".
        assertEquals("Nature 2", request.getTitle());
        assertTrue(request.getDestination().toString().endsWith("Nature 2.jpg"));
    }

    @Test
    public void shareButtonAndMenuItemSendTheCachedJpeg() throws Exception {
        DetailItem detail = AppRun.openWallpaper(0, 0);
        AppRun.runUntil(() -> detail.ready);
        detail.shareButton.performClick();
        shadowOf(detail).clickMenuItem(R.id.item_share);
        // The button and the menu item each start one chooser; both wrap the same JPEG share of
        // the cached file, with read permission granted to the receiver.
        for (int i = 0; i < 2; i++) {
            Intent chooser = AppRun.nextStarted();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("image/jpeg", share.getType());
            Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("content://com.quatatra.wallpaper.provider/cache/cache.jpg", uri.toString());
            assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }
    }

    @Test
    public void swipesShowTheNextAndPreviousWallpaperWithinTheList() throws Exception {
        DetailItem detail = AppRun.openWallpaper(0, 0);
        // A right drag at position 0 changes nothing, because there is no earlier wallpaper.
        AppRun.swipe(detail, 50, 400);
        assertEquals(0, detail.position);
        AppRun.swipe(detail, 400, 50);
        assertEquals(1, detail.position);
        assertTrue(DetailItem.imageUrl.endsWith("/images/wallpaper2.png"));
        // After the first move the hand hint is hidden and the FirstHorizontalScroll key is
        // stored.
        assertEquals(View.GONE, detail.handHint.getVisibility());
        assertTrue(detail.preferences.contains("FirstHorizontalScroll"));
        // A left drag at index 1, the last wallpaper of category 0, stays put.
        AppRun.swipe(detail, 400, 50);
        assertEquals(1, detail.position);
        AppRun.swipe(detail, 50, 400);
        assertEquals(0, detail.position);
        // Waits for the first image to load again before checking that the static URL followed the
        // swipe back.
        AppRun.runUntil(() -> detail.ready);
        assertTrue(DetailItem.imageUrl.endsWith("/images/wallpaper1.png"));
    }
}
