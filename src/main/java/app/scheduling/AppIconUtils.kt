package app.scheduling

import android.content.ContentResolver
import android.content.pm.PackageManager
import android.net.Uri
import app.lock.AppInfoRepository

/** Icons of installed apps as Glide loads them. */
object AppIconUtils {
    /**
     * The android.resource address of [packageName]'s launcher icon, or null when the app is not
     * installed (Glide then shows the placeholder).
     */
    @JvmStatic
    fun getIconUrl(packageName: String): Uri? = try {
        val icon = AppInfoRepository.appContext.packageManager.getApplicationInfo(packageName, 0).icon
        if (icon == 0) null else Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(packageName)
            .appendPath(icon.toString())
            .build()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
