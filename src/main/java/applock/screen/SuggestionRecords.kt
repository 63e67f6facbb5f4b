package applock.screen

import com.example.antivirus.applock.clean.database.DatabaseHelper
import common.AdsConfig
import model.AlbumItem

/** The suggestion cards stored in suggestion_table, as the home list's rows (WorkOps26's kind). */
suspend fun AdsConfig.loadRecords(): List<AlbumItem> =
    DatabaseHelper.instance!!.actionRecordDao().getAll().map {
        AlbumItem(it.id, it.className, it.actionName, it.actionDes, it.time, it.type)
    }
