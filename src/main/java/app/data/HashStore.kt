package app.data

import app.data.entity.ImageStructEntity
import app.database.CacheRepository
import app.image.ColorHistogram
import com.example.antivirus.applock.clean.database.DatabaseHelper

/** The similar-photo scan's stored histograms (image_struct_entity_table), keyed by image path. */
object HashStore {
    val dao: Dao
        get() = Dao(DatabaseHelper.instance.recordDao)

    class Dao(private val repository: CacheRepository) {
        suspend fun loadAll(): HashMap<String, ImageStructEntity> =
            repository.getAll().associateByTo(HashMap()) { it.imgPath }

        /** Stores the histograms computed in this scan that were not stored yet. */
        suspend fun saveAll(stored: Map<String, ImageStructEntity>, computed: Map<String, ColorHistogram>) {
            val added = computed.filterKeys { it !in stored }
                .map { (path, histogram) -> ImageStructEntity(path, histogram.score, histogram.encode()) }
            if (added.isNotEmpty()) repository.insertAll(added)
        }
    }
}
