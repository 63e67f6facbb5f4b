/*
 * Reads and writes battery_table on one database. findByPackageName fills the single placeholder
 * of a SELECT and runs BatteryQueryTask in mode 2. That mode falls to the task's default branch
 * and yields the first matching BatteryEntity or null. entityAdapter and deleteAdapter serve the
 * writes made by BatteryEntitySaveTask.
 */
package app.util3;

import android.os.CancellationSignal;

import f2.c0_2;
import f2.h0_2;

import support.InsertionAdapter;

public final class BatteryDao {


    public final c0_2 database;

    public final InsertionAdapter entityAdapter;

    public final BatteryEntityAdapter deleteAdapter;

    public BatteryDao(c0_2 database) {
        this.database = database;
        entityAdapter = new InsertionAdapter( this, database,22);
        deleteAdapter = new BatteryEntityAdapter( database,0);
        new BatteryEntityAdapter( database, 1);

    }

    public final Object findByPackageName( String packageName,  kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        h0_2 statement = h0_2.c(1, "SELECT * FROM battery_table WHERE packageName=?");
        // A null name takes T(1) instead of o(1, ...). Either way, the single placeholder is
        // filled before the query runs.
        if (packageName == null) {
            statement.T(1);
        } else {
            statement.o(1, packageName);
        }
        return lr.a_2.g(database, new CancellationSignal(), new BatteryQueryTask( this, statement, 2), continuation);
    }

    /** Every row, updated when battery_table changes; mode 0 of BatteryQueryTask reads them. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<java.util.List<BatteryEntity>> getAll() {
        return database.getInvalidationTracker().createLiveData(new String[]{"battery_table"}, false,
                new BatteryQueryTask(this, h0_2.c(0, "SELECT * FROM battery_table"), 0));
    }

}
