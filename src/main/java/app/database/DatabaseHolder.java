package app.database;

import app.db.tasks.EntityAdapter;
import app.db.tasks.EntityStatement;
import f2.c0_2;

/**
 * Holds the Room database and the objects built on it.
 */
public final class DatabaseHolder {

    /** The underlying Room database instance. */
    public final c0_2 database;

    public final EntityAdapter helper;

    public DatabaseHolder(c0_2 database) {
        this.database = database;
        // The adapter receives this holder while the constructor runs, when database is already
        // set but helper is still null.
        this.helper = new EntityAdapter(this, database, 14);
        new EntityStatement(this, database, 5);
        new DatabaseStatement(database, 0);
        new DatabaseStatement(database, 1);
    }
}
