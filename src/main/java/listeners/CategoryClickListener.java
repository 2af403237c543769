/*
 * Position listener for the category grid. It looks the position up in MainMenu's categories list
 * and starts CategoryItems with that name as the "catName" extra.
 */
package listeners;

import android.content.Intent;

import com.quatatra.wallpaper.activity.CategoryItems;
import com.quatatra.wallpaper.activity.MainMenu;

import app.ui.adapter.OnPositionSelectedListener;

/** Opens the clicked category's wallpapers. */
public final class CategoryClickListener implements OnPositionSelectedListener {
    public final MainMenu activity;

    public CategoryClickListener(MainMenu activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionSelected(int position) {
        Intent intent = new Intent(activity, CategoryItems.class);
        // position is a category index, not an adapter row: in AdsTest, a click on adapter row 5
        // opens Black, index 4.
        intent.putExtra("catName", activity.categories.get(position).name);
        activity.startActivity(intent);
    }
}
