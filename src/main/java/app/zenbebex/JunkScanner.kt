/*
 * Coordinates the junk scan and publishes its progress through scanState. startScan and scan both
 * set a SCANNING info backed by the shared companion cache, and the scanners then fill categories
 * and publish a DONE info. When the ignore list changes, onIgnoreListChanged filters categories
 * again and republishes a reduced DONE result. The companion helpers classify document names, turn
 * the library JSON into ad folder items and sum folder sizes.
 */
package app.zenbebex

import android.content.Context
import android.os.Environment
import androidx.lifecycle.e1_2
import androidx.lifecycle.g1_2
import app.data.entity.IgnoreFileCleanEntity
import callback.TaskCallback
import iap.IapLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.velvinex.VelviNexModel
import org.json.JSONArray
import org.json.JSONObject
import state.JunkScanState
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import kotlin.jvm.internal.Ref

class JunkScanner(appContext: Context) : AppListener {
    val context: Context = appContext
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    val scanState = e1_2()
    val lifecycleOwner = IapLauncher.getLifecycleOwner()
    /**
     * Each scanner fills this with its category's full list, before the seen-path filter is
     * applied. ScanAllLambda clears it at the start of a run, and onIgnoreListChanged reads it.
     */
    val categories = HashMap<CacheType, List<CacheItem>>()
    var scanJob: Job? = null
    val scanObserver = g1_2<List<IgnoreFileCleanEntity>> { onIgnoreListChanged(it) }

    /**
     * Drops the newly ignored paths from a finished scan's result (ResultObserver's kind 0 runs
     * the same).
     */
    fun onIgnoreListChanged(ignoreItems: List<IgnoreFileCleanEntity>) {
        // Nothing happens until a scan is DONE with a non-null map.
        val scanInfo = scanState.d() as JunkFileScanInfo?

        if (scanInfo?.scanningState != JunkScanState.DONE || scanInfo.junkFileMap == null) {
            return
        }

        // CacheType.valueOf throws IllegalArgumentException for a group that is not a CacheType
        // constant. A null filePath becomes an empty string.
        val ignorePaths = ignoreItems
            .filter { CacheType.valueOf(it.group) != CacheType.HIDDEN_CACHE_APP }
            .mapTo(HashSet()) { it.filePath ?: "" }

        // This filters categories, not scanInfo.junkFileMap.
        val newMap = HashMap<CacheType, List<CacheItem>>()
        var replaced = false

        categories.forEach { (category, files) ->
            val updated = ArrayList(files)

            files.forEach { file ->
                if (file.file.absolutePath in ignorePaths) {
                    updated.remove(file)
                    replaced = true
                }
            }

            // Example: a category of 3 items with 1 ignored keeps 2. If all 3 are ignored, the
            // category is left out of newMap entirely.
            if (updated.size > 0) {
                newMap[category] = updated
            }
        }

        // The state is set again only when at least one item was removed, so an unrelated ignore
        // change publishes nothing.
        if (replaced) {
            scanState.i(JunkFileScanInfo(JunkScanState.DONE, HashMap(newMap)))
        }
    }

    suspend fun runScans(list: List<File>, callback: TaskCallback) {
        // The two blocks run one after the other: ScanRunner finishes on the IO dispatcher before
        // MainThreadUpdate starts on Main.
        withContext(Dispatchers.IO, ScanRunner(list, callback))
        withContext(Dispatchers.Main, MainThreadUpdate(this))
    }

    suspend fun parseLibraryJson(): Serializable {
        val json = withContext(Dispatchers.IO, LibraryJsonReader(this))
        val list = ArrayList<VelviNexModel>()
        // Expects {"library": {key: {"1": [paths]}}}, and a missing "library" object or "1" array
        // throws JSONException. Keys with an empty array are skipped, and underscores in a key
        // become spaces in the name, so "a_b" yields "a b".
        val jsonObject = JSONObject(json).getJSONObject("library")
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val paths = ArrayList<String>()
            val jsonArray: JSONArray = jsonObject.getJSONObject(key).getJSONArray("1")
            val length = jsonArray.length()
            for (i in 0 until length) {
                val path = jsonArray.getString(i)
                paths.add(path)
            }
            if (!paths.isEmpty()) {
                val name = key.replace("_", " ")
                list.add(VelviNexModel(name, paths))
            }
        }
        return list
    }

    fun startScan(): e1_2 {
        scanState.m(lifecycleOwner)
        scanState.l(lifecycleOwner, scanObserver)
        scanState.k(JunkFileScanInfo(JunkScanState.SCANNING, cache))
        // Any earlier scan job is cancelled before the new one is launched, so scanJob holds only
        // the latest ScanStarter job.
        scanJob?.cancel(null)
        scanJob = scope.launch(block = ScanStarter(this))
        return scanState
    }

    suspend fun scan(): JunkFileScanInfo {
        // ScanAllLambda writes its DONE info into this holder, which is returned once withContext
        // resumes after the lambda finishes.
        val ref = Ref.ObjectRef<JunkFileScanInfo>()
        ref.element = JunkFileScanInfo(JunkScanState.SCANNING, cache)
        scanState.m(lifecycleOwner)
        scanState.l(lifecycleOwner, scanObserver)
        scanState.k(ref.element)
        withContext(scope.coroutineContext, ScanAllLambda(this, ref))
        return ref.element
    }

    companion object {
        val cache = HashMap<CacheType, List<CacheItem>>()

        fun isDocument(scanner: JunkScanner, name: String): Boolean {
            val length = name.length
            var result = false
            if (length != 0) {
                val locale = Locale.ENGLISH
                // Lowercases with an English locale, so "Report.PDF" matches; an empty name
                // returns false without any check.
                if (name.lowercase(locale).endsWith("txt")
                    || name.lowercase(locale).endsWith("pdf")
                    || name.lowercase(locale).endsWith("doc")
                    || name.lowercase(locale).endsWith("docx")
                    || name.lowercase(locale).endsWith("xls")
                    || name.lowercase(locale).endsWith("xlsx")
                    || name.lowercase(locale).endsWith("ppt")
                    || name.lowercase(locale).endsWith("pptx")) {
                    result = true
                }
            }
            return result
        }

        // Collects the ad folders listed in the library JSON that exist on external storage
        suspend fun scanAds(scanner: JunkScanner, ignoredPaths: HashSet<String>): ArrayList<CacheItem> {
            val result = ArrayList<CacheItem>()
            val models = scanner.parseLibraryJson() as List<VelviNexModel>
            for (model in models) {
                for (path in model.paths as List<String>) {
                    // Paths are joined to the storage root with no separator, so each library path
                    // must start with "/". The ignore check uses the joined path, and only paths
                    // that exist are kept, labelled with the model's title.
                    val fullPath = Environment.getExternalStorageDirectory().absolutePath + path
                    if (!ignoredPaths.contains(fullPath)) {
                        val file = File(fullPath)
                        if (file.exists()) {
                            val size = getFileSize(file)
                            result.add(CacheItem(CacheType.ADS, file, size, model.title))
                        }
                    }
                }
            }
            return result
        }

        /**
         * Recursively sums file lengths: a missing path gives 0 and a file gives its own length.
         * Example: a folder with files of 100 and 50 bytes and a subfolder holding 25 bytes gives
         * 175. Children that are neither files nor folders, and folders whose listing is null, add
         * nothing.
         */
        fun getFileSize(file: File): Long {
            if (!file.exists()) {
                return 0L
            }
            if (file.isFile) {
                return file.length()
            }
            var total = 0L
            val files = file.listFiles()
            if (files != null) {
                for (child in files) {
                    val length: Long = if (child.isFile) {
                        child.length()
                    } else {
                        if (!child.isDirectory) {
                            continue
                        }
                        getFileSize(child)
                    }
                    total += length
                }
            }
            return total
        }
    }
}
