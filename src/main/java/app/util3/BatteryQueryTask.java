/*
 * Callable that runs one SELECT on the battery DAO's database and maps the cursor by mode. Mode 0
 * gives a list of every BatteryEntity, mode 1 a Boolean from column 0 of the first row, and any
 * other mode the first BatteryEntity or null. Every mode closes its cursor in finally. Modes other
 * than 0 release the query after one call. Mode 0 keeps it for later calls and releases it only in
 * finalize, which lets the LiveData from getAll rerun it.
 */
package app.util3;

import android.database.Cursor;

import f2.h0_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BatteryQueryTask implements Callable {
    public final int mode;
    public final BatteryDao dao;
    public final h0_2 query;

    public BatteryQueryTask(BatteryDao batteryDao, h0_2 sqlQuery, int mode) {
        this.mode = mode;
        this.dao = batteryDao;
        this.query = sqlQuery;
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.mode) {
            case 0:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                Cursor cursor = uj.q_2.u(this.dao.database, this.query, false);
                try {
                    // The three indexes are computed once before the loop and reused for every
                    // row.
                    int i = rc.k_2.i(cursor, "packageName");
                    int i2 = rc.k_2.i(cursor, "appName");
                    int i3 = rc.k_2.i(cursor, "lastTimeScaned");
                    // The list is sized from getCount, and an empty table returns an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        BatteryEntity batteryEntity = new BatteryEntity(cursor.isNull(i) ? null : cursor.getString(i), cursor.isNull(i2) ? null : cursor.getString(i2), cursor.getLong(i3));
                        arrayList.add(batteryEntity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            case 1:
                // Null when there is no row or the value is NULL.
                Boolean z = null;
                Cursor cursor2 = uj.q_2.u(this.dao.database, this.query, false);
                try {
                    Integer num = null;
                    if (cursor2.moveToFirst()) {
                        if (!cursor2.isNull(0)) {
                            num = Integer.valueOf(cursor2.getInt(0));
                        }
                        if (num != null) {
                            // Any nonzero value is true: 1 and 7 both give true, and 0 gives
                            // false.
                            z = num.intValue() != 0;
                        }
                    }
                    return z;
                } finally {
                    cursor2.close();
                    this.query.release();
                }
            default:
                Cursor cursor3 = uj.q_2.u(this.dao.database, this.query, false);
                try {
                    int i4 = rc.k_2.i(cursor3, "packageName");
                    int i5 = rc.k_2.i(cursor3, "appName");
                    int i6 = rc.k_2.i(cursor3, "lastTimeScaned");
                    // Only the first row is mapped, and a missing row returns null.
                    if (cursor3.moveToFirst()) {
                        return new BatteryEntity(cursor3.isNull(i4) ? null : cursor3.getString(i4), cursor3.isNull(i5) ? null : cursor3.getString(i5), cursor3.getLong(i6));
                    }
                    return null;
                } finally {
                    cursor3.close();
                    this.query.release();
                }
        }
    }
}
