package app.database

import androidx.room.RoomDatabase
import app.data.entity.ImageStructEntity
import support.InsertionAdapter
import support.column
import support.queryRows
import support.read
import support.roomQuery
import support.write

/** The DAO of image_struct_entity_table: the stored encoding of each photo compared for similarity. */
class CacheRepository(@JvmField val database: RoomDatabase) {
    /** Inserts, or replaces the row of the same path. */
    @JvmField
    val insertionAdapter = InsertionAdapter(this, database, 2)

    suspend fun getAll(): List<ImageStructEntity> = database.read {
        val query = roomQuery("SELECT * FROM image_struct_entity_table")
        try {
            database.queryRows(query) {
                ImageStructEntity(
                    it.getString(it.column("img_path")),
                    it.getDouble(it.column("quality")),
                    it.getString(it.column("param_encode")),
                )
            }
        } finally {
            query.release()
        }
    }

    suspend fun insertAll(entities: List<ImageStructEntity>) {
        database.write { insertionAdapter.insert(entities) }
    }
}
