/*
 * Reads and writes cooler_table. findByPackageName fills the one placeholder of a lookup query and
 * runs CoolerQueryTask in mode 2. That mode falls to the task's default branch and returns the
 * first matching CoolerEntity or null. entityAdapter and deleteAdapter serve the inserts and
 * deletes of CoolerEntitySaveTask.
 */
package app.util3;

import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import java.util.List;

import f2.c0_2;
import f2.h0_2;

import support.InsertionAdapter;

public final class CoolerDao {

    public final c0_2 database;

    public final InsertionAdapter entityAdapter;


    public final CoolerEntityAdapter deleteAdapter;


    public CoolerDao(c0_2 database) {
        this.database = database;
        entityAdapter = new InsertionAdapter( this, database,23);

        deleteAdapter = new CoolerEntityAdapter( database,0);

        new CoolerEntityAdapter( database, 1);

    }

    public final Object findByPackageName( String packageName,  kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        h0_2 statement = h0_2.c(1, "SELECT * FROM cooler_table WHERE packageName=?");
        // A null name goes to T(1) rather than o(1, ...), so position 1 is filled in both cases
        // before the task runs.
        if (packageName == null) {
            statement.T(1);
        } else {
            statement.o(1, packageName);
        }


        return lr.a_2.g(database, new CancellationSignal(), new CoolerQueryTask( this, statement, 2), continuation);
    }

    /** Every row, updated when cooler_table changes; mode 0 of CoolerQueryTask reads them. */
    @SuppressWarnings("unchecked")
    public final LiveData<List<CoolerEntity>> getAll() {
        return database.getInvalidationTracker().createLiveData(new String[]{"cooler_table"}, false,
                new CoolerQueryTask(this, h0_2.c(0, "SELECT * FROM cooler_table"), 0));
    }


}
