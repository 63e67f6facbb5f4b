package di

import android.content.Context
import android.content.pm.PackageManager
import app.lansalor.AppHelper
import app.lock.AppInfoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import permissions.PackageWithPermissions

/** Where the app scans find their shared sources. */
object ServiceLocator {
    private val repository by lazy { ScanRepository(AppInfoRepository.appContext) }

    @JvmStatic
    fun repository(): ScanRepository = repository
}

/** The app scan's sources. */
class ScanRepository(context: Context) {
    val scanSource = PermissionScanSource(context)

    /** One reading of the installed packages with the permissions they request. */
    suspend fun loadResult(): List<PackageWithPermissions> = scanSource.entries.first()
}

/**
 * The installed packages with the permissions they request ([entries]) and the white-listed
 * packages the scan leaves out ([store]).
 */
class PermissionScanSource(private val context: Context) {
    val entries: Flow<List<PackageWithPermissions>> = flow {
        // The packages' hashes go to the cloud lookup first; its verdicts fill app_info.
        AppHelper.getAppInstance().queryClient.scanInstalledApps()
        val packages = context.packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
        emit(packages.map { PackageWithPermissions(it.packageName, it.requestedPermissions?.toList().orEmpty()) })
    }.flowOn(Dispatchers.IO)

    val store = PackageStore(AppHelper.getAppInstance().sharedInstance.safeApps())
}

/** A stored list of package names, read as a flow. */
class PackageStore(val data: Flow<List<String>>)
