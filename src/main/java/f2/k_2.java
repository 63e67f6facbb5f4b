package f2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import j2.h_2;

/**
 * Room's EntityInsertionAdapter and EntityDeletionOrUpdateAdapter, merged under one R8 name: d is
 * createQuery and o binds an entity. r inserts every entity; q deletes or updates one and returns
 * the rows changed.
 */
public abstract class k_2 {
    private final EntityInsertionAdapter<Object> inserter;
    private final EntityDeletionOrUpdateAdapter<Object> changer;

    public k_2(RoomDatabase database, int kind) {
        inserter = new EntityInsertionAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return d();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                o(new h_2(statement), entity);
            }
        };
        changer = new EntityDeletionOrUpdateAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return d();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                o(new h_2(statement), entity);
            }
        };
    }

    public abstract String d();

    public abstract void o(h_2 statement, Object entity);

    public final void r(Iterable<?> entities) {
        inserter.insert(entities);
    }

    public final int q(Object entity) {
        return changer.handle(entity);
    }
}
