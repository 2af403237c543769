/*
 * Dialog button handler that relaunches the current activity with its own starting intent, then
 * finishes the old instance, so extras such as catName carry over.
 */
package listeners;

import android.app.Activity;
import android.content.DialogInterface;

/** Opens the screen again, which loads the wallpapers JSON again. */
public final class RefreshClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public RefreshClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(activity.getIntent());
        activity.finish();
    }
}
