/*
 * Holds two objects and serves three callbacks with them. The Activity callback passes them to
 * c0_2.d with the activity cast to MaxDebuggerAdUnitWaterfallsListActivity. The apply step checks
 * a SQLite store for events under one transport context. The execute step hands the second object,
 * as an Iterable, to field c of an i3.m.
 */
package app.dispatch;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import c3.t_2;

import com.applovin.impl.c0_2;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

import i3.m;

public final class DebuggerWaterfallTask implements com.applovin.impl.r_2.b_2, k3.b_2.a_2, j3.r_2.a_2 {

    public final Object first;
    public final Object second;

    public DebuggerWaterfallTask(Object target, Object extra) {
        this.first = target;
        this.second = extra;
    }

    @Override
    public final void a(Activity activity) {
        c0_2.d((com.applovin.impl.z) this.first, (com.applovin.impl.sdk.j) this.second, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }

    // Whether any event is stored for the given transport context.
    @Override
    public final Object apply(Object value) {
        j3.r_2 store = (j3.r_2) this.first;
        t_2 transport = (t_2) this.second;
        SQLiteDatabase database = (SQLiteDatabase) value;
        z2.b_2 logger = j3.r_2.h;
        // Calling getClass() throws NullPointerException when the store is null, before any
        // database work starts.
        store.getClass();
        Long id = j3.r_2.j(database, transport);
        // A context with no stored id cannot have events, so the query is skipped and false is
        // returned.
        if (id == null) {
            return Boolean.FALSE;
        }
        // The query runs on the database from store.h(); only the id lookup above uses the
        // database passed in. LIMIT 1 stops at the first match, because only whether a row exists
        // matters.
        Cursor cursor = store.h().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{id.toString()});
        try {
            boolean moveToNext = cursor.moveToNext();
            return Boolean.valueOf(moveToNext);
        } finally {
            cursor.close();
        }
    }

    @Override
    public final Object execute() {
        ((m) this.first).c.e((Iterable) this.second);
        return null;
    }
}
