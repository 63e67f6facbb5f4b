package f2;

import androidx.room.RoomSQLiteQuery;

/** RoomSQLiteQuery.acquire under its R8 name (argument count first); query is Room's pooled query. */
public final class SqlQuery {
    public final RoomSQLiteQuery query;

    private SqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }
}
