/*
 * Declares, on top of AppDatabase, a scan-result accessor typed AdRequestParams and an AppInfoDao
 * accessor; concrete subclasses supply both.
 */
package com.garterix.antivirus.sdk.dao;

import wl.AppDatabase;

import storage.AdRequestParams;
import storage.AppInfoDao;

public abstract class AntiAppDatabase extends AppDatabase {

    public abstract AdRequestParams scanResultDao();

    public abstract AppInfoDao appInfoDao();

}
