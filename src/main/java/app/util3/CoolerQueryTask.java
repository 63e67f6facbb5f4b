/*
 * Callable that runs one SELECT on the cooler DAO's database and maps the cursor by mode. Mode 0
 * yields a list of every CoolerEntity, mode 1 a nullable Boolean from column 0 of the first row,
 * and any other mode the first CoolerEntity or null. Integer flag columns become Booleans, with
 * nonzero as true and NULL as null. Each call closes its cursor in finally. Modes other than 0
 * also release the query then, while mode 0 releases it only in finalize, so the LiveData from
 * getAll can run it again.
 */
package app.util3;

import android.database.Cursor;

import f2.h0_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CoolerQueryTask implements Callable {

    public final int mode;

    public final CoolerDao dao;

    public final h0_2 query;

    public CoolerQueryTask(CoolerDao coolerDao, h0_2 sqlQuery, int mode) {
         this.mode = mode;
        this.dao = coolerDao;
        this.query = sqlQuery;
    }

    @Override
    public final void finalize() throws Throwable {
        switch ( this.mode) {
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
        Boolean ownerApp;
        Boolean result;
        // nonZero is set only in mode 1 and stays false for a stored 0, so 0 returns Boolean.FALSE
        // rather than null.
        boolean nonZero = false;
        switch ( this.mode) {
            case 0:
                Cursor cursor = uj.q_2.u(this.dao.database, this.query, false);
                try {
                    // Indexes for all five columns are computed once and reused for each row.
                    int i = rc.k_2.i(cursor, "packageName");
                    int i2 = rc.k_2.i(cursor, "appName");
                    int i3 = rc.k_2.i(cursor, "isSysApp");
                    int i4 = rc.k_2.i(cursor, "isOwnerApp");
                    int i5 = rc.k_2.i(cursor, "lastTimeScaned");
                    // Capacity comes from getCount. With no rows the loop is skipped and an empty
                    // list is returned.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String packageName = cursor.isNull(i) ? null : cursor.getString(i);
                        String appName = cursor.isNull(i2) ? null : cursor.getString(i2);
                        // Flag mapping: a stored 1 gives true, 0 gives false, and NULL gives null.
                        // A row with isSysApp 2 and isOwnerApp NULL becomes (true, null).
                        Integer sysAppInt = cursor.isNull(i3) ? null : Integer.valueOf(cursor.getInt(i3));
                        Boolean sysApp = sysAppInt == null ? null : Boolean.valueOf(sysAppInt.intValue() != 0);
                        Integer ownerAppInt = cursor.isNull(i4) ? null : Integer.valueOf(cursor.getInt(i4));
                        if (ownerAppInt == null) {
                            ownerApp = null;
                        } else {
                            ownerApp = Boolean.valueOf(ownerAppInt.intValue() != 0);
                        }
                        arrayList.add(new CoolerEntity(packageName, appName, sysApp, ownerApp, cursor.getLong(i5)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            case 1:
                Cursor cursor2 = uj.q_2.u(this.dao.database, this.query, false);
                try {
                    Integer num = null;
                    // With no first row the result is null, and a NULL in column 0 also gives
                    // null, so callers must handle three outcomes.
                    if (cursor2.moveToFirst()) {
                        if (!cursor2.isNull(0)) {
                            num = Integer.valueOf(cursor2.getInt(0));
                        }
                        if (num == null) {
                            result = null;
                        } else {
                            if (num.intValue() != 0) {
                                nonZero = true;
                            }
                            result = Boolean.valueOf(nonZero);
                        }
                        return result;
                    }
                    return null;
                } finally{
                    cursor2.close();
                    this.query.release();
                }
            default:
                Cursor cursor3 = uj.q_2.u(this.dao.database, this.query, false);
                try {
                    int i6 = rc.k_2.i(cursor3, "packageName");
                    int i7 = rc.k_2.i(cursor3, "appName");
                    int i8 = rc.k_2.i(cursor3, "isSysApp");
                    int i9 = rc.k_2.i(cursor3, "isOwnerApp");
                    int i10 = rc.k_2.i(cursor3, "lastTimeScaned");
                    // Only the first row is mapped, even if several rows share the package name,
                    // and no row returns null.
                    if (cursor3.moveToFirst()) {
                        String packageName = cursor3.isNull(i6) ? null : cursor3.getString(i6);
                        String appName = cursor3.isNull(i7) ? null : cursor3.getString(i7);
                        Integer sysAppInt = cursor3.isNull(i8) ? null : Integer.valueOf(cursor3.getInt(i8));
                        Boolean sysApp = sysAppInt == null ? null : Boolean.valueOf(sysAppInt.intValue() != 0);
                        Integer ownerAppInt = cursor3.isNull(i9) ? null : Integer.valueOf(cursor3.getInt(i9));
                        if (ownerAppInt == null) {
                            ownerApp = null;
                        } else {
                            ownerApp = Boolean.valueOf(ownerAppInt.intValue() != 0);
                        }
                        return new CoolerEntity(packageName, appName, sysApp, ownerApp, cursor3.getLong(i10));
                    }
                    return null;
                } finally {
                    cursor3.close();
                    this.query.release();
                }
        }
    }
}
