/*
 * Runs one of six calls, chosen by kind. Kinds 0 to 4 each call one method on the target. Any
 * other kind does a check for FirebaseMessaging: it reads the messaging SharedPreferences and,
 * unless they mark proxy notifications initialized, reads the manifest delegation flag. On API 29
 * and up it then runs u_2 with the context, that flag and a new TaskCompletionSource.
 */
package workers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import androidx.room.QueryInterceptorDatabase;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import d8.u_2;

public final class TokenRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TokenRunnable(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // default sits mid-switch but catches only kinds outside 0 to 4.
        switch (this.kind) {
            case 1:
                com.applovin.exoplayer2.ui.d_2.u((com.applovin.exoplayer2.ui.d_2) this.target);
                break;
            default:
                final FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                final Context context = firebaseMessaging.d;
                final Context applicationContext = context.getApplicationContext();
                // getApplicationContext can return null, so the stored context is used instead;
                // mode 0 is Context.MODE_PRIVATE.
                final Context preferencesContext = applicationContext != null ? applicationContext : context;
                final SharedPreferences sharedPreferences = preferencesContext.getSharedPreferences("com.google.firebase.messaging", 0);
                // Proxy notification setup runs only until it has been marked as initialized
                if (!sharedPreferences.getBoolean("proxy_notification_initialized", false)) {
                    boolean delegationEnabled;
                    try {
                        final Context applicationContext2 = context.getApplicationContext();
                        final PackageManager packageManager = applicationContext2.getPackageManager();
                        // Delegation starts true and stays true when the package manager or
                        // application info is null, when metadata is absent or lacks the key, or
                        // when the lookup throws NameNotFoundException; only an explicit manifest
                        // value can make it false.
                        delegationEnabled = true;
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, which is needed for
                            // applicationInfo.metaData to be filled.
                            final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext2.getPackageName(), 128);
                            if (applicationInfo != null) {
                                final BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                }
                            }
                        }
                    }
                    catch (PackageManager.NameNotFoundException ex) {
                        delegationEnabled = true;
                    }
                    // Below API 29 no work is done here beyond creating a completed task with a
                    // null result.
                    if (Build.VERSION.SDK_INT < 29) {
                        Tasks.forResult((Object) null);
                    } else {
                        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                        // u_2.run is called directly rather than scheduled, so it runs to its end
                        // on this thread before getTask is read.
                        new u_2(context, delegationEnabled, taskCompletionSource).run();
                        taskCompletionSource.getTask();
                    }
                }
                break;
            case 4:
                final f6.g g = (f6.g) this.target;
                // Kind 4 casts the target to f6.g and calls its t with true.
                g.t(true);
                break;
            case 3:
                com.applovin.impl.mediation.g.l((com.applovin.impl.mediation.g) this.target);
                break;
            case 2:
                com.applovin.impl.adview.a_2.l((com.applovin.impl.adview.a_2) this.target);
                break;
            case 0:
                QueryInterceptorDatabase.b((QueryInterceptorDatabase) this.target);
                break;
        }
    }
}
