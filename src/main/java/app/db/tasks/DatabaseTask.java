/*
 * Wraps one of several database operations in a Callable: the int kind picks the operation, target
 * is the object that owns the RoomDatabase and its adapters or statements, and arg is the input,
 * such as an entity, a list of keys, a compiled query, a URL or a string. call() routes each kind
 * to executeForLong for inserts that return a row id, to queryList for multi-row reads, or to
 * runWrite for inserts, updates and deletes. It handles kinds 22 and 23 (single-row reads) and
 * kind 24 (image loading) itself. Each write in executeForLong and runWrite calls
 * setTransactionSuccessful only after the write returns, so an exception leaves the transaction
 * unmarked and it rolls back. The fields are fixed at construction, and kind must match the
 * runtime types of target and arg, or a cast throws ClassCastException.
 */
package app.db.tasks;

import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import app.applock.dao.AtomicFileStore;
import app.applock.dao.ConnectionManager;
import app.data.entity.BatterySaverIgnoreEntity;
import app.data.entity.CleanedTimeEntity;
import app.data.entity.ClipboardEntity;
import app.data.entity.IgnoreFileCleanEntity;
import app.data.entity.ImageStructEntity;
import app.data.entity.IntruderEntity;
import app.data.entity.DraroTorEntity;
import app.data.entity.RalnoTorIgnoreEntity;
import app.data.entity.WifiAccessPointSecuredEntity;
import app.database.DraroTorDao;
import app.database.BatterySaverIgnoreDao;
import app.database.CacheRepository;
import app.database.CacheStore;
import app.database.ClipboardDao;
import app.database.DatabaseHolder;
import app.database.IntruderDao;
import app.database.CleanedTimeDao;
import dao.SettingsDao;
import app.looping.AdsLoader;
import app.looping.CursorUtil;
import androidx.work.impl.model.WorkTypeConverters;
import androidx.work.impl.model.WorkSpec;
import applock.AppLockEntity;
import applock.FuncLockEntity;
import storage.AdRequestParams;
import storage.AppInfoDao;
import model.AppPackage;
import kotlin.Unit;
import androidx.room.util.DBUtil;
import persistence.EntityDao;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import text.StringBuilders;
import com.example.processmanager.db.ProcessInfoDao;
import ge.ProcessInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of several database operations, selected by {@code kind}, on {@code target} with {@code arg}.
 */
public final class DatabaseTask implements Callable
{
    /**
     * Selects the branch in call() and in the helper it delegates to, and also decides in finalize
     * whether arg is a query to release.
     */
    public final int kind;
    /**
     * Its class depends on kind, for example CleanedTimeDao for 4, AppInfoDao for 25 to 27, and
     * AdRequestParams for 28, 29 and unknown kinds. The branch reads the RoomDatabase from its
     * database-like field or getter.
     */
    public final Object target;
    /**
     * Its type also depends on kind: an entity for single-row writes, a List for batch inserts and
     * IN deletes, a RoomSQLiteQuery for reads, a String for single-key statements, and a URL for
     * kind 24.
     */
    public final Object arg;

    /**
     * No checks are made here, so a kind that does not match target or arg only fails later, when
     * call() or finalize casts them.
     */
    public DatabaseTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    // Query-backed tasks release their query when collected.
    @Override
    public final void finalize() throws Throwable {
        int kind = this.kind;
        Object arg = this.arg;
        // For the listed kinds, arg must be a RoomSQLiteQuery. release hands it back to Room's
        // query pool, and these kinds skip Object.finalize.
        switch (kind)
        {
            case 3:
            case 11:
            case 13:
            case 17:
            case 29:
            case 0:
                ((RoomSQLiteQuery) arg).release();
                break;

            // All other kinds defer to Object.finalize. This includes 7, 22 and 23, which release
            // their query right after reading.
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Inserts arg through the target's insert adapter inside a transaction and returns the id that
     * the adapter reports. call() reaches it for kinds 4, 6, 9, 12 and 20, and for kind 21 through
     * the default branch.
     */
    public final Long executeForLong()
    {
        int kind = this.kind;
        Object arg = this.arg;
        Object target = this.target;
        // Every case follows one order: begin, insert, mark successful, end in finally. If the
        // insert throws, endTransaction runs without the success mark, the insert is rolled back,
        // and the exception propagates with no id returned.
        switch (kind)
        {
            case 4:
            {
                // Kind 4: arg must be a CleanedTimeEntity.
                CleanedTimeDao appDatabaseHelper = (CleanedTimeDao) target;
                ((RoomDatabase) appDatabaseHelper.database).beginTransaction();
                try
                {
                    Long l = ((CleanedTimeDao) target).insertionAdapter.insertAndReturnId(
                            (CleanedTimeEntity) arg);
                    ((RoomDatabase) ((CleanedTimeDao) target).database).setTransactionSuccessful();
                    // Returning from inside try still runs the finally, so the commit in
                    // endTransaction happens after the id is taken and before the caller sees it.
                    return l;
                } finally {
                    ((RoomDatabase) appDatabaseHelper.database).endTransaction();
                }
            }

            // Kind 6: arg must be a ClipboardEntity. The database is captured once in
            // roomDatabase, so the same object that began the transaction ends it.
            case 6:
            {
                ClipboardDao clipboardDao = (ClipboardDao) target;
                Object roomDatabase = clipboardDao.database;
                ((RoomDatabase) clipboardDao.database).beginTransaction();
                try
                {
                    Long l = ((ClipboardDao) target).insertionAdapter.insertAndReturnId(
                            (ClipboardEntity) arg);
                    ((RoomDatabase) ((ClipboardDao) target).database).setTransactionSuccessful();
                    return l;
                } finally {
                    ((RoomDatabase) roomDatabase).endTransaction();
                }
            }

            // Kind 9: IntruderDao exposes its database and adapter through getters, and arg must
            // be an IntruderEntity.
            case 9:
            {
                IntruderDao rewardAdHandler = (IntruderDao) target;
                ((RoomDatabase) rewardAdHandler.getDatabase()).beginTransaction();
                try
                {
                    Long l = ((IntruderDao) target).getInsertionAdapter().
                            insertAndReturnId((IntruderEntity) arg);
                    ((RoomDatabase) ((IntruderDao) target).getDatabase()).setTransactionSuccessful();
                    return l;
                } finally {
                    ((RoomDatabase) rewardAdHandler.getDatabase()).endTransaction();
                }
            }

            // Kind 12: arg must be a DraroTorEntity.
            case 12:
            {
                DraroTorDao appComponents = (DraroTorDao) target;
                ((RoomDatabase) appComponents.database).beginTransaction();
                try
                {
                    Long l = ((DraroTorDao) target).insertionAdapter
                            .insertAndReturnId((DraroTorEntity) arg);
                    ((RoomDatabase) ((DraroTorDao) target).database).setTransactionSuccessful();
                    return l;
                } finally {
                    ((RoomDatabase) appComponents.database).endTransaction();
                }
            }

            // Kind 20: base holds the RoomDatabase and target holds the EntityDao that performs
            // the insert, so arg must be an AppLockEntity.
            case 20:
            {
                AtomicFileStore atomicFileStore = (AtomicFileStore) target;
                ((RoomDatabase) atomicFileStore.base).beginTransaction();
                try
                {
                    Long l = ((EntityDao) ((AtomicFileStore) target).target)
                            .insertAndReturnId((AppLockEntity) arg);
                    ((RoomDatabase) ((AtomicFileStore) target).base).setTransactionSuccessful();
                    return l;
                } finally {
                    ((RoomDatabase) atomicFileStore.base).endTransaction();
                }
            }

            // Reached from call() only for kind 21. The lock field holds the RoomDatabase and
            // handler holds the EntityDao, so arg must be a FuncLockEntity.
            default:
            {
                ConnectionManager connectionManager = (ConnectionManager) target;
                ((RoomDatabase) connectionManager.lock).beginTransaction();
                try
                {
                    Long l = ((EntityDao) ((ConnectionManager) target).handler).insertAndReturnId(
                            (FuncLockEntity) arg);
                    ((RoomDatabase) ((ConnectionManager) target).lock).setTransactionSuccessful();
                    return l;
                } finally {
                    ((RoomDatabase) connectionManager.lock).endTransaction();
                }
            }
        }
    }

    /**
     * Runs the RoomSQLiteQuery in arg and maps each row to one element. No matching rows gives an empty
     * list. call() sends kinds 0, 3, 7, 11, 13, 17, 29 and any unknown kind here. Kind 29 and
     * unknown kinds take default.
     */
    public final ArrayList queryList()
    {
        int kind = this.kind;
        Object arg = this.arg;
        final Object target = this.target;
        switch (kind)
        {
            // Kind 0 reads work specs into WorkSpec.WorkInfoPojo rows. The whole read, including
            // handing the maps to target, runs in a transaction that is marked successful only
            // after every row is mapped.
            case 0:
            {
                WorkSpecDao desc = (WorkSpecDao) target;
                RoomDatabase database = desc.database;
                // Both locals point at the same database: one begins the transaction and the other
                // ends it in the outer finally.
                RoomDatabase roomDatabase = desc.database;
                database.beginTransaction();
                try
                {
                    Cursor tmpResult = DBUtil.query(((WorkSpecDao) target).database,
                            (RoomSQLiteQuery) arg, true, null);
                    try {
                        // The first pass adds one empty list per distinct value of column 0 to
                        // each map, and a repeated value keeps its first list. For example, rows
                        // with ids a, a, b produce two keys in each map.
                        HashMap hashMap = new HashMap<>();
                        HashMap hashMap2 = new HashMap<>();
                        while (tmpResult.moveToNext()) {
                            String tagKey = tmpResult.getString(0);
                            if ((ArrayList) hashMap.get(tagKey) == null) {
                                hashMap.put(tagKey, new ArrayList<>());
                            }
                            String labelKey = tmpResult.getString(0);
                            if ((ArrayList) hashMap2.get(labelKey) == null) {
                                hashMap2.put(labelKey, new ArrayList<>());
                            }
                        }
                        // Rewinds to before the first row. Without this the second loop would
                        // start past the end and return an empty list.
                        tmpResult.moveToPosition(-1);
                        ((WorkSpecDao) target).setTagsMap(hashMap);
                        ((WorkSpecDao) target).setLabelsMap(hashMap2);
                        ArrayList<WorkSpec.WorkInfoPojo> arrayList = new ArrayList<>(
                                tmpResult.getCount());
                        // Columns are read by fixed position, so the query's SELECT order must
                        // match: 0 id, 1 state, 2 output data, 3 and 4 ints, 5 to 12 constraints,
                        // 13 to 21 the remaining values.
                        while (tmpResult.moveToNext()) {
                            String id = tmpResult.isNull(0) ? null :
                                    tmpResult.getString(0);
                            androidx.work.WorkInfo.State state = WorkTypeConverters.intToState(
                                    tmpResult.getInt(1));
                            androidx.work.Data data = androidx.work.Data.fromByteArray(tmpResult.isNull(2) ? null :
                                    tmpResult.getBlob(2));
                            int intColumn3 = tmpResult.getInt(3);
                            int intColumn4 = tmpResult.getInt(4);
                            long longColumn13 = tmpResult.getLong(13);
                            long longColumn14 = tmpResult.getLong(14);
                            long longColumn15 = tmpResult.getLong(15);
                            androidx.work.BackoffPolicy outOfQuotaPolicy = WorkTypeConverters.intToBackoffPolicy(
                                    tmpResult.getInt(16));
                            long longColumn17 = tmpResult.getLong(17);
                            long longColumn18 = tmpResult.getLong(18);
                            int intColumn19 = tmpResult.getInt(19);
                            long longColumn20 = tmpResult.getLong(20);
                            int intColumn21 = tmpResult.getInt(21);
                            androidx.work.NetworkType networkType = WorkTypeConverters.intToNetworkType(
                                    tmpResult.getInt(5));
                            // Columns 6 to 9 hold 0 or non-zero integers. 0 gives false and any
                            // other value gives true, so 2 becomes true.
                            boolean flag6 = tmpResult.getInt(6) != 0;
                            boolean flag7 = tmpResult.getInt(7) != 0;
                            boolean flag8 = tmpResult.getInt(8) != 0;
                            boolean flag9 = tmpResult.getInt(9) != 0;
                            long longColumn10 = tmpResult.getLong(10);
                            long longColumn11 = tmpResult.getLong(11);
                            java.util.Set linkedHashSet = WorkTypeConverters.byteArrayToSetOfTriggers(
                                    tmpResult.isNull(12) ? null : tmpResult.getBlob(12));
                            // Columns 5 through 12 together form the Constraints object passed to
                            // each pojo.
                            androidx.work.Constraints workerBuilder = new androidx.work.Constraints(networkType, flag6, flag7, flag8,
                                    flag9, longColumn10, longColumn11, linkedHashSet);
                            ArrayList referenceRow = (ArrayList) hashMap.get(
                                    tmpResult.getString(0));
                            // Falls back to a new empty list when the map has no entry for this
                            // id, so the pojo never receives null lists.
                            if (referenceRow == null) {
                                referenceRow = new ArrayList<>();
                            }
                            ArrayList referenceRow2 = (ArrayList) hashMap2.get(
                                    tmpResult.getString(0));
                            if (referenceRow2 == null) {
                                referenceRow2 = new ArrayList<>();
                            }
                            // The argument order differs from the column order. For example,
                            // columns 13 to 15 follow the data, column 3 follows the constraints,
                            // and column 4 follows column 19, so reordering either side needs
                            // care.
                            WorkSpec.WorkInfoPojo record = new WorkSpec.WorkInfoPojo(
                                    id, state, data, longColumn13, longColumn14, longColumn15,
                                    workerBuilder, intColumn3, outOfQuotaPolicy, longColumn17, longColumn18,
                                    intColumn19, intColumn4, longColumn20, intColumn21, referenceRow, referenceRow2);
                            arrayList.add(record);
                        }
                        ((WorkSpecDao) target).database.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        // The cursor closes before the outer finally ends the transaction. If
                        // mapping throws, no success mark is set and the transaction rolls back.
                        tmpResult.close();
                    }
                } finally {
                    roomDatabase.endTransaction();
                }
            }

            // Kind 3 looks columns up by name, so their position in the query does not matter. A
            // NULL packageName stays null in the entity.
            case 3:
            {
                Cursor cursor = DBUtil.query((RoomDatabase) ((BatterySaverIgnoreDao) target).getDatabase(), (RoomSQLiteQuery) arg, false, null);
                try
                {
                    int columnIndexPackage = CursorUtil.getColumnIndex(cursor, "packageName");
                    ArrayList<BatterySaverIgnoreEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext())
                    {
                        String packageName = cursor.isNull(columnIndexPackage) ? null : cursor.getString(columnIndexPackage);
                        BatterySaverIgnoreEntity entity = new BatterySaverIgnoreEntity(packageName);
                        arrayList.add(entity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // Kind 7 builds ImageStructEntity rows. quality is read as a double without a NULL
            // check, unlike the two string columns.
            case 7:
            {
                RoomSQLiteQuery statement = (RoomSQLiteQuery) arg;
                Cursor cursor =
                        DBUtil.query(((CacheRepository) target).database, statement, false, null);
                try
                {
                    int columnIndexImgPath = CursorUtil.getColumnIndex(cursor, "img_path");
                    int columnIndexQuality = CursorUtil.getColumnIndex(cursor, "quality");
                    int columnIndexParam = CursorUtil.getColumnIndex(cursor, "param_encode");
                    ArrayList<ImageStructEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext())
                    {
                        String imgPath = cursor.isNull(columnIndexImgPath) ? null : cursor.getString(columnIndexImgPath);
                        double quality = cursor.getDouble(columnIndexQuality);
                        String paramEncode = cursor.isNull(columnIndexParam) ? null : cursor.getString(columnIndexParam);
                        ImageStructEntity entity = new ImageStructEntity(imgPath, quality, paramEncode);
                        arrayList.add(entity);
                    }
                    return arrayList;
                } finally {
                    // This kind releases its query here, after the cursor closes, and finalize
                    // does not list kind 7.
                    cursor.close();
                    statement.release();
                }
            }

            // Kind 11 boxes id as an Integer, so a NULL id column gives null instead of 0. time is
            // read as a plain long.
            case 11:
            {
                Cursor cursor =
                        DBUtil.query((RoomDatabase) ((IntruderDao) target).getDatabase(), (RoomSQLiteQuery) arg, false, null);
                try
                {
                    int columnIndexId = CursorUtil.getColumnIndex(cursor, "id");
                    int columnIndexPkgName = CursorUtil.getColumnIndex(cursor, "pkgName");
                    int columnIndexImage = CursorUtil.getColumnIndex(cursor, "image");
                    int columnIndexTime = CursorUtil.getColumnIndex(cursor, "time");
                    ArrayList<IntruderEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext())
                    {
                        Integer id = cursor.isNull(columnIndexId) ? null : Integer.valueOf(cursor.getInt(columnIndexId));
                        String pkgName = cursor.isNull(columnIndexPkgName) ? null : cursor.getString(columnIndexPkgName);
                        String image = cursor.isNull(columnIndexImage) ? null : cursor.getString(columnIndexImage);
                        long time = cursor.getLong(columnIndexTime);
                        IntruderEntity intruderEntity = new IntruderEntity(id, pkgName, image, time);
                        arrayList.add(intruderEntity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // Kind 13: the constructor takes notification id, id, time, title, content and package
            // name, which is a different order from the reads above.
            case 13:
            {
                Cursor cursor = DBUtil.query((RoomDatabase) ((DraroTorDao) target).database, (RoomSQLiteQuery) arg, false, null);
                try
                {
                    int columnIndexId = CursorUtil.getColumnIndex(cursor, "id");
                    int columnIndexNotification = CursorUtil.getColumnIndex(cursor, "notification_id");
                    int columnIndexTitle = CursorUtil.getColumnIndex(cursor, "title");
                    int columnIndexContent = CursorUtil.getColumnIndex(cursor, "content");
                    int columnIndexPackage = CursorUtil.getColumnIndex(cursor, "package_name");
                    int columnIndexTime = CursorUtil.getColumnIndex(cursor, "time");
                    ArrayList<DraroTorEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext())
                    {
                        long id = cursor.getLong(columnIndexId);
                        int notificationId = cursor.getInt(columnIndexNotification);
                        String title = cursor.isNull(columnIndexTitle) ? null : cursor.getString(columnIndexTitle);
                        String content = cursor.isNull(columnIndexContent) ? null : cursor.getString(columnIndexContent);
                        String packageName = cursor.isNull(columnIndexPackage) ? null : cursor.getString(columnIndexPackage);
                        long time = cursor.getLong(columnIndexTime);
                        DraroTorEntity draroTorEntity =
                                new DraroTorEntity(notificationId, id, time, title, content, packageName);
                        arrayList.add(draroTorEntity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // Kind 17 is the same single-column mapping as kind 3, but it builds
            // RalnoTorIgnoreEntity rows from a CacheStore database.
            case 17:
            {
                Cursor cursor = DBUtil.query((RoomDatabase) ((CacheStore) target).database,
                        (RoomSQLiteQuery) arg, false, null);
                try
                {
                    int columnIndexPackage = CursorUtil.getColumnIndex(cursor, "packageName");
                    ArrayList<RalnoTorIgnoreEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String packageName = cursor.isNull(columnIndexPackage) ? null : cursor.getString(columnIndexPackage);
                        RalnoTorIgnoreEntity entity = new RalnoTorIgnoreEntity(packageName);
                        arrayList.add(entity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // Reached for kind 29 and for any kind that call() does not list, with target as
            // AdRequestParams. It reads column 0 of every row as a String, and NULL stays null.
            default:
            {
                AdRequestParams adRequestParams = (AdRequestParams) target;
                Cursor cursor = DBUtil.query((RoomDatabase) adRequestParams.database,
                        (RoomSQLiteQuery) arg, false, null);
                try
                {
                    ArrayList<String> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext())
                    {
                        String value = cursor.isNull(0) ? null : cursor.getString(0);
                        arrayList.add(value);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Applies the write for this kind inside a transaction and returns Unit.INSTANCE. call()
     * reaches it for kinds 1, 2, 5, 8, 10, 14 to 16, 18, 19 and 25 to 28. Cases take one of three
     * shapes: an adapter call on an entity or list, a generated IN statement over a list, or a
     * shared one-parameter statement that is acquired and released.
     */
    public final Unit runWrite()
    {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object arg = this.arg;
        Object target = this.target;
        switch (kind)
        {
            // Kind 1: arg is a List, and all of its entities go in within one transaction, so
            // either every row commits or none does.
            case 1:
            {
                BatterySaverIgnoreDao viewModelFactoryBuilder = (BatterySaverIgnoreDao) target;
                ((RoomDatabase) viewModelFactoryBuilder.database).beginTransaction();
                try
                {
                    ((BatterySaverIgnoreDao) target).getInsertionAdapter().insert((List) arg);
                    ((RoomDatabase) ((BatterySaverIgnoreDao) target).getDatabase()).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((RoomDatabase) viewModelFactoryBuilder.database).endTransaction();
                }
            }

            // Kind 2: the deletion adapter removes the row matching the given
            // BatterySaverIgnoreEntity.
            case 2:
            {
                BatterySaverIgnoreDao viewModelFactoryBuilder = (BatterySaverIgnoreDao) target;
                ((RoomDatabase) viewModelFactoryBuilder.database).beginTransaction();
                try
                {
                    ((BatterySaverIgnoreDao) target).getDeletionAdapter().handle((BatterySaverIgnoreEntity) arg);
                    ((RoomDatabase) ((BatterySaverIgnoreDao) target).getDatabase()).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((RoomDatabase) viewModelFactoryBuilder.database).endTransaction();
                }
            }

            case 5:
            {
                // Kind 5: the SQL text grows with the list, so a fresh statement is compiled on
                // each call. The placeholders must number list.size(), because the loop binds
                // positions 1 through size; ids [4, 9] bind 4 at position 1 and 9 at position 2.
                StringBuilder stringBuilder = StringBuilders.builderOf("DELETE FROM clipboard_table where id in (");
                List<Integer> list = (List<Integer>) arg;
                int size = list.size();
                AdsLoader.appendPlaceholders(stringBuilder, size);
                stringBuilder.append(")");
                String sb = stringBuilder.toString();
                ClipboardDao clipboardDao = (ClipboardDao) target;
                SupportSQLiteStatement compileStatement = ((RoomDatabase) clipboardDao.database).compileStatement(sb);
                // SQLite positions start at 1. A null element is bound as SQL NULL, which matches
                // no id in an IN list.
                int bindPosition = 1;
                for (Integer num : list) {
                    if (num == null) {
                        compileStatement.bindNull(bindPosition);
                    } else {
                        compileStatement.bindLong(bindPosition, (long) num);
                    }
                    bindPosition++;
                }
                Object roomDatabase = clipboardDao.database;
                ((RoomDatabase) roomDatabase).beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    ((RoomDatabase) ((ClipboardDao) target).database).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((RoomDatabase) roomDatabase).endTransaction();
                }
            }

            // Kind 8: helper inserts one IgnoreFileCleanEntity, and the database captured in
            // roomDatabase ends the transaction.
            case 8:
            {
                DatabaseHolder databaseHolder = (DatabaseHolder) target;
                RoomDatabase roomDatabase = databaseHolder.database;
                ((RoomDatabase) databaseHolder.database).beginTransaction();
                try
                {
                    ((DatabaseHolder) target).helper.insert((IgnoreFileCleanEntity) arg);
                    ((DatabaseHolder) target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase.endTransaction();
                }
            }

            // Kind 10: borrows the target's shared statement and binds arg to its only parameter.
            // A null string binds SQL NULL.
            case 10:
            {
                IntruderDao rewardAdHandler = (IntruderDao) target;
                SupportSQLiteStatement compileStatement = ((SharedSQLiteStatement) rewardAdHandler.getSecondaryStatement()).acquire();
                String value = (String) arg;
                if (value == null) {
                    compileStatement.bindNull(1);
                } else {
                    compileStatement.bindString(1, value);
                }
                // Nested finally blocks: the inner one ends the transaction, and the outer one
                // returns the statement to its SharedSQLiteStatement even if beginTransaction or
                // execution throws.
                try {
                    ((RoomDatabase) ((IntruderDao) target).getDatabase()).beginTransaction();
                    try {
                        compileStatement.executeUpdateDelete();
                        ((RoomDatabase) ((IntruderDao) target).getDatabase()).setTransactionSuccessful();
                        return unit;
                    } finally {
                        ((RoomDatabase) ((IntruderDao) target).getDatabase()).endTransaction();
                    }
                } finally {
                    ((SharedSQLiteStatement) rewardAdHandler.getSecondaryStatement()).release(compileStatement);
                }
            }

            case 14:
            {
                // Kind 14 follows the same pattern as kind 5, but over Long ids in
                // lock_notification_table. For example, [1, 2] binds positions 1 and 2.
                StringBuilder stringBuilder = StringBuilders.builderOf("DELETE FROM lock_notification_table WHERE id in (");
                List<Long> list = (List<Long>) arg;
                int size = list.size();
                AdsLoader.appendPlaceholders(stringBuilder, size);
                stringBuilder.append(")");
                String sb = stringBuilder.toString();
                DraroTorDao appComponents = (DraroTorDao) target;
                SupportSQLiteStatement compileStatement = ((RoomDatabase) appComponents.database).compileStatement(sb);
                int bindPosition = 1;
                for (Long l : list) {
                    if (l == null) {
                        compileStatement.bindNull(bindPosition);
                    } else {
                        compileStatement.bindLong(bindPosition, (long) l);
                    }
                    bindPosition++;
                }
                ((RoomDatabase) appComponents.database).beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    ((RoomDatabase) ((DraroTorDao) target).database).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((RoomDatabase) appComponents.database).endTransaction();
                }
            }

            // Kind 15: inserts the whole List of RalnoTorIgnoreEntity in one transaction.
            case 15:
            {
                CacheStore cacheStore = (CacheStore) target;
                ((RoomDatabase) cacheStore.database).beginTransaction();
                try
                {
                    ((CacheStore) target).insertionAdapter.insert((List<RalnoTorIgnoreEntity>) arg);
                    ((RoomDatabase) ((CacheStore) target).database).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((RoomDatabase) cacheStore.database).endTransaction();
                }
            }

            // Kind 16: deletes the row matching one RalnoTorIgnoreEntity through the deletion
            // adapter.
            case 16:
            {
                CacheStore cacheStore = (CacheStore) target;
                ((RoomDatabase) cacheStore.database).beginTransaction();
                try
                {
                    ((CacheStore) target).deletionAdapter.handle((RalnoTorIgnoreEntity) arg);
                    ((RoomDatabase) ((CacheStore) target).database).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((RoomDatabase) cacheStore.database).endTransaction();
                }
            }

            // Kind 18: the update adapter rewrites the row matching the given
            // WifiAccessPointSecuredEntity.
            case 18:
            {
                SettingsDao securedWifiDao = (SettingsDao) target;
                ((RoomDatabase) securedWifiDao.getDatabase()).beginTransaction();
                try
                {
                    ((SettingsDao) target).getUpdateAdapter().handle((WifiAccessPointSecuredEntity) arg);
                    ((RoomDatabase) ((SettingsDao) target).getDatabase()).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((RoomDatabase) securedWifiDao.getDatabase()).endTransaction();
                }
            }

            // Kind 19 uses the same acquire, bind, execute and release order as kind 10, with the
            // SettingsDao delete statement.
            case 19:
            {
                SettingsDao securedWifiDao = (SettingsDao) target;
                SupportSQLiteStatement compileStatement = ((SharedSQLiteStatement) securedWifiDao.getDeleteStatement()).acquire();
                String value = (String) arg;
                if (value == null) {
                    compileStatement.bindNull(1);
                } else {
                    compileStatement.bindString(1, value);
                }
                try {
                    ((RoomDatabase) ((SettingsDao) target).getDatabase()).beginTransaction();
                    try {
                        compileStatement.executeUpdateDelete();
                        ((RoomDatabase) ((SettingsDao) target).getDatabase()).setTransactionSuccessful();
                        return unit;
                    } finally {
                        ((RoomDatabase) ((SettingsDao) target).getDatabase()).endTransaction();
                    }
                } finally {
                    ((SharedSQLiteStatement) securedWifiDao.getDeleteStatement()).release(compileStatement);
                }
            }

            case 25:
            {
                // Kind 25 keeps only rows whose package_name appears in the list and deletes the
                // rest; ["a", "b"] leaves rows a and b. A null element makes NOT IN evaluate to
                // NULL for non-matching rows, so in that case nothing is deleted.
                StringBuilder stringBuilder = StringBuilders.builderOf("DELETE FROM app_info WHERE package_name NOT IN (");
                List<String> list = (List<String>) arg;
                int size = list.size();
                AdsLoader.appendPlaceholders(stringBuilder, size);
                stringBuilder.append(")");
                String sb = stringBuilder.toString();
                AppInfoDao appInfoDao = (AppInfoDao) target;
                SupportSQLiteStatement compileStatement = ((RoomDatabase) appInfoDao.database).compileStatement(sb);
                int bindPosition = 1;
                for (String str : list) {
                    if (str == null) {
                        compileStatement.bindNull(bindPosition);
                    } else {
                        compileStatement.bindString(bindPosition, str);
                    }
                    bindPosition++;
                }
                ((RoomDatabase) appInfoDao.database).beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    ((RoomDatabase) ((AppInfoDao) target).database).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((RoomDatabase) appInfoDao.database).endTransaction();
                }
            }

            // Kind 26: the update adapter writes the given AppPackage over its existing row.
            case 26:
            {
                AppInfoDao appInfoDao = (AppInfoDao) target;
                ((RoomDatabase) appInfoDao.database).beginTransaction();
                try
                {
                    ((AppInfoDao) target).updateAdapter.handle((AppPackage) arg);
                    ((RoomDatabase) ((AppInfoDao) target).database).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((RoomDatabase) appInfoDao.database).endTransaction();
                }
            }

            // Kind 27: binds arg to the shared statement's single parameter and releases the
            // statement in the same finally, after the transaction ends.
            case 27:
            {
                AppInfoDao appInfoDao = (AppInfoDao) target;
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) appInfoDao.adapter).acquire();
                String value = (String) arg;
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value);
                }
                ((RoomDatabase) appInfoDao.database).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((RoomDatabase) ((AppInfoDao) target).database).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((RoomDatabase) appInfoDao.database).endTransaction();
                    ((SharedSQLiteStatement) appInfoDao.adapter).release(statement);
                }
            }

            // Reached from call() only for kind 28. arg is bound to parameter 1 of the
            // AdRequestParams shared statement, and the statement is released after the
            // transaction ends.
            default:
            {
                AdRequestParams adRequestParams = (AdRequestParams) target;
                SupportSQLiteStatement statement = ((SharedSQLiteStatement) adRequestParams.adapter).acquire();
                String value = (String) arg;
                if (value == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value);
                }
                ((RoomDatabase) adRequestParams.database).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((RoomDatabase) ((AdRequestParams) target).database).setTransactionSuccessful();
                    return unit;
                } finally {
                    ((RoomDatabase) adRequestParams.database).endTransaction();
                    ((SharedSQLiteStatement) adRequestParams.adapter).release(statement);
                }
            }
        }
    }

    /**
     * Routes each kind to a helper or handles it inline. runWrite kinds return Unit.INSTANCE.
     * IOException can only come from kind 24.
     */
    @Override
    public final Object call() throws IOException
    {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object arg = this.arg;
        Object target = this.target;
        // Starts true and is cleared only by kind 22, when its column holds 0.
        boolean flag = true;
        switch (kind)
        {
            case 1:
                runWrite();
                return unit;

            case 2:
                runWrite();
                return unit;

            case 3:
            case 13:
            case 17:
            case 7:
            case 0:
                return queryList();

            case 4:
            case 21:
                return executeForLong();

            // Kind 22 reads column 0 of the first row only. It returns null when there is no row
            // or the value is NULL, false for 0, and true otherwise, so 3 gives true.
            case 22:
            {
                RoomDatabase roomDatabase = (RoomDatabase) ((ConnectionManager) target).lock;
                RoomSQLiteQuery statement = (RoomSQLiteQuery) arg;
                Cursor cursor =
                        DBUtil.query(roomDatabase, statement, false, null);
                try
                {
                    Boolean result = null;
                    if (cursor.moveToFirst())
                    {
                        Integer value = cursor.isNull(0) ? null : cursor.getInt(0);
                        if (value != null)
                        {
                            if (value.intValue() == 0) {
                                flag = false;
                            }
                            result = flag;
                        }
                    }
                    return result;
                } finally {
                    cursor.close();
                    // The query is released here because finalize does not list kind 22.
                    statement.release();
                }
            }

            case 5:
                runWrite();
                return unit;

            case 6:
            case 9:
            case 12:
            case 20:
                return executeForLong();

            // Kind 23 maps only the first row to a ProcessInfo, or returns null when the query
            // matches nothing. A non-zero isStop means stopped, and the query is released in
            // finally.
            case 23:
            {
                RoomDatabase database = (RoomDatabase) ((ProcessInfoDao) target).database;
                RoomSQLiteQuery statement = (RoomSQLiteQuery) arg;
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try
                {
                    int columnIndexPkgName = CursorUtil.getColumnIndex(cursor, "pkgName");
                    int columnIndexIsStop = CursorUtil.getColumnIndex(cursor, "isStop");
                    int columnIndexLastTimeUsed = CursorUtil.getColumnIndex(cursor, "lastTimeUsed");
                    ProcessInfo usageStatItem = null;
                    if (cursor.moveToFirst())
                    {
                        String pkgName = cursor.isNull(columnIndexPkgName) ? null :
                                cursor.getString(columnIndexPkgName);
                        boolean isStop;
                        if (cursor.getInt(columnIndexIsStop) == 0) {
                            isStop = false;
                        } else {
                            isStop = true;
                        }
                        long lastTimeUsed = cursor.getLong(columnIndexLastTimeUsed);
                        usageStatItem = new ProcessInfo(pkgName, isStop, lastTimeUsed);
                    }
                    return usageStatItem;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }

            // Kind 24 decodes the bytes at the URL into a bitmap. try-with-resources closes the
            // stream even if decoding throws, and an IOException from opening or reading leaves
            // call().
            case 24:
            {
                Bitmap bit;
                try (InputStream in = ((URL) arg).openStream()) {
                    bit = BitmapFactory.decodeStream(in);
                }
                // Content that is no image decodes to null, and so gives no drawable.
                if (bit == null) return null;
                // 160 is Android's baseline density. With the system Resources, BitmapDrawable
                // scales from it to the display density, so a 100 pixel bitmap draws 200 pixels
                // wide at 320 dpi.
                bit.setDensity(160);
                return new BitmapDrawable(Resources.getSystem(), bit);
            }

            case 8:
            case 10:
            case 14:
            case 15:
            case 16:
            case 18:
            case 19:
            case 25:
            case 26:
            case 27:
            case 28:
                runWrite();
                return unit;

            // Kind 29 and unknown kinds reach the default branch of queryList, which expects an
            // AdRequestParams target.
            case 11:
            case 29:
            default:
                return queryList();
        }
    }
}
