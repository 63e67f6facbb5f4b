package f2;

import androidx.room.RoomDatabase;

import j2.h_2;

/**
 * RoomDatabase under its R8 name: c beginTransaction, p setTransactionSuccessful, k
 * endTransaction, d compileStatement.
 */
public abstract class c0_2 extends RoomDatabase {
    public void c() {
        beginTransaction();
    }

    public void p() {
        setTransactionSuccessful();
    }

    public void k() {
        endTransaction();
    }

    public h_2 d(String sql) {
        return new h_2(compileStatement(sql));
    }
}
