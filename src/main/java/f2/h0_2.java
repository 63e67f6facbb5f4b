package f2;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * RoomSQLiteQuery under its R8 name: c acquires one from Room's pool (argument count first),
 * T binds null, o a string, u a long; release gives it back.
 */
public final class h0_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery a;

    private h0_2(RoomSQLiteQuery query) {
        a = query;
    }

    public static h0_2 c(int argCount, String sql) {
        return new h0_2(RoomSQLiteQuery.acquire(sql, argCount));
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

    public void release() {
        a.release();
    }

    @Override
    public String getSql() {
        return a.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        a.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return a.getArgCount();
    }
}
