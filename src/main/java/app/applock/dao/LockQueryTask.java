/*
 * A Callable whose kind selects the read it runs against owner.base. Kind 0 turns every row into
 * an AppLockEntity list, and any other kind turns the first column of the first row into a
 * Boolean. Kind 0 keeps its statement until finalize, while the other kinds release it in call's
 * finally block.
 */
package app.applock.dao;

import android.database.Cursor;

import f2.c0_2;
import f2.h0_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import applock.AppLockEntity;

import uj.q_2;

public final class LockQueryTask implements Callable {

    public final AtomicFileStore owner;
    public final h0_2 statement;
    public final int kind;

    public LockQueryTask(AtomicFileStore owner, h0_2 statement, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        final Object result;
        final byte firstColumn = 0;
        switch (this.kind) {
            case 0:
                final Cursor u = q_2.u((c0_2) this.owner.base, this.statement, false);
                try {
                    // Column indexes are looked up by name once, before the loop, and reused for
                    // every row.
                    final int i = rc.k_2.i(u, "id");
                    final int i2 = rc.k_2.i(u, "packageName");
                    final ArrayList list = new ArrayList<Object>(u.getCount());
                    while (u.moveToNext()) {
                        Integer value;
                        // Null columns stay null in the entity rather than being read as 0 or as a
                        // string.
                        if (u.isNull(i)) {
                            value = null;
                        } else {
                            value = u.getInt(i);
                        }
                        String string;
                        if (u.isNull(i2)) {
                            string = null;
                        } else {
                            string = u.getString(i2);
                        }
                        list.add((Object)new AppLockEntity(value, string));
                    }
                    result = list;
                } finally {
                    // Only the cursor is closed here; for kind 0 the statement is released in
                    // finalize.
                    u.close();
                }
                return result;
            default:
                final Cursor u2 = q_2.u((c0_2) this.owner.base, this.statement, false);
                try{
                    Boolean value2 = null;
                    // For COUNT(*) > 0 the column is 1 or 0, giving true or false; no row or a
                    // null value leaves the result null.
                    if (u2.moveToFirst()) {
                        Integer value3;
                        if (u2.isNull(0)) {
                            value3 = null;
                        } else {
                            value3 = u2.getInt(firstColumn);
                        }
                        if (value3 != null) {
                            value2 = (value3 != 0);
                        }
                    }
                    result = value2;
                }finally{
                    u2.close();
                    // Released after the cursor closes, even when reading throws.
                    this.statement.release();
                }
                return result;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.statement.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
