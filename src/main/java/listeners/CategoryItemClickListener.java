/*
 * Starts DetailItem for a tapped wallpaper. It passes the position and the whole items list as
 * Parcelable extras, so the detail screen can move to neighbouring wallpapers without loading the
 * list again.
 */
package listeners;

import android.content.Intent;

import com.quatatra.wallpaper.activity.CategoryItems;
import com.quatatra.wallpaper.activity.DetailItem;

import app.ui.adapter.OnPositionSelectedListener;

/** Opens the clicked wallpaper full screen, with the category's list for swiping. */
public final class CategoryItemClickListener implements OnPositionSelectedListener {
    public final CategoryItems activity;

    public CategoryItemClickListener(CategoryItems activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionSelected(int position) {
        Intent intent = new Intent(activity, DetailItem.class);
        intent.putExtra("position", position);
        // Each element is written into the intent through WallpaperItem.writeToParcel.
        intent.putParcelableArrayListExtra("itemsList", activity.items);
        activity.startActivity(intent);
    }
}
