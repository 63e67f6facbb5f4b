package ul

import java.util.concurrent.Callable
import storage.AppInfoDao

/**
 * Puts one flagged package on the virus scan's ignore list ([ignore] true) or takes it back off
 * (false): sets app_info.ignore_virus of [packageName].
 */
class CacheTask(
    private val dao: AppInfoDao,
    private val ignore: Boolean,
    private val packageName: String,
) : Callable<Unit> {
    override fun call() {
        dao.database.compileStatement("UPDATE app_info SET ignore_virus = ? WHERE package_name = ?").use { statement ->
            statement.bindLong(1, if (ignore) 1L else 0L)
            statement.bindString(2, packageName)
            statement.executeUpdateDelete()
        }
    }
}
