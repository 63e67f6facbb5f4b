package com.example.antivirus.applock.clean.functions.clipboardmanager

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import app.start.AppDriver
import app.start.AppDriver.printScreen
import com.eliteantivirus.booster.applock.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The clipboard manager, opened from home's features grid, saves each clip the clipboard holds when
 * its screen gains focus, lists them newest first, and deletes only the clip checked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ClipboardManagerTest {
    private val clips = listOf("first clip", "second clip")

    @Test
    fun twoClipsAreListedAndDeletingOneKeepsTheOther() {
        val home = AppDriver.openHome().get()
        val cells = ArrayList<View>()
        home.window.decorView.findViewsWithText(cells, "Clipboard manager", View.FIND_VIEWS_WITH_TEXT)
        cells.mapNotNull { (it.parent as View).findViewById<View>(R.id.button) }.first().performClick()
        AppDriver.idle()
        val opened = shadowOf(home).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<Activity>, opened).setup()
        AppDriver.idle()

        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        for (clip in clips) {
            clipboard.setPrimaryClip(ClipData.newPlainText("note", clip))
            screen.windowFocusChanged(false).windowFocusChanged(true)
            AppDriver.waitFor { clip in printScreen("clipboard") }
        }
        assertEquals(clips.reversed(), printScreen("clipboard").filter { it in clips })
        // The header counts the checked clips of all.
        assertTrue("0/2 selected" in printScreen("clipboard"))

        val row = ArrayList<View>()
        screen.get().window.decorView.findViewsWithText(row, "first clip", View.FIND_VIEWS_WITH_TEXT)
        (row.single().parent.parent as View).findViewById<View>(R.id.item_clipboard_check_box).performClick()
        AppDriver.idle()
        AppDriver.tap("Delete")
        AppDriver.waitFor { "first clip" !in printScreen("clipboard") }
        assertEquals(listOf("second clip"), printScreen("after delete").filter { it in clips })
    }
}
