/*
 * Pairs a stored object with a millisecond cutoff for two callbacks. As a gc.a_2 it passes both,
 * with the value, to r0_2.I. As a j3.r_2.a_2 it counts and then removes old rows in the SQLite
 * database it is given.
 */
package app.dispatch;

import android.database.sqlite.SQLiteDatabase;

import com.applovin.impl.gc;
import com.applovin.impl.s0;

public final class EventCountRemover implements gc.a_2, j3.r_2.a_2 {

    public final Object first;
    public final long timestampMs;

    public EventCountRemover(Object target, long timestampMs) {
        this.first = target;
        this.timestampMs = timestampMs;
    }

    @Override
    public final void a(Object value) {
        com.applovin.impl.r0_2.I((s0.a_2) this.first, this.timestampMs, (s0) value);
    }

    // Counts the events older than the cutoff per transport, then deletes them.
    @Override
    public final Object apply(Object value) {
        j3.r_2 store = (j3.r_2) this.first;
        SQLiteDatabase database = (SQLiteDatabase) value;
        z2.b_2 logger = j3.r_2.h;
        store.getClass();
        // One argument array feeds both statements, so the counted rows and the deleted rows share
        // a single cutoff. Rows with a timestamp exactly equal to timestampMs are kept.
        String[] args = {String.valueOf(this.timestampMs)};
        j3.r_2.o(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new q1.j(store, 1));
        // The Integer returned is the number of rows delete removed.
        return Integer.valueOf(database.delete("events", "timestamp_ms < ?", args));
    }
}
