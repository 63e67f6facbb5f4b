/*
 * Handles a posted status bar notification by storing it in lock_notification_table, reusing the
 * row id of an earlier row with the same notification id and package. It then reads the whole
 * table back and shows a summary notification built from the row count and up to five apps taken
 * from the rows. Both cursor reads go through Room helpers directly, and each closes its cursor
 * and releases its query in a finally block. The content intent of each stored row is kept in the
 * companion map under the id the insert returns.
 */
package app.notification2

import android.app.PendingIntent
import android.content.Context
import android.service.notification.StatusBarNotification
import android.text.TextUtils
import android.util.Log
import app.lock.AppInfoRepository
import com.example.antivirus.applock.clean.database.DatabaseHelper
import app.data.entity.DraroTorEntity
import f2.h0_2
import java.util.ArrayList
import java.util.HashSet
import model.AppEntity
import model.JunkCleanState
import notification.NotificationHelper
import repository.BigFileVideosScreenBase

class NotificationHandler {
    companion object {
        // content intents of the stored notifications, keyed by their row id
        val pendingIntents = hashMapOf<Long, PendingIntent?>()
    }

    suspend fun handleNotification(context: Context, sbn: StatusBarNotification) {
        Log.d("notiflog", "handlerNotification: ${sbn.id}")
        val extras = sbn.notification.extras
        val packageName = sbn.packageName
        val title = "${extras["android.title"]}"
        var content = "${extras["android.text"]}"
        // A missing text extra becomes the string "null" through the template, so it is mapped to
        // empty here.
        if (TextUtils.equals(content, "null")) {
            content = ""
        }

        // lưu notification vào csdl
        // lấy gần đây có lịch sử notification thì update, ko có lịch sử thì thêm mới

        val existDao = DatabaseHelper.instance!!.draroTorDao()
        val existQuery = h0_2.c(
            2,
            "SELECT * FROM lock_notification_table WHERE notification_id=? and package_name=?  limit 1"
        )
        existQuery.u(1, sbn.id.toLong())
        existQuery.o(2, packageName)
        // Room throws here if a suspending transaction is active, since the query below blocks the
        // calling thread.
        existDao.database.assertNotSuspendingTransaction()
        val existCursor = uj.q_2.u(existDao.database, existQuery, false)
        val notificationDb = try {
            // Column indices are looked up by name, so the column order of SELECT * does not
            // matter.
            val idIndex = rc.k_2.i(existCursor, "id")
            val notificationIdIndex = rc.k_2.i(existCursor, "notification_id")
            val titleIndex = rc.k_2.i(existCursor, "title")
            val contentIndex = rc.k_2.i(existCursor, "content")
            val packageNameIndex = rc.k_2.i(existCursor, "package_name")
            val timeIndex = rc.k_2.i(existCursor, "time")
            // The query has limit 1, so at most the first row is read, and no match yields null.
            if (existCursor.moveToFirst()) {
                val rowId = existCursor.getLong(idIndex)
                val notificationId = existCursor.getInt(notificationIdIndex)
                val rowTitle = if (existCursor.isNull(titleIndex)) null else existCursor.getString(titleIndex)
                val rowContent = if (existCursor.isNull(contentIndex)) null else existCursor.getString(contentIndex)
                val rowPackage = if (existCursor.isNull(packageNameIndex)) null else existCursor.getString(packageNameIndex)
                val time = existCursor.getLong(timeIndex)
                DraroTorEntity(notificationId, rowId, time, rowTitle, rowContent, rowPackage)
            } else {
                null
            }
        } finally {
            // Closed and released in finally so a failed column lookup or read still frees the
            // cursor and query.
            existCursor.close()
            existQuery.release()
        }

        val insertDao = DatabaseHelper.instance!!.draroTorDao()
        val insertedId = insertDao.insert(
            DraroTorEntity(
                sbn.id,
                notificationDb?.id ?: 0L,
                System.currentTimeMillis(),
                title,
                content,
                packageName
            )
        )
        // Stores the posted notification's content intent under the id returned by insert; a
        // reused row id overwrites its earlier entry.
        pendingIntents[insertedId] = sbn.notification.contentIntent

        val listDao = DatabaseHelper.instance!!.draroTorDao()
        val listQuery = h0_2.c(0, "SELECT * FROM lock_notification_table")
        listDao.database.assertNotSuspendingTransaction()
        val listCursor = uj.q_2.u(listDao.database, listQuery, false)
        val notifications = try {
            val idIndex = rc.k_2.i(listCursor, "id")
            val notificationIdIndex = rc.k_2.i(listCursor, "notification_id")
            val titleIndex = rc.k_2.i(listCursor, "title")
            val contentIndex = rc.k_2.i(listCursor, "content")
            val packageNameIndex = rc.k_2.i(listCursor, "package_name")
            val timeIndex = rc.k_2.i(listCursor, "time")
            val rows = ArrayList<DraroTorEntity>(listCursor.count)
            while (listCursor.moveToNext()) {
                val rowId = listCursor.getLong(idIndex)
                val notificationId = listCursor.getInt(notificationIdIndex)
                val rowTitle = if (listCursor.isNull(titleIndex)) null else listCursor.getString(titleIndex)
                val rowContent = if (listCursor.isNull(contentIndex)) null else listCursor.getString(contentIndex)
                val rowPackage = if (listCursor.isNull(packageNameIndex)) null else listCursor.getString(packageNameIndex)
                val time = listCursor.getLong(timeIndex)
                rows.add(DraroTorEntity(notificationId, rowId, time, rowTitle, rowContent, rowPackage))
            }
            rows
        } finally {
            listCursor.close()
            listQuery.release()
        }

        // Counts every stored row, not distinct packages or notifications.
        val count = notifications.size
        val apps = mutableListOf<JunkCleanState>()

        // the packages of the latest notifications, at most 5
        val setPackageLock = HashSet<String?>()
        // Walks rows from the last index to the first and stops once five distinct packages are
        // collected. For example, packages [a, b, a, c] visit c, a, b, then a again, ending with
        // three entries and no break. The HashSet does not keep that visit order, and a null
        // package counts as an entry.
        val size = notifications.size - 1
        for (i in size downTo 0) {
            setPackageLock.add(notifications[i].packageName)
            if (setPackageLock.size == 5) break
        }
        setPackageLock.forEachIndexed { _, lockedPackage ->
            val appInfo = AppInfoRepository.getAppInfo(lockedPackage)
            // Apps the repository can't resolve give null here and are left out of the summary, so
            // apps may hold fewer entries than the set.
            val appEnity = appInfo?.let {
                AppEntity(
                    eq.m_2.S1(it.appName).toString(),
                    it.packageName,
                    it.installTime,
                    it.versionName,
                    it.updateTime,
                    it.icon,
                    it.isSystem
                )
            }
            appEnity?.let { it ->
                apps.add(
                    JunkCleanState(
                        0L,
                        "",
                        "",
                        it,
                        0L
                    )
                )
            }

        }
        NotificationHelper.showNotification(context, count, apps)
    }

    suspend fun isLocked(packageName: String): Boolean =
        BigFileVideosScreenBase.findByPackageName(packageName) == null

}
