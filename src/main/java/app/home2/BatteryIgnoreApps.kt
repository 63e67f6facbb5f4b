package app.home2

import app.lock.AppInfo
import androidx.sqlite.db.SimpleSQLiteQuery
import app.util3.BatteryEntity
import com.example.antivirus.applock.clean.database.DatabaseHelper
import model.AppEntity

/** The battery saver's ignore list (battery_table): apps its scans leave alone. */
internal object BatteryIgnoreApps {
    val dao get() = DatabaseHelper.instance!!.getReportDao()

    /** The installed-app row of [app] (sizes in bytes, the APK path). */
    fun entityOf(app: AppInfo): AppEntity =
        AppEntity(app.name, app.packageName, app.codeSize, app.versionName, app.cacheSize, app.installTime, app.apkPath)

    /** The package names on the list (read on the calling thread). */
    fun packages(): Set<String> =
        DatabaseHelper.instance!!.query(SimpleSQLiteQuery("SELECT packageName FROM battery_table")).use { cursor ->
            val names = HashSet<String>()
            while (cursor.moveToNext()) cursor.getString(0)?.let { names.add(it) }
            names
        }

    /** Adds [apps] to the list, with the time they were added. */
    fun addAll(apps: List<AppInfo>) {
        val database = DatabaseHelper.instance!!
        val now = System.currentTimeMillis()
        database.runInTransaction {
            apps.forEach { dao.entityAdapter.insert(BatteryEntity(it.packageName, it.name, now)) }
        }
    }

    /** Takes [packageName] off the list. */
    fun remove(packageName: String) {
        dao.deleteAdapter.q(BatteryEntity(packageName, null, 0L))
    }
}
