package com.example.antivirus.applock.clean.functions.midafen

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import adapter.MultiTabAdapter
import androidx.recyclerview.widget.RecyclerView
import app.start.AppDriver
import app.start.AppDriver.printScreen
import com.eliteantivirus.booster.applock.R
import com.sun.net.httpserver.HttpServer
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
import java.net.InetSocketAddress

/**
 * The private browser, opened from home's features grid, loads a typed address (a page this
 * machine serves) in a tab; "+" in the tab switcher adds a second tab for another address; a
 * bookmark added from the home page is listed, and deleted in the edit mode a long press turns on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PrivateBrowserTest {
    private fun cell(activity: Activity, text: String): View {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.last().parent.parent as View
    }

    private fun Activity.enter(address: String) {
        findViewById<EditText>(R.id.edt_home_search_bar).apply { setText(address); dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)) }
        AppDriver.idle()
    }

    @Test
    fun tabsAddUpAndABookmarkIsListedThenDeleted() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/page.html") { it.sendResponseHeaders(200, 0); it.responseBody.use { b -> b.write("<title>Local</title>".toByteArray()) } }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/page.html"
        val home = AppDriver.openHome().get()
        cell(home, "Private browser").findViewById<View>(R.id.button).performClick()
        AppDriver.idle()
        val opened = shadowOf(home).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val browser = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<Activity>, opened).setup().get()
        AppDriver.idle()

        browser.enter(url)
        val page = browser.findViewById<WebView>(R.id.webview)
        assertTrue(page.isShown)
        assertEquals(url, shadowOf(page).lastLoadedUrl)

        val tabs = browser.findViewById<View>(R.id.ll_appbar_tab_count)
        tabs.performClick()
        AppDriver.idle()
        browser.findViewById<View>(R.id.iv_add_new_tab).performClick()
        AppDriver.idle()
        browser.enter("$url?second")
        assertEquals("2", browser.findViewById<TextView>(R.id.tv_appbar_tab_count).text.toString())
        tabs.performClick()
        AppDriver.idle()
        val cards = browser.findViewById<RecyclerView>(R.id.rv_multi_tab).adapter as MultiTabAdapter
        assertEquals(listOf(url, "$url?second"), cards.currentList.map { it.url })

        browser.findViewById<View>(R.id.iv_home).performClick()
        AppDriver.idle()
        AppDriver.tap("Add More")
        val dialog = AppDriver.windows().last()
        dialog.findViewById<EditText>(R.id.edt_title).setText("Local page")
        dialog.findViewById<EditText>(R.id.edt_link).setText(url)
        AppDriver.tap("Ok")
        AppDriver.waitFor { "Local page" in printScreen("bookmarks") }
        assertTrue("Local page" in printScreen("bookmarks"))

        cell(browser, "Local page").performLongClick()
        AppDriver.idle()
        cell(browser, "Local page").findViewById<View>(R.id.private_browser_bookmark_delete).apply { assertTrue(isShown) }.performClick()
        AppDriver.waitFor { "Local page" !in printScreen("bookmarks") }
        assertTrue("Local page" !in printScreen("bookmarks") && "Youtube" in printScreen("bookmarks"))
        server.stop(0)
    }
}
