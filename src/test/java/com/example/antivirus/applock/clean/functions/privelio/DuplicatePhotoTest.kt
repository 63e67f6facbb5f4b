package com.example.antivirus.applock.clean.functions.privelio

import android.os.Environment
import android.view.View
import app.files.MediaIndex
import app.model.DuplicatePhotoGroup
import app.start.AppDriver
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.privelio.screens.PriveLioMainScreen
import com.example.antivirus.applock.clean.functions.suggestion.SuggestionActivity
import org.junit.Assert.assertEquals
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

/** Duplicate photo, from the features grid: two identical images make one group; deleting removes the checked extra. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DuplicatePhotoTest {
    @Test
    fun identicalImagesMakeOneGroupAndDeleteRemovesTheCheckedExtra() {
        val home = AppDriver.openHome().get()
        MediaIndex.install()
        val root = Environment.getExternalStorageDirectory()
        fun image(path: String, mark: Byte) = File(root, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2000).also { it[0] = mark }) }
        val first = image("DCIM/a.jpg", 7).apply { setLastModified(1_000_000_000L) }
        val copy = image("Pictures/b.jpg", 7)
        val other = image("DCIM/c.jpg", 9)

        val cells = ArrayList<View>()
        home.window.decorView.findViewsWithText(cells, "Duplicate photo", View.FIND_VIEWS_WITH_TEXT)
        assertTrue(cells.mapNotNull { (it.parent as View).findViewById<View>(R.id.button) }.first().performClick())
        AppDriver.idle()
        val opened = shadowOf(home).nextStartedActivity
        val activity = Robolectric.buildActivity(DuplicateFileActivity::class.java, opened).setup().get()
        val screen = AppDriver.fragments(activity.supportFragmentManager).filterIsInstance<PriveLioMainScreen>().single()
        AppDriver.waitFor { screen.viewModel.listState.value != null }

        val groups = screen.viewModel.listState.value!!.filterIsInstance<DuplicatePhotoGroup>()
        assertEquals(listOf(setOf(first.path, copy.path)), groups.map { g -> g.photos.map { it.photo.path }.toSet() })
        AppDriver.tap("Delete")
        AppDriver.tap("OK")
        AppDriver.waitFor { !copy.exists() }

        assertEquals(SuggestionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(copy.exists())
        assertTrue(first.exists() && other.exists())
    }
}
