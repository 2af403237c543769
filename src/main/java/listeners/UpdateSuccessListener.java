/*
 * Success callback for an update query. When the returned UpdateInfo reports availability 2, it
 * asks MainMenu's appUpdateManager to start the update, with MainMenu as the host activity.
 */
package listeners;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.quatatra.wallpaper.activity.MainMenu;

import update.UpdateInfo;

/** Starts the update when the store has one (availability 2). */
public final class UpdateSuccessListener implements OnSuccessListener<UpdateInfo> {
    public final Context context;
    public final MainMenu activity;

    public UpdateSuccessListener(Context context, MainMenu activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onSuccess(UpdateInfo updateInfo) {
        if (updateInfo.updateAvailability == 2) {
            try {
                activity.appUpdateManager.startUpdate(updateInfo, activity);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
