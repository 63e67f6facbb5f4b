/*
 * Passes the entity's package name and the activity to AppInfoRepository.clearPackage; run does
 * nothing else.
 */
package applock.scanner

import androidx.appcompat.app.AppCompatActivity
import app.lock.AppInfoRepository
import model.AppEntity

/** Coroutine<Void> that clears a package via [AppInfoRepository] */
internal class ClearPackageCoroutine(
    private val activity: AppCompatActivity,
    private val entity: AppEntity,
) {

    suspend fun run() {
        val pkgName = entity.packageName
        AppInfoRepository.clearPackage(activity, pkgName)
    }
}
