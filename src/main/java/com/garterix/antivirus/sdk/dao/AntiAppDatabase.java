package com.garterix.antivirus.sdk.dao;

import androidx.room.RoomDatabase;

import storage.AdRequestParams;
import storage.AppInfoDao;

/**
 * Room generates the concrete subclass that implements these DAO accessors.
 */
public abstract class AntiAppDatabase extends RoomDatabase {

    public abstract AdRequestParams scanResultDao();

    public abstract AppInfoDao appInfoDao();

}
