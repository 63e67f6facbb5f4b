package persistence;

/**
 * Room's generated insertion adapter as the merged DAO tasks of {@code app.db.tasks.DatabaseTask}
 * see it: the untyped adapter fields of the DAO holders are cast to this. {@code support.InsertionAdapter}
 * implements it with {@code androidx.room.EntityInsertionAdapter#insertAndReturnId}.
 */
public interface EntityDao {
    /** Inserts the entity and returns its row id. */
    long insertAndReturnId(Object entity);
}
