package storage

import android.database.Cursor
import androidx.room.RoomDatabase
import app.data.entity.ActionRecordEntity
import app.db.tasks.QueryStatement
import app.util3.BindingAdapters.Companion.loadSuggestionsForClass
import com.bumptech.glide.getSectionById
import com.eliteantivirus.booster.applock.R
import common.AdsConfig
import support.InsertionAdapter
import support.UpdateAdapter
import support.column
import support.execute
import support.queryRows
import support.read
import support.roomQuery
import support.write

/** The DAO of suggestion_table, the suggestion cards and when each was last hidden. */
class EventDao(@JvmField val database: RoomDatabase) {
    /** Inserts, or replaces the row of the same id. */
    @JvmField
    val insertionAdapter = InsertionAdapter(this, database, 4)

    @JvmField
    val updateAdapter = UpdateAdapter(this, database, 0)

    /** "DELETE FROM suggestion_table" */
    @JvmField
    val deleteAllStatement = QueryStatement(this, database, 5)

    /** The cards; on first use, with the table empty, the shipped [CARDS] are stored first. */
    suspend fun getAll(): List<ActionRecordEntity> = list(roomQuery("SELECT * FROM suggestion_table")).ifEmpty {
        val res = AdsConfig.applicationContext().resources
        for ((id, texts) in CARDS) loadSuggestionsForClass(
            ActionRecordEntity(id, getSectionById(id)!!.name, res.getString(texts.first), res.getString(texts.second), null, 0)
        )
        list(roomQuery("SELECT * FROM suggestion_table"))
    }

    suspend fun findByClassName(className: String): List<ActionRecordEntity> =
        list(roomQuery("SELECT * FROM suggestion_table WHERE class_name == ?", className))

    suspend fun insertAll(entities: List<ActionRecordEntity>) {
        database.write { insertionAdapter.insert(entities) }
    }

    suspend fun update(entity: ActionRecordEntity) {
        database.write { updateAdapter.handle(entity) }
    }

    suspend fun deleteAll() {
        database.write { deleteAllStatement.execute { } }
    }

    private suspend fun list(query: androidx.room.RoomSQLiteQuery) = database.read {
        try {
            database.queryRows(query, ::row)
        } finally {
            query.release()
        }
    }

    companion object {
        @JvmStatic
        fun row(cursor: Cursor) = ActionRecordEntity(
            cursor.getInt(cursor.column("id")),
            cursor.getString(cursor.column("class_name")),
            cursor.getString(cursor.column("action_name")),
            cursor.getString(cursor.column("action_des")),
            cursor.column("time").let { if (cursor.isNull(it)) null else cursor.getLong(it) },
            cursor.getInt(cursor.column("type")),
        )

        /** The shipped feature cards: feature id (as getSectionById) to its title and description. */
        val CARDS = mapOf(
            1 to (R.string.main_virus_cleaner to R.string.main_antivirus_and_protect),
            2 to (R.string.main_app_manager to R.string.display_manage_and_clean_up_unused_apps_on_phone),
            3 to (R.string.main_junk_cleaner to R.string.clean_bulky_files_duplicate_photos_app_cache),
            4 to (R.string.battery_info to R.string.suggestion_battery_des),
            5 to (R.string.memory_booster_resolving_title to R.string.notification_txt_memory_boost),
            6 to (R.string.cpu_cooler_title to R.string.notification_txt_temp_detect),
            8 to (R.string.main_wifi_security to R.string.suggestion_wifi_des),
            9 to (R.string.main_notification to R.string.setting_more_clean_notifications),
            10 to (R.string.main_clean_big_file to R.string.suggestion_big_file_des),
            11 to (R.string.main_duplicate_photo to R.string.suggestion_duplicate_photo_des),
            12 to (R.string.main_auto_scan to R.string.suggestion_auto_scan_des),
            13 to (R.string.main_auto_clean to R.string.suggestion_auto_clean_des),
            14 to (R.string.main_app_lock to R.string.protect_your_transaction_and_other_activities_while_using_these_apps),
            15 to (R.string.main_private_browser to R.string.suggestion_private_browser_des),
            16 to (R.string.suggestion_file_scanner to R.string.suggestion_file_scanner_des),
            17 to (R.string.main_manager_clipboard to R.string.suggestion_clipboard_des),
        )
    }
}
