package com.example.antivirus.applock.clean.functions.bigfilecleaner

import android.os.Environment
import android.view.View
import app.files.MediaIndex
import app.start.AppDriver
import com.eliteantivirus.booster.applock.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/**
 * Big file cleaner, from the features grid: files land in their categories; delete (confirmed) removes
 * only the checked one; back returns from the list to the categories; the documents list deletes too.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class BigFileCleanerTest {
    private fun views(text: String) = ArrayList<View>().also { AppDriver.windows().last().findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    @Test
    fun filesShowInTheirCategoriesAndDeleteRemovesOnlyTheCheckedOne() {
        val home = AppDriver.openHome().get()
        MediaIndex.install()
        val root = Environment.getExternalStorageDirectory()
        fun write(path: String, size: Int) = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }
        val checked = write("DCIM/a.jpg", 3000)
        val kept = listOf(write("DCIM/b.png", 2500), write("Movies/m.mp4", 5000))
        val document = write("Download/r.pdf", 4000)

        assertTrue(views("Clean big file").mapNotNull { (it.parent as View).findViewById<View>(R.id.button) }.first().performClick())
        AppDriver.idle()
        val bigFiles = Robolectric.buildActivity(BigFileActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        AppDriver.waitFor { "5.5  KB" in AppDriver.printScreen("big files") }
        assertTrue(AppDriver.printScreen("big files").containsAll(listOf("Photos", "5.5  KB", "Videos", "5  KB")))

        AppDriver.tap("Photos")
        AppDriver.waitFor { views("b.png").isNotEmpty() }
        (views("a.jpg").single().parent as View).findViewById<View>(R.id.video_item_check).performClick()
        AppDriver.tap("DELETE (1)")
        assertTrue("Delete the selected files?" in AppDriver.printScreen("confirm"))
        AppDriver.tap("Delete")
        AppDriver.waitFor { views("a.jpg").isEmpty() }

        assertFalse(checked.exists())
        kept.forEach { assertTrue(it.path, it.exists()) }

        bigFiles.onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
        assertTrue(views("b.png").isEmpty() && "Videos" in AppDriver.printScreen("back to categories"))

        // Documents: the title bar's delete control (shown once a file is checked) asks, and confirm deletes.
        AppDriver.tap("Documents")
        AppDriver.waitFor { views("r.pdf").isNotEmpty() }
        AppDriver.tap("r.pdf")
        AppDriver.tap("Documents")
        assertTrue("Delete the selected files?" in AppDriver.printScreen("confirm documents"))
        AppDriver.tap("Delete")
        AppDriver.waitFor { !document.exists() }
        assertFalse(document.exists())
    }
}
