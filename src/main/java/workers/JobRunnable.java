/*
 * Runs one of six deferred calls, chosen by kind. Kinds 0 to 3 forward the target and argument to
 * static helpers for the query database, the constraint tracker, an ad web view and SDK
 * initialization. Kind 4 ends a JobInfoSchedulerService job, and any other kind uses only the
 * argument.
 */
package workers;

import android.app.job.JobParameters;
import android.content.Intent;
import android.webkit.WebView;

import androidx.room.QueryInterceptorDatabase;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.List;

public final class JobRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public JobRunnable(final int kind, final Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object argument = this.argument;
        final Object target = this.target;
        switch (kind) {
            default:
                // Kinds outside 0 to 4 ignore target and pass only the argument, cast to Intent,
                // to d8.k.a.
                d8.k.a((Intent) argument);
                break;
            case 4:
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                break;
            case 3:
                com.applovin.impl.sdk.j.q((com.applovin.impl.sdk.j) target, (AppLovinSdk.SdkInitializationListener) argument);
                break;
            case 2:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) target, (WebView) argument);
                break;
            case 1:
                // The slots are reversed here: target carries the List and argument the
                // ConstraintTracker.
                ConstraintTracker.a((List) target, (ConstraintTracker) argument);
                break;
            case 0:
                QueryInterceptorDatabase.p((QueryInterceptorDatabase) target, (String) argument);
                break;
        }
    }
}
