package virus.scan

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import runtime.BaseApplication
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import virusquery.VirusQueryServer
import virusscan.VirusScanViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VirusScanTest {
    private val server = VirusQueryServer.start(0, javaClass.getResource("/virusquery/bad-hashes.txt")!!.readText().lines())

    @After
    fun stop() {
        server.stop()
        System.clearProperty("virus.query.url")
    }

    @Test
    fun scanFlagsTheAppInTheBadListWhichTheIgnoreListKeepsUntilTakenBack() {
        val context = RuntimeEnvironment.getApplication()
        install(context, "com.example.notes", "notes-apk-body")
        install(context, "com.example.cleaner", "infected-apk-body")
        install(context, "com.example.maps", "maps-apk-body")
        // What MyApplication does, with the lookup pointed at the stand-in server.
        System.setProperty("virus.query.url", server.queryUrl())
        val engine = BaseApplication(context)
        engine.queryClient.queryUrl = System.getProperty("virus.query.url", "https://sdk-api.example/v1/query")

        @Suppress("OPT_IN_USAGE")
        val scan = GlobalScope.async(Dispatchers.IO) { engine.queryClient.scanInstalledApps() }
        // Volley delivers its answers on the main looper.
        awaitMain { scan.isCompleted }
        runBlocking { scan.await() }

        val verdicts = runBlocking {
            listOf("com.example.notes", "com.example.cleaner", "com.example.maps")
                .associateWith { engine.repository.queryVirusName(it) }
        }
        assertEquals(mapOf("com.example.notes" to "", "com.example.cleaner" to "Android.Trojan.FakeCleaner", "com.example.maps" to ""), verdicts)

        // The user ignores the flagged app; the ignore list shows it and takes it back off.
        BaseApplication.instance = engine
        runBlocking { engine.repository.ignoreVirus(listOf("com.example.cleaner"), true) }
        val ignoreList = VirusScanViewModel(context)
        ignoreList.threatList.observeForever {}
        ignoreList.progress.observeForever {}
        awaitMain { ignoreList.threatList.value?.size == 1 }
        assertEquals("com.example.cleaner", ignoreList.threatList.value!!.single().threat.app.packageName)
        ignoreList.selectedIds.k(setOf("com.example.cleaner"))
        @Suppress("OPT_IN_USAGE")
        val untick = GlobalScope.async(Dispatchers.Main) { ignoreList.uncheckItems(ignoreList.threatList.value!!.filter { it.isChecked }) }
        awaitMain { untick.isCompleted && ignoreList.progress.value == true }
        assertEquals(false, runBlocking { engine.sharedInstance.appInfoDao().all() }.single { it.packageName == "com.example.cleaner" }.ignoreVirus)
    }

    private fun awaitMain(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun install(context: Application, packageName: String, apkBody: String) {
        val apk = File(context.cacheDir, "$packageName.apk").apply { writeText(apkBody) }
        val info = PackageInfo().apply {
            this.packageName = packageName
            versionName = "1.0"
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                sourceDir = apk.path
            }
        }
        shadowOf(context.packageManager).installPackage(info)
    }
}
