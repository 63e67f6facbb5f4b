/*
 * Builds one process-wide Room database in initialize and declares an abstract accessor for each
 * DAO it serves; callers reach those DAOs through the static instance field. initialize must run
 * before observeIgnoredItems or any other read of instance, since those reads do no null check and
 * a null instance throws NullPointerException.
 */
package com.example.antivirus.applock.clean.database;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import f2.c0_2;

import app.data.entity.IgnoreFileCleanEntity;

import java.util.List;

import app.database.IntruderDao;
import app.database.CacheStore;
import dao.FileDao;
import dao.ScheduleDao;
import dao.SettingsDao;
import app.database.AutoCleanDao;
import app.database.AutoScanDao;
import app.database.BatterySaverIgnoreDao;
import app.database.CleanedTimeDao;
import app.database.ClipboardDao;
import app.database.CacheRepository;
import app.database.DatabaseHolder;
import app.database.DraroTorDao;

import app.util3.CoolerDao;
import storage.UsageDao;
import storage.EventDao;
import app.util3.BatteryDao;

/**
 * The main Room database. Room.databaseBuilder builds DatabaseHelper_Impl, which supplies every
 * accessor below.
 */
public abstract class DatabaseHelper extends c0_2 {
    /**
     * Volatile so that a thread which sees a non-null value at the unlocked first check also sees
     * the fully built database.
     */
    public static volatile DatabaseHelper instance;

    public abstract CoolerDao coolerDao();

    public abstract UsageDao getUsageDao();

    public abstract SettingsDao getSettingsDao();

    public abstract AutoCleanDao autoCleanDao();

    public abstract ClipboardDao clipboardDao();

    public abstract CacheRepository getRecordDao();

    public abstract DatabaseHolder ignoreFileCleanDao();

    public abstract AutoScanDao lockDao();

    public abstract BatterySaverIgnoreDao getAlarmDao();

    public abstract FileDao appDraroTorDao();

    public abstract ScheduleDao getScheduleDao();

    public abstract DraroTorDao draroTorDao();

    public abstract CleanedTimeDao cleanedTimeDao();

    public abstract BatteryDao getReportDao();

    public abstract IntruderDao getHistoryDao();

    public abstract EventDao actionRecordDao();

    public abstract CacheStore getAppLockDao();

    /** Opens the database once; later calls keep the first instance. */
    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                // Checked again under the lock because another thread may have built the database
                // between the first check and getting the lock.
                if (instance == null) {
                    // The application context keeps the database from holding an Activity for the
                    // life of the process; on a schema version change with no migration, Room
                    // drops and recreates the tables and the stored rows are lost.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseHelper.class,
                            "super_antivirus_db").fallbackToDestructiveMigration().build();
                }
            }
        }
    }

    /** The ignored junk files, updated when the table changes. */
    public static LiveData<List<IgnoreFileCleanEntity>> observeIgnoredItems() {
        return instance.ignoreFileCleanDao().getAll();
    }
}
