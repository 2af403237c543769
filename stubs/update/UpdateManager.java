package update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the Play in-app update service: no app store is reached here. It answers "no update available" (1) unless a test sets {@link #availabilityForTests}; an
 * update is started by opening the app's store page.
 */
public final class UpdateManager {
    /** Set only by tests. */
    public static int availabilityForTests = 1;
    public final Context context;

    UpdateManager(Context context) {
        this.context = context;
    }

    public Task<UpdateInfo> getUpdateInfo() {
        return Tasks.forResult(new UpdateInfo(availabilityForTests));
    }

    public void startUpdate(UpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        // The info is ignored and no in-app flow runs, unlike Play, which downloads and installs
        // the update itself.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
