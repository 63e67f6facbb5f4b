package com.example.antivirus.applock.clean.functions.suggestion

import android.content.Intent
import app.data.entity.ActionRecordEntity
import app.start.AppDriver
import app.start.AppDriver.printScreen
import com.example.antivirus.applock.clean.database.DatabaseHelper
import com.example.antivirus.applock.clean.functions.appmanager.AppManagerActivity
import com.example.antivirus.applock.clean.functions.suggestion.screens.SuggestionScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Starts the app and opens the done screen as the junk cleaner's finish does (done key 3 and the
 * bytes it cleaned); returns it once its feature list has loaded.
 */
fun openDone(bytes: Long): SuggestionActivity {
    val home = AppDriver.openHome().get()
    val intent = Intent(home, SuggestionActivity::class.java)
        .putExtra("ACTION_RESOLVING_DONE_KEY", 3).putExtra("total_file_size_clean", bytes)
    val done = Robolectric.buildActivity(SuggestionActivity::class.java, intent).setup().get()
    AppDriver.waitFor { suggestions(done)?.adapter?.itemCount ?: 0 > 3 }
    return done
}

fun suggestions(done: SuggestionActivity) =
    AppDriver.fragments(done.supportFragmentManager).filterIsInstance<SuggestionScreen>().firstOrNull()

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SuggestionTest {
    @Test
    fun doneScreenShowsCleanedSizeAndOpensAListedFeature() {
        val done = openDone(2_500_000L)
        val screen = printScreen("done")

        assertTrue("2.5 MB of junk cleaned" in screen)
        // The shipped feature cards are listed, each with its title and description.
        assertTrue(screen.containsAll(listOf("Virus cleaner", "App manager", "Antivirus and protection")))
        AppDriver.tap("App manager")
        // The feature opens in its own screen, and the done screen closes.
        assertEquals(AppManagerActivity::class.java.name, shadowOf(done).nextStartedActivity.component?.className)
        assertTrue(done.isFinishing)
    }

    @Test
    fun doneScreenListsTheCardsWhenOneActionRecordIsStored() {
        val home = AppDriver.openHome().get()
        // The suggestion table holds a single card, App manager.
        val records = DatabaseHelper.instance!!.actionRecordDao()
        runBlocking {
            records.deleteAll()
            records.insertAll(listOf(ActionRecordEntity(2, "AppManager", "App manager", "Manage apps", null, 0)))
        }
        val intent = Intent(home, SuggestionActivity::class.java)
            .putExtra("ACTION_RESOLVING_DONE_KEY", 3).putExtra("total_file_size_clean", 2_500_000L)
        val done = Robolectric.buildActivity(SuggestionActivity::class.java, intent).setup().get()
        AppDriver.waitFor { suggestions(done)?.adapter?.itemCount ?: 0 > 0 }

        assertTrue(printScreen("done").containsAll(listOf("2.5 MB of junk cleaned", "App manager", "Manage apps")))
    }
}
