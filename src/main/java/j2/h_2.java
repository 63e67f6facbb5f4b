package j2;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * SupportSQLiteStatement under its R8 name: T bindNull, o bindString, u bindLong, D
 * executeUpdateDelete, E executeInsert.
 */
public final class h_2 {
    public final SupportSQLiteStatement a;

    public h_2(SupportSQLiteStatement statement) {
        a = statement;
    }

    public void T(int index) {
        a.bindNull(index);
    }

    public void o(int index, String value) {
        a.bindString(index, value);
    }

    public void u(int index, long value) {
        a.bindLong(index, value);
    }

    public int D() {
        return a.executeUpdateDelete();
    }

    public long E() {
        return a.executeInsert();
    }
}
