/*
 * Reads go through QueriesKt, and row is the only mapper from Cursor to entity; a read runs once
 * on the caller's thread, or as LiveData built with the table name. Writes run inside
 * runInTransaction, so an exception partway through a call undoes that call's earlier inserts or
 * deletes.
 */
package app.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

import kotlin.Unit;

import app.data.entity.IgnoreFileCleanEntity;
import support.DeletionAdapter;
import support.InsertionAdapter;
import support.QueriesKt;
import f2.c0_2;

/**
 * Holds the Room database and the objects built on it: the DAO of ignore_file_clean_table, the
 * junk files and apps the cleaner leaves alone.
 */
public final class DatabaseHolder {

    /** The underlying Room database instance. */
    public final c0_2 database;

    /**
     * Insertion helper built with code 14; insert runs it inside a transaction.
     */
    public final InsertionAdapter helper;

    private final DatabaseStatement deleteByPath;

    private final DatabaseStatement deleteByPackage;

    public DatabaseHolder(c0_2 database) {
        this.database = database;
        this.helper = new InsertionAdapter(this, database, 14);
        new DeletionAdapter(this, database, 5);
        this.deleteByPath = new DatabaseStatement(database, 0);
        this.deleteByPackage = new DatabaseStatement(database, 1);
    }

    /** Every row, read on the calling thread (a background one). */
    public List<IgnoreFileCleanEntity> getList() {
        RoomSQLiteQuery query = QueriesKt.roomQuery("SELECT * FROM ignore_file_clean_table");
        try {
            // The query is released in finally, even when mapping a row throws.
            return QueriesKt.queryRows(database, query, DatabaseHolder::row);
        } finally {
            query.release();
        }
    }

    public void insert(IgnoreFileCleanEntity entity) {
        database.runInTransaction(() -> helper.insert(entity));
    }

    /** Takes the given apps (by package) and files (by path) off the ignore list. */
    public void update(List<String> packages, List<String> paths) {
        // Packages are deleted before paths, one execution per item with its value bound at
        // position 1; empty lists delete nothing.
        database.runInTransaction(() -> {
            for (String pkg : packages) {
                QueriesKt.execute(deleteByPackage, statement -> {
                    statement.bindString(1, pkg);
                    return Unit.INSTANCE;
                });
            }
            for (String path : paths) {
                QueriesKt.execute(deleteByPath, statement -> {
                    statement.bindString(1, path);
                    return Unit.INSTANCE;
                });
            }
        });
    }

    public LiveData<List<IgnoreFileCleanEntity>> getAll() {
        return QueriesKt.observeRows(database, new String[]{"ignore_file_clean_table"},
                QueriesKt.roomQuery("SELECT * FROM ignore_file_clean_table"), DatabaseHolder::row);
    }

    /**
     * Column indexes are looked up by name on every call, so the column order of SELECT * does not
     * matter; file_path and pkgName are read through QueriesKt.text.
     */
    public static IgnoreFileCleanEntity row(Cursor cursor) {
        return new IgnoreFileCleanEntity(
                cursor.getInt(QueriesKt.column(cursor, "id")),
                cursor.getLong(QueriesKt.column(cursor, "size")),
                cursor.getString(QueriesKt.column(cursor, "type")),
                QueriesKt.text(cursor, "file_path"),
                QueriesKt.text(cursor, "pkgName"));
    }
}
