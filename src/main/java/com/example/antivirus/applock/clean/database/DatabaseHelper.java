package com.example.antivirus.applock.clean.database;

import f2.c0_2;

import app.database.RewardAdHandler;
import app.database.CacheStore;
import dao.ConfigListener;
import dao.ScheduleDao;
import dao.SettingsDao;
import app.database.AutoCleanDao;
import app.database.ArpCacheReader;
import app.database.ViewModelFactoryBuilder;
import app.database.AppDatabaseHelper;
import app.database.ClipboardDao;
import app.database.CacheRepository;
import app.database.DatabaseHolder;
import app.database.AppComponents;

import iap.IapLauncher;

import app.util3.CoolerDao;
import records.UsageDao;
import records.EventDao;
import app.util3.BatteryDao;

/**
 * Abstract: every accessor below must be supplied by a concrete subclass. The getter names do not
 * always match the types they return.
 */
public abstract class DatabaseHelper extends c0_2 {
    /**
     * Volatile, so a value stored by one thread is visible to readers on other threads without
     * extra locking.
     */
    public static volatile DatabaseHelper instance;

    /**
     * A single static object built with the arguments 27 and 0, shared by every subclass and
     * instance.
     */
    public static final IapLauncher migrations = new IapLauncher(27, 0);

    public abstract CoolerDao getTaskDao();

    public abstract UsageDao getUsageDao();

    public abstract SettingsDao getSettingsDao();

    public abstract AutoCleanDao getPackageDao();

    public abstract ClipboardDao getNotificationDao();

    public abstract CacheRepository getRecordDao();

    public abstract DatabaseHolder getProfileDao();

    public abstract ArpCacheReader getLockDao();

    public abstract ViewModelFactoryBuilder getAlarmDao();

    public abstract ConfigListener getFileDao();

    public abstract ScheduleDao getScheduleDao();

    public abstract AppComponents getCacheDao();

    public abstract AppDatabaseHelper getPasswordDao();

    public abstract BatteryDao getReportDao();

    public abstract RewardAdHandler getHistoryDao();

    public abstract EventDao getEventDao();

    public abstract CacheStore getAppLockDao();
}
