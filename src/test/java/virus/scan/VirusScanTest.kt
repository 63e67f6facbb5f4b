package virus.scan

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.belrilio.dialog.RiskDetailDialog
import app.start.AppDriver
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.activities.MainActivity
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioShowMoreScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import virusquery.VirusQueryServer

/**
 * Home's scan button: the policy is accepted, the installed apps are scanned and looked up in the
 * cloud (the stand-in with its bad list); the app in the bad list shows as the one virus, which
 * Uninstall hands to the system and Skip puts on the ignore list, which the menu shows. The risk
 * card's Show more list has a Select all header that checks every risk, then unchecks them; its
 * Skip puts the ticked risk on the white list, which its menu opens and which removes it again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class VirusScanTest {
    private val server = VirusQueryServer.start(0, javaClass.getResource("/virusquery/bad-hashes.txt")!!.readText().lines())

    @After
    fun stop() {
        server.stop()
        System.clearProperty("virus.query.url")
    }

    @Test
    fun scanFromHomeFlagsTheBadListAppWhichUninstallRemovesAndSkipIgnores() {
        System.setProperty("virus.query.url", server.queryUrl())
        AppDriver.startApplication()
        AppDriver.installApp("notes", "notes-apk-body")
        AppDriver.installApp("cleaner", "infected-apk-body")
        AppDriver.installApp("maps", "maps-apk-body")
        val home = AppDriver.openHome().get()

        AppDriver.tap("Take a full scan now")
        AppDriver.tap("OK")
        val viruses = { home.findViewById<TextView>(R.id.viruses_count_text)?.text?.toString() }
        AppDriver.waitFor { viruses() == "1" }
        val screen = AppDriver.printScreen("virus scan result")
        assertEquals("1" to "3", viruses() to home.findViewById<TextView>(R.id.risk_count_text).text.toString())
        assertEquals(listOf("cleaner"), screen.filter { it in listOf("notes", "cleaner", "maps") })

        AppDriver.tap("Uninstall")
        val uninstall = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE to "package:com.example.cleaner", uninstall.action to uninstall.dataString)

        AppDriver.tap("Skip")
        AppDriver.waitFor { viruses() == "0" }
        assertEquals("0", viruses())

        // The menu's ignore list names the skipped app, Select all stays on it and the back arrow closes it.
        home.findViewById<View>(R.id.done_icon).performClick()
        AppDriver.idle()
        AppDriver.tap("Ignore list")
        AppDriver.waitFor { "cleaner" in AppDriver.printScreen("ignore list") }
        AppDriver.tap("Select all")
        assertEquals(listOf("cleaner"), AppDriver.printScreen("ignore list").filter { it == "cleaner" || it == "No ignored apps" })
        home.findViewById<View>(R.id.virus_ignore_list_back_img).performClick()
        AppDriver.idle()
        assertNull(home.findViewById(R.id.virus_ignore_list_back_img))
        home.findViewById<View>(R.id.done_icon).performClick()
        AppDriver.idle()
        AppDriver.tap("White list")
        AppDriver.waitFor { "No apps in the white list" in AppDriver.printScreen("white list") }
        assertEquals(listOf("White list", "No apps in the white list", "Antivirus Cleaner"), AppDriver.printScreen("white list"))
    }

    @Test
    fun showMoreListsSelectAllChecksEveryRiskThenUnchecksThem() {
        val home = openShowMore().get()

        // The list shows its count and rows; the Select all header checks every risk, then unchecks them.
        assertTrue(AppDriver.printScreen("show more").containsAll(listOf("2 threatened apps", "Select all", "notes", "maps")))
        val screen = AppDriver.fragments(home.supportFragmentManager).filterIsInstance<BelriLioShowMoreScreen>().single()
        val rows = { screen.viewModel.mutableSelected.value!!.map { if (it.isHeader) it.checkState.name else it.isChecked.toString() } }
        assertEquals(listOf("NO_CHECK", "false", "false"), rows())
        AppDriver.tap("Select all")
        assertEquals(listOf("ALL_CHECK", "true", "true"), rows())
        assertTrue("Skip app (2)" in AppDriver.printScreen("all checked"))
        AppDriver.tap("Select all")
        assertEquals(listOf("NO_CHECK", "false", "false"), rows())
    }

    @Test
    fun showMoresSkipWhiteListsTheTickedRiskWhichTheWhiteListRemoves() {
        val home = openShowMore().get()

        // Skip white-lists the ticked notes; with maps ticked the menu opens.
        val screen = AppDriver.fragments(home.supportFragmentManager).filterIsInstance<BelriLioShowMoreScreen>().single()
        AppDriver.tap("notes")
        AppDriver.tap("Skip app (1)")
        AppDriver.waitFor { screen.viewModel.mutableSelected.value!!.size == 2 }
        AppDriver.tap("maps")
        assertTrue(screen.binding.actionImage.isEnabled)
        screen.binding.actionImage.performClick()
        AppDriver.idle()
        AppDriver.tap("White list")
        AppDriver.waitFor { "notes" in AppDriver.printScreen("white list") }
        AppDriver.tap("notes")
        AppDriver.tap("Ignore list (1)")
        AppDriver.waitFor { "notes" !in AppDriver.printScreen("white list") }
        assertEquals(listOf("White list", "No apps in the white list", "Antivirus Cleaner"), AppDriver.printScreen("white list"))
    }

    @Test
    fun showMoresRiskDetailOpensFromARowsIconAndARecreatedScreenDoesNotCrash() {
        val main = openShowMore()

        // A row's icon opens the app's risk detail; a restored process recreates the activity with it, and it closes.
        val screen = AppDriver.fragments(main.get().supportFragmentManager).filterIsInstance<BelriLioShowMoreScreen>().single()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.cooler_list)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_risk_check_box).performClick()
        AppDriver.idle()
        assertTrue(AppDriver.printScreen("risk detail").containsAll(listOf("notes", "Installed on")))
        main.recreate()
        AppDriver.idle()
        assertTrue(AppDriver.fragments(main.get().supportFragmentManager).none { it is RiskDetailDialog })
    }

    /** Scans with the risky notes and maps installed and opens the results' Show more list. */
    private fun openShowMore(): ActivityController<MainActivity> {
        System.setProperty("virus.query.url", server.queryUrl())
        AppDriver.startApplication()
        AppDriver.installApp("notes", "notes-apk-body")
        AppDriver.installApp("maps", "maps-apk-body")
        val main = AppDriver.openHome()
        val home = main.get()
        AppDriver.tap("Take a full scan now")
        AppDriver.tap("OK")
        AppDriver.waitFor { home.findViewById<TextView>(R.id.risk_count_text)?.text?.toString() == "2" }
        val results = home.findViewById<RecyclerView>(R.id.resolving_list)
        results.scrollToPosition(results.adapter!!.itemCount - 1)
        AppDriver.idle()
        AppDriver.tap("Show more")
        return main
    }
}

