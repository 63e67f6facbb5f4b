/*
 * Checks app packages against a remote malware query service and stores the verdicts in the
 * CacheScanRepository. Each scan first fetches a version number with a GET request. It then posts
 * the packages whose stored scanVersion is below that number and suspends on the Volley callbacks
 * through suspendCancellableCoroutine. Flagged results are matched back to packages by MD5 and
 * written to the repository along with the new version. Both public entry points go through
 * scanPackages, and repository calls run on Dispatchers.IO.
 */
package virus.scan

import android.content.Context
import android.content.pm.PackageManager
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import listener.VersionResponseListener
import model.AppPackage
import repository.CacheScanRepository
import result.InstalledPackage

class BelriLio constructor(val context: Context, private val repository: CacheScanRepository) {

    /**
     * Public and mutable, and read at request time by both the version fetch and the malware
     * query.
     */
    var queryUrl = "https://vincentsdk.com/v1/query"

    private val requestQueue = Volley.newRequestQueue(context)

    private suspend fun fetchVersion(): Int {
        val request = suspendCancellableCoroutine<Int> { continuation ->
            val request = StringRequest(Request.Method.GET, queryUrl, VersionResponseListener(continuation),
                    ErrorResponseListener(continuation, 0))
            requestQueue.add(request)
        }
        return request
    }

    private suspend fun queryMalware(cacheScanEntries: List<AppPackage>, version: Int): List<VirusInfo> {
        val results = suspendCancellableCoroutine<List<VirusInfo>> { continuation ->
            val requestData = JSONArray()
            // Only entries last scanned with an older version are sent
            for (cacheScanEntry in cacheScanEntries) {
                // With a fetched version of 5, an entry at scanVersion 3 is sent and one at 5 is
                // not; if none qualify, "[]" is still posted.
                if (cacheScanEntry.scanVersion < version) {
                    val entryObject = JSONObject()
                    entryObject.put("packageName", cacheScanEntry.packageName)
                    entryObject.put("versionCode", cacheScanEntry.versionCode)
                    entryObject.put("versionName", cacheScanEntry.versionName)
                    entryObject.put("md5", cacheScanEntry.md5)
                    entryObject.put("sha256", cacheScanEntry.sha256)
                    requestData.put(entryObject)
                }
            }
            val requestDataString = requestData.toString()
            val request = QueryRequest(queryUrl, VirusQueryCallback(this, continuation),
                    ErrorResponseListener(continuation, 1))
            // The post parameters are filled in after the request is built, so every field must be
            // set before requestQueue.add.
            val params = request.postParams
            params["locale"] = Locale.getDefault().country
            params["packageName"] = context.getPackageName()

            // Stays 0 when this app's own package info cannot be found.
            var versionCode = 0

            try {
                val packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
                versionCode = packageInfo.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            params["versionCode"] = versionCode.toString()
            params["verbose"] = "1"
            params["data"] = requestDataString
            requestQueue.add(request)
        }
        return results
    }

    /**
     * Stale entries are cleared only after scanPackages returns, including when it swallowed a
     * failure.
     */
    suspend fun scanInstalledApps() {
        val appList = withContext(Dispatchers.IO) {
            repository.loadPackages()
        }
        scanPackages(appList)
        withContext(Dispatchers.IO) {
            repository.clearStaleEntries()
        }
    }

    /**
     * The verdict is read back from the repository after the scan, so a package that was not
     * re-queried returns its stored name; an empty name gives null.
     */
    suspend fun scanApp(appPackage: AppPackage): InstalledPackage? {
        scanPackages(arrayListOf(appPackage))
        val virusName = withContext(Dispatchers.IO) {
            repository.queryVirusName(appPackage.packageName)
        }
        return if (virusName.isNotEmpty()) {
            InstalledPackage(appPackage.packageName, virusName)
        } else null
    }

    private suspend fun scanPackages(appList: List<AppPackage>) {
        // Any exception from fetching, querying or saving is printed and dropped, so callers carry
        // on as if the scan had completed.
        try {
            val version = fetchVersion()
            val scanResults = queryMalware(appList, version)
            val scanEntries = mutableListOf<AppPackage>()
            for (virusInfo: VirusInfo in scanResults) {
                // Results are tied back to packages by MD5 alone; if two packages share an MD5,
                // only the first one in appList is updated.
                val entry = appList.firstOrNull { it.md5 == virusInfo.md5 }
                if (entry != null) {
                    entry.virusName = virusInfo.virusName
                    entry.scanVersion = version
                    scanEntries.add(entry)
                }
            }
            scanEntries.forEach {
                repository.updateVirusEntry(it.packageName, it.virusName, it.scanVersion)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
