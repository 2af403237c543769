/*
 * Defers one of two calls, chosen by kind. Kind 0 hands a SupportSQLiteQuery and a
 * QueryInterceptorProgram to QueryInterceptorDatabase.a. Any other kind hands an ad and a Map to
 * fc.g for a reward listener.
 */
package workers;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.applovin.impl.fc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class QueryRewardRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public QueryRewardRunnable(final Object target, final Object argument, final Object extra, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object extra = this.extra;
        final Object argument = this.argument;
        final Object target = this.target;
        // Every nonzero kind, not just 1, takes the reward branch, so a mismatched target fails on
        // the listener cast.
        if (kind != 0) {
            fc.g((AppLovinAdRewardListener) target, (AppLovinAd) argument, (Map) extra);
        } else {
            QueryInterceptorDatabase.a((QueryInterceptorDatabase) target, (SupportSQLiteQuery) argument, (QueryInterceptorProgram) extra);
        }
    }
}
