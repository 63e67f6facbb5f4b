package repository

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat
import java.io.File
import java.security.MessageDigest
import androidx.lifecycle.LiveData
import model.AppPackage
import storage.AppInfoDao
import support.observeRows
import support.roomQuery

/**
 * The scan records of the installed apps (table app_info) that the cloud lookup reads and writes.
 */
class CacheScanRepository(private val context: Context, private val dao: AppInfoDao) {

    /**
     * Every installed app that is neither a system app nor this app (or only the app [only], when
     * given), with the md5 and sha256 of its APK. A package whose version and md5 are unchanged keeps
     * its stored record (scan version and verdict); any other is stored afresh with scan version 0,
     * so the next lookup sends it.
     */
    suspend fun loadPackages(only: String? = null): List<AppPackage> {
        val known = dao.all().associateBy { it.packageName }
        val packages = ArrayList<AppPackage>()
        for (info in context.packageManager.getInstalledPackages(0)) {
            if (only != null && info.packageName != only) continue
            val app = info.applicationInfo ?: continue
            if (info.packageName == context.packageName || app.flags and ApplicationInfo.FLAG_SYSTEM != 0) continue
            val apk = app.sourceDir?.let(::File)?.takeIf { it.isFile } ?: continue
            val (md5, sha256) = digests(apk)
            val versionCode = PackageInfoCompat.getLongVersionCode(info)
            val stored = known[info.packageName]
            packages += if (stored != null && stored.md5 == md5 && stored.versionCode == versionCode) stored
            else AppPackage(info.packageName, versionCode, info.versionName, md5, sha256, ignoreVirus = stored?.ignoreVirus ?: false)
        }
        dao.save(packages)
        return packages
    }

    /** Drops the records of apps that are no longer installed. */
    suspend fun clearStaleEntries() {
        dao.deleteExcept(context.packageManager.getInstalledPackages(0).map { it.packageName })
    }

    /** The malware name stored for [packageName], or "" when it is clean or unknown. */
    suspend fun queryVirusName(packageName: String): String = dao.virusName(packageName)?.trim().orEmpty()

    suspend fun updateVirusEntry(packageName: String, virusName: String?, scanVersion: Int) {
        dao.updateVirus(packageName, virusName, scanVersion)
    }

    /** The flagged apps the user chose to ignore, again whenever app_info changes. */
    fun ignoredViruses(): LiveData<List<AppPackage>> = dao.database.observeRows(
        arrayOf("app_info"),
        roomQuery("SELECT * FROM app_info WHERE virus_name IS NOT NULL AND TRIM(virus_name,' ') != '' AND ignore_virus == 1"),
        dao::row
    )

    /** Puts flagged apps on the ignore list (the scan result no longer shows them), or takes them off. */
    suspend fun ignoreVirus(packageNames: List<String>, ignore: Boolean) {
        dao.setIgnoreVirus(packageNames, ignore)
    }

    private fun digests(file: File): Pair<String, String> {
        val md5 = MessageDigest.getInstance("MD5")
        val sha256 = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                md5.update(buffer, 0, n)
                sha256.update(buffer, 0, n)
            }
        }
        return hex(md5.digest()) to hex(sha256.digest())
    }

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
}
