package app.virusscan

import androidx.room.RoomDatabase
import app.cache.scan.AppRepository
import com.garterix.antivirus.sdk.dao.AntiAppDatabase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import model.AppEntity
import runtime.BaseApplication
import storage.AdRequestParams
import storage.AppInfoDao

/** The scan state the list coroutines of this package write to: the app-wide BaseApplication. */
fun app.lansalor.AppHelper.Companion.getStorage(): BaseApplication = getAppInstance()

/** The DAO of the risk white list (ignore_risk). */
fun AntiAppDatabase.checkDao(): AdRequestParams = scanResultDao()

/** The DAO of the scan records (app_info), which holds the ignore flag of each finding. */
fun AntiAppDatabase.cacheDao(): AppInfoDao = appInfoDao()

val AdRequestParams.db: RoomDatabase get() = database

val AppInfoDao.db: RoomDatabase get() = database

/** Moves the findings of [apps] to the ignore list (AppRepository.hideVirusApps). */
suspend fun AppRepository.hideVirusApps(apps: List<AppEntity>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { AppRepository.hideVirusApps(ArrayList(apps), it) }
}

/** The white-list screen's handle on a running check; it carries nothing the write needs. */
class CheckHolder

/** The ignore-list screen's handle on a running uncheck; it carries nothing the write needs. */
class UncheckHolder
