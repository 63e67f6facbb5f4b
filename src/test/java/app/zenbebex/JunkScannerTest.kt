package app.zenbebex

import android.app.Application
import android.os.Environment
import android.os.Looper
import androidx.lifecycle.LiveData
import app.data.entity.IgnoreFileCleanEntity
import app.junk.CpuCoolerViewModel
import app.junk.saveSelection
import applock.scanner.CleanViewModel
import com.example.antivirus.applock.clean.database.DatabaseHelper
import iap.IapLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import model.AppEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import state.JunkScanState
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JunkScannerTest {
    private val root: File = Environment.getExternalStorageDirectory()

    private fun write(path: String, bytes: Int): File =
        File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }

    private fun idleMain() {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun scanFindsTheJunkSkipsIgnoredAndCleaningDeletesOnlyTheCheckedItems() {
        val app = RuntimeEnvironment.getApplication()
        DatabaseHelper.initialize(app)
        // As on a device, Download is a folder of the storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath())
        val emptyFolder = File(root, "Old/empty").apply { mkdirs() }
        val log = write("app.log", 10)
        val zeroBytes = write("zero.bin", 0)
        val thumbnail = write("DCIM/.thumbnails/t1.jpg", 20)
        val ignored = write("keep.tmp", 5)
        val photo = write("DCIM/photo.jpg", 30)
        val download = write("Download/movie.mp4", 40)
        val document = write("notes.pdf", 50)
        val adFolder = File(root, ".adcache").also { write(".adcache/a.dat", 60) }
        write("Android/data/com.example.other/files/x.log", 70)
        runBlocking {
            IapLauncher.insertIgnoreFile(IgnoreFileCleanEntity(0, 5, CacheType.OTHER_FILE.name, ignored.absolutePath, null))
        }

        val scanner = JunkScanner(app)
        val live = scanner.startScan() as LiveData<Any?>
        var scansDone = 0
        live.observeForever { if ((it as JunkFileScanInfo?)?.scanningState == JunkScanState.DONE) scansDone++ }
        fun result() = (live.value as JunkFileScanInfo).junkFileMap!!.mapValues { (_, items) -> items.map { it.file }.toSet() }
        while (scansDone == 0) idleMain()
        val found = result()

        assertEquals(setOf(emptyFolder), found[CacheType.EMPTY_FOLDER])
        assertEquals(setOf(log, zeroBytes, thumbnail), found[CacheType.OTHER_FILE])
        assertEquals(setOf(download), found[CacheType.DOWNLOAD])
        assertEquals(setOf(document), found[CacheType.DOCUMENT])
        assertEquals(setOf(adFolder), found[CacheType.ADS])

        // Leftover files and empty folders are the ones ticked by default.
        val checked = found[CacheType.EMPTY_FOLDER]!! + found[CacheType.OTHER_FILE]!!
        val clean = CoroutineScope(Dispatchers.Default).launch {
            scanner.runScans(checked.toList()) { files -> files.forEach { it.delete() } }
        }
        while (!clean.isCompleted) idleMain()

        checked.forEach { assertFalse(it.path, it.exists()) }
        listOf(ignored, photo, download, document, adFolder).forEach { assertTrue(it.path, it.exists()) }
        // The published result drops what was cleaned.
        assertEquals(emptySet<File>(), result()[CacheType.OTHER_FILE])

        // Taken off the ignore list (the ignore-list dialog's save), the file is junk again.
        CpuCoolerViewModel(app).saveSelection(emptyList(), listOf(ignored.absolutePath))
        // The scanner hears of it through the live ignore list; a scan restarted before that
        // would first get the old list again.
        while (IapLauncher.getLifecycleOwner().value!!.isNotEmpty()) idleMain()
        val before = scansDone
        scanner.startScan()
        while (scansDone == before) idleMain()
        assertEquals(setOf(ignored), result()[CacheType.OTHER_FILE])
    }

    @Test
    fun cleaningAnAppsHiddenCacheLeavesTheOtherAppsCaches() {
        DatabaseHelper.initialize(RuntimeEnvironment.getApplication())
        val cleaned = write("Android/data/com.example.game/cache/c.tmp", 10)
        val other = write("Android/data/com.example.other/cache/c.tmp", 10)
        runBlocking { CleanViewModel("com.example.self").clearPackageCache(AppEntity("Game", "com.example.game")) }
        assertFalse(cleaned.exists())
        assertTrue(other.exists())
    }
}
