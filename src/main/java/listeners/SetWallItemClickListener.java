/*
 * Item click handler for the set-wallpaper panel. It hides the choices, shows the loading card,
 * and hands the chosen target to DetailItem.loadImageAsync.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.quatatra.wallpaper.activity.DetailItem;

/** Home, Lock or Both in the set-wallpaper panel: sets the wallpaper there, off the main thread. */
public final class SetWallItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Indexed by list position, so the rows must stay in home, lock, all order; a fourth row would
     * throw ArrayIndexOutOfBoundsException.
     */
    private static final String[] TARGETS = {"home", "lock", "all"};
    public final DetailItem activity;

    public SetWallItemClickListener(DetailItem activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.setWallCard.setVisibility(View.GONE);
        activity.loadingCard.setVisibility(View.VISIBLE);
        DetailItem.loadImageAsync(activity, TARGETS[position]);
    }
}
