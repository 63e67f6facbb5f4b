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
    fun scanOfInstalledAppsFlagsTheAppInTheBadListAndNoOther() {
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
        while (!scan.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        runBlocking { scan.await() }

        val verdicts = runBlocking {
            listOf("com.example.notes", "com.example.cleaner", "com.example.maps")
                .associateWith { engine.repository.queryVirusName(it) }
        }
        assertEquals(mapOf("com.example.notes" to "", "com.example.cleaner" to "Android.Trojan.FakeCleaner", "com.example.maps" to ""), verdicts)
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
