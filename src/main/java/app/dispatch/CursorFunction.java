package app.dispatch;

import android.database.Cursor;
import android.os.Bundle;

import androidx.arch.core.util.Function;

import com.applovin.impl.l6_2;
import com.applovin.impl.ma;
import com.applovin.impl.o2_2;
import com.applovin.impl.tl;
import com.applovin.impl.xq;

import encoding.Encoding;

import persistence.SqliteStore;

/**
 * Serves three roles chosen by mode: o2_2.a_2 bundle parsing, a Function over tl values, and a
 * SqliteStore query function that reads a single long from a Cursor.
 */
public final class CursorFunction implements o2_2.a_2, Function, SqliteStore.QueryFunction {
    public final int mode;

    public CursorFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final o2_2 a(Bundle bundle) {
        switch (mode) {
            case 0:
                return l6_2.f_2.b(bundle);
            case 1:
                return ma.d(bundle);
            default:
                return xq.b(bundle);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Mode 2 maps a tl through b_2.F; every other mode treats the argument as a Cursor, while
        // in a() mode 2 instead falls to xq.b.
        switch (mode) {
            case 2:
                return com.applovin.impl.sdk.ad.b_2.F((tl) obj);
            default:
                Cursor cursor = (Cursor) obj;
                Encoding databaseHelper = SqliteStore.encoding;
                // Reads column 0 of the next row: a cursor whose row holds 42 yields 42L, an empty
                // cursor yields 0L, and the value is boxed to Long.
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
        }
    }
}
