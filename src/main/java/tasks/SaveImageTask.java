/*
 * Worker-thread step that runs after the detail image loads. It reaches the DetailItem through the
 * Glide view target's context, writes the activity's bitmap to cacheFile as a full-quality JPEG,
 * and then sets ready on the UI thread.
 */
package tasks;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.ViewTarget;
import com.quatatra.wallpaper.activity.DetailItem;

import java.io.FileOutputStream;

/**
 * Kind 8, run on its own thread once the detail image has loaded: keeps the bitmap as the JPEG
 * that share sends, then lets the set-wallpaper button work.
 */
public final class SaveImageTask implements Runnable {
    public final Object target;
    public final int kind;

    public SaveImageTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The view's context must be the DetailItem itself; a wrapped context would fail this
        // cast.
        DetailItem item = (DetailItem) ((ViewTarget<?, ?>) target).getView().getContext();
        try (FileOutputStream out = new FileOutputStream(item.cacheFile)) {
            item.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even when the write failed, since the catch only logs.
        item.runOnUiThread(() -> item.ready = true);
    }
}
