/*
 * Runs on the main thread once a wallpaper has been set or has failed. It puts the DetailItem's
 * panel back to its closed state and reports the outcome in a long toast.
 */
package app.dispatch;

import android.view.View;
import android.widget.Toast;

import com.quatatra.wallpaper.R;
import com.quatatra.wallpaper.activity.DetailItem;

/**
 * Kind 5, posted to the main thread by WallpaperTask: closes the set-wallpaper panel and tells
 * whether the wallpaper was set ("1") or not.
 */
public final class ResultTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object result;

    public ResultTask(int kind, Object owner, Object result) {
        this.kind = kind;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        // owner must be the DetailItem itself, or this cast throws ClassCastException.
        DetailItem item = (DetailItem) owner;
        item.loadingCard.setVisibility(View.GONE);
        item.setWallCard.setVisibility(View.GONE);
        item.setWallpaperButton.setImageResource(R.drawable.ic_set_wall);
        item.panelState = 0;
        // Only the exact string "1" counts as success; any other result, null included, shows the
        // not-added message.
        Toast.makeText(item, "1".equals(result) ? R.string.wallpaper_added : R.string.wallpaper_not_added,
                Toast.LENGTH_LONG).show();
    }
}
