/*
 * Dialog button handler that starts SplashLaunchActivity in a fresh task and finishes the caller.
 */
package listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.quatatra.wallpaper.SplashLaunchActivity;

/** Restarts the app from its splash screen, which fetches the config again. */
public final class RestartClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public RestartClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so
        // pressing back from the splash cannot return to the old screens.
        activity.startActivity(new Intent(activity, SplashLaunchActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
