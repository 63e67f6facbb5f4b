package storage

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import model.AppPackage
import support.column
import support.queryFirst
import support.queryRows
import support.read
import support.roomQuery
import support.text
import support.write

/** The DAO of app_info: each installed package's hashes and the cloud lookup's verdict on them. */
class AppInfoDao(@JvmField val database: RoomDatabase) {

    /** Room's update of one app_info row, found by its package name (app.db.tasks.DatabaseTask kind 26). */
    @JvmField
    val updateAdapter = object : EntityDeletionOrUpdateAdapter<AppPackage>(database) {
        override fun createQuery() =
            "UPDATE OR ABORT `app_info` SET `package_name` = ?,`version_code` = ?,`version_name` = ?,`md5` = ?,`sha256` = ?,`scan_version` = ?,`virus_name` = ?,`ignore_virus` = ? WHERE `package_name` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: AppPackage) {
            statement.bindString(1, entity.packageName)
            statement.bindLong(2, entity.versionCode)
            entity.versionName.let { if (it == null) statement.bindNull(3) else statement.bindString(3, it) }
            statement.bindString(4, entity.md5)
            statement.bindString(5, entity.sha256)
            statement.bindLong(6, entity.scanVersion.toLong())
            entity.virusName.let { if (it == null) statement.bindNull(7) else statement.bindString(7, it) }
            statement.bindLong(8, if (entity.ignoreVirus) 1L else 0L)
            statement.bindString(9, entity.packageName)
        }
    }

    /** "DELETE FROM app_info WHERE package_name = ?": the row of an uninstalled package (DatabaseTask kind 27). */
    @JvmField
    val adapter = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM app_info WHERE package_name = ?"
    }

    suspend fun all(): List<AppPackage> = database.read {
        val query = roomQuery("SELECT * FROM app_info")
        try { rows(query) } finally { query.release() }
    }

    /** The rows of [query], as [ul.QueryCallable] reads them for the observed lists. */
    fun rows(query: SupportSQLiteQuery): List<AppPackage> = database.queryRows(query, ::row)

    /** The rows of [query], read again whenever app_info changes. */
    fun observe(query: RoomSQLiteQuery): Flow<List<AppPackage>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("app_info"), Callable { rows(query) })

    suspend fun save(packages: List<AppPackage>) = database.write {
        database.compileStatement(
            "INSERT OR REPLACE INTO `app_info` (`package_name`,`version_code`,`version_name`,`md5`,`sha256`,`scan_version`,`virus_name`,`ignore_virus`) VALUES (?,?,?,?,?,?,?,?)"
        ).use { statement ->
        for (p in packages) {
            statement.bindString(1, p.packageName)
            statement.bindLong(2, p.versionCode)
            if (p.versionName == null) statement.bindNull(3) else statement.bindString(3, p.versionName)
            statement.bindString(4, p.md5)
            statement.bindString(5, p.sha256)
            statement.bindLong(6, p.scanVersion.toLong())
            p.virusName.let { if (it == null) statement.bindNull(7) else statement.bindString(7, it) }
            statement.bindLong(8, if (p.ignoreVirus) 1L else 0L)
            statement.executeInsert()
        }
        }
    }

    suspend fun updateVirus(packageName: String, virusName: String?, scanVersion: Int) = database.write {
        database.compileStatement("UPDATE app_info SET virus_name = ?, scan_version = ? WHERE package_name = ?").use { it.run {
            if (virusName == null) bindNull(1) else bindString(1, virusName)
            bindLong(2, scanVersion.toLong())
            bindString(3, packageName)
            executeUpdateDelete()
        } }
    }

    /** Marks flagged packages as ignored (they move to the ignore list), or takes them back. */
    suspend fun setIgnoreVirus(packageNames: List<String>, ignore: Boolean) = database.write {
        database.compileStatement("UPDATE app_info SET ignore_virus = ? WHERE package_name = ?").use { statement ->
        for (name in packageNames) {
            statement.bindLong(1, if (ignore) 1L else 0L)
            statement.bindString(2, name)
            statement.executeUpdateDelete()
        }
        }
    }

    suspend fun virusName(packageName: String): String? = database.read {
        database.queryFirst(roomQuery("SELECT virus_name FROM app_info WHERE package_name = ?", packageName)) {
            if (it.isNull(0)) null else it.getString(0)
        }
    }

    /** Deletes the rows of packages that are no longer installed. */
    suspend fun deleteExcept(installed: List<String>) = database.write {
        val sql = StringBuilder("DELETE FROM app_info WHERE package_name NOT IN (")
        appendPlaceholders(sql, installed.size)
        sql.append(")")
        database.compileStatement(sql.toString()).use { it.run {
            installed.forEachIndexed { i, name -> bindString(i + 1, name) }
            executeUpdateDelete()
        } }
    }

    fun row(c: Cursor) = AppPackage(
        c.text("package_name")!!,
        c.getLong(c.column("version_code")),
        c.text("version_name"),
        c.text("md5").orEmpty(),
        c.text("sha256").orEmpty(),
        c.getInt(c.column("scan_version")),
        c.text("virus_name"),
        c.getInt(c.column("ignore_virus")) != 0,
    )
}
