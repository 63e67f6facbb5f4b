/*
 * Supplies the fixed SQL text for a Room shared statement, chosen by queryType.
 * SharedSQLiteStatement calls createQuery to get the SQL it compiles, and callers acquire the
 * statement, bind parameters by position, execute it and release it.
 */
package app.db.tasks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class QueryStatement extends SharedSQLiteStatement
{
    /**
     * Chooses the SQL. Any value outside 0 to 6, negative ones included, gives the ignore_risk
     * delete.
     */
    public final int queryType;
    public final Object holder;

    /**
     * The database goes to SharedSQLiteStatement, and queryType is final, so the SQL stays the
     * same for the statement's lifetime.
     */
    public QueryStatement(Object obj, RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.queryType = i;
        this.holder = obj;
    }

    @Override
    public final String createQuery() {
        // Parameters bind by position: type 1 binds favicon_path at 1 and id at 2, and type 5
        // takes no parameter and clears the whole table.
        switch (this.queryType) {
            case 0:
                return "DELETE FROM worktag WHERE work_spec_id=?";
            case 1:
                return "UPDATE private_browser_bookmark SET favicon_path =? WHERE id=?  ";
            case 2:
                return "DELETE FROM secured_wifi WHERE mac_address=?";
            case 3:
                return "DELETE FROM app_lock_table WHERE packageName=?";
            case 4:
                return "DELETE FROM func_lock_table WHERE funcName=?";
            case 5:
                return "DELETE FROM suggestion_table";
            case 6:
                return "DELETE FROM process_info_table WHERE pkgName =?";

            default:
                return "DELETE FROM ignore_risk WHERE package_name=?";
        }
    }
}
