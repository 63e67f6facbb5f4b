package com.example.antivirus.applock.clean.functions.filescanner

import android.os.Environment
import app.start.AppDriver
import com.example.antivirus.applock.clean.functions.filescanner.screens.FileScannerScanningScreen
import com.example.antivirus.applock.clean.functions.suggestion.openDone
import com.example.antivirus.applock.clean.functions.suggestion.suggestions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The file scanner, opened from the done screen's feature list, walks the shared storage to 100 %. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class FileScannerTest {
    @Test
    fun scanFromSuggestionListRunsToFullOverTheFiles() {
        // All-files access granted, as the app asks for it before a file feature opens.
        AppDriver.startApplication()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        val done = openDone(0L)
        val root = Environment.getExternalStorageDirectory()
        File(root, "Download").mkdirs()
        listOf("a.txt", "Download/b.pdf").forEach { File(root, it).writeText(it) }

        val list = suggestions(done)!!
        // Its card is near the end of the list.
        list.binding!!.mRecyclerView.scrollToPosition(list.adapter!!.itemCount - 1)
        AppDriver.idle()
        AppDriver.tap("File scanner")

        // The card starts the scanner's own activity and closes the done screen.
        val opened = shadowOf(done).nextStartedActivity
        assertEquals(FileScanActivity::class.java.name, opened.component!!.className)
        val scanner = Robolectric.buildActivity(FileScanActivity::class.java, opened).setup().get()
        val scan = AppDriver.fragments(scanner.supportFragmentManager).filterIsInstance<FileScannerScanningScreen>().single()
        AppDriver.waitFor { scan.binding?.circleView?.progress == 100 }
        assertEquals(100, scan.binding!!.circleView.progress)
        // Files without an icon leave the back arrow in place.
        AppDriver.printScreen("file scanner")
        assertTrue(scan.binding!!.subtitleView.text.toString() in listOf("a.txt", "b.pdf"))
        // At the end the scanner closes, after the interstitial it may show (closed as a user does).
        AppDriver.waitFor { AppDriver.closeOpenedScreens(scanner); scanner.isFinishing }
        assertTrue(done.isFinishing && scanner.isFinishing)
    }
}
