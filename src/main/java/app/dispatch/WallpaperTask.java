/*
 * Runs one of six deferred actions as a Runnable. Modes 0 to 4 forward the stored owner, argument
 * and extra to helper methods. Any other mode loads the image at DetailItem.imageUrl and installs
 * it as wallpaper. It then reports success or failure by posting a ResultTask to the stored
 * Handler, so the outcome is handled on that Handler's thread.
 */
package app.dispatch;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.impl.jb;
import com.applovin.impl.lg;
import com.applovin.impl.sdk.m;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.quatatra.wallpaper.activity.DetailItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class WallpaperTask implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object argument;
    public final Object extra;

    public WallpaperTask(Object owner, Object argument, Object extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                com.applovin.impl.c5_2.c((com.applovin.impl.c5_2) owner, (List) argument,
                        (CustomTabsSession) extra);
                break;
            case 1:
                jb.c((jb) owner, (com.applovin.impl.sdk.ad.b_2) argument, (Runnable) extra);
                break;
            case 2:
                lg.f((lg) owner, (String) argument, (Runnable) extra);
                break;
            case 3:
                m.a((m) owner, (Long) argument, extra);
                break;
            case 4:
                ImageViewUtils.g((com.applovin.impl.sdk.j) owner,
                        (Bitmap) argument, (ImageView) extra);
                break;
            // Any mode outside 0 to 4 lands here, with owner as the DetailItem, argument as the
            // target screen name and extra as the Handler.
            default: {
                DetailItem item = (DetailItem) owner;
                String target = (String) argument;
                Handler handler = (Handler) extra;
                // The result stays "0" unless every step through the setBitmap switch completes,
                // and only then becomes "1".
                String result = "0";
                try {
                    WallpaperManager manager = WallpaperManager.getInstance(item);
                    Bitmap bitmap = null;
                    try {
                        // An I/O failure here is only printed: bitmap stays null, the scaling step
                        // then throws, and the outer catch leaves "0".
                        InputStream stream = DetailItem.openStream(DetailItem.imageUrl);
                        bitmap = BitmapFactory.decodeStream(stream);
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Stretches the image to exactly the screen size stored on the item, for
                    // example 1080 by 1920, without filtering and without keeping the source
                    // aspect ratio.
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                            item.screenWidth, item.screenHeight, false);
                    manager.setWallpaperOffsetSteps(0.0F, 0.0F);
                    // A null target throws NullPointerException here, which is caught and leaves
                    // "0". "home" and "lock" pass the system or lock flag, while "all" uses the
                    // single-argument setBitmap with no flag.
                    switch (target) {
                        case "home":
                            manager.setBitmap(scaled, null, true, WallpaperManager.FLAG_SYSTEM);
                            break;
                        case "lock":
                            manager.setBitmap(scaled, null, true, WallpaperManager.FLAG_LOCK);
                            break;
                        case "all":
                            manager.setBitmap(scaled);
                            break;
                    }
                    result = "1";
                } catch (Exception e) {
                    // any failure leaves the result at "0"
                }
                // Runs after the try block, so successes and caught failures alike are reported
                // through the Handler.
                handler.post(new ResultTask(5, item, result));
                break;
            }
        }
    }
}
