/*
 * Defers one of two calls, chosen by kind. Kind 0 passes a SupportSQLiteQuery and a
 * QueryInterceptorProgram to QueryInterceptorDatabase.o. Any other kind passes adapter response
 * parameters and an Activity to com.applovin.impl.mediation.g.c.
 */
package workers;

import android.app.Activity;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class QueryAdapterRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public QueryAdapterRunnable(final Object target, final Object argument, final Object extra, final int kind) {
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
        // Only exact 0 takes the query branch; kind 1, 5 or -1 all cast target to
        // com.applovin.impl.mediation.g.
        if (kind != 0) {
            com.applovin.impl.mediation.g.c((com.applovin.impl.mediation.g) target, (MaxAdapterResponseParameters) argument, (Activity) extra);
        } else {
            QueryInterceptorDatabase.o((QueryInterceptorDatabase) target, (SupportSQLiteQuery) argument, (QueryInterceptorProgram) extra);
        }
    }
}
