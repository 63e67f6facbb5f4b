package appwall.ui

import android.view.View
import android.view.ViewGroup
import ads.ui.TriggerAdButton
import adtype.AdType
import app.start.AppDriver
import app.ui.ads.AdUtils
import com.garterix.inhouse.activity.InHouseAdActivity
import inhousemanager.InHouseAdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import parcel.AdData

/**
 * Home's trigger-ad button with no in-house interstitial on hand goes on to the app wall: "More
 * apps from us" lists the apps (as a list or a grid) and a tap on one opens its link. With premium
 * the button loads no ad.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppWallTest {
    @Test
    fun triggerButtonOnHomeOpensTheAppWall() {
        val main = AppDriver.openHome()
        InHouseAdManager.getInstance().setAds(AdType.APP_WALL, listOf("Notes", "Weather", "Music").map { name ->
            AdData().apply { title = name; callToAction = "Install"; clickUrl = "https://play.google.com/store/apps/details?id=com.example.$name" }
        })
        val trigger = AppDriver.windows().flatMap { triggers(it) }.single { it.isShown }
        trigger.performClick()
        var opened = shadowOf(main.get()).nextStartedActivity
        AppDriver.waitFor { opened = opened ?: shadowOf(main.get()).nextStartedActivity; opened != null }
        val wall = Robolectric.buildActivity(InHouseAdActivity::class.java, opened).setup().get()
        AppDriver.idle()
        val shown = AppDriver.printScreen("app wall")
        assertEquals("More apps from us", shown[0])
        assertTrue(shown.containsAll(listOf("Notes", "Weather")))
        AppDriver.tap("Weather")
        assertEquals("https://play.google.com/store/apps/details?id=com.example.Weather", shadowOf(wall).nextStartedActivity.dataString)
        wall.finish()

        AdUtils.adsEnabled.value = false
        trigger.performClick()
        AppDriver.waitFor { false }
        assertNull(shadowOf(main.get()).nextStartedActivity)
    }

    private fun triggers(view: View): List<View> = if (view is TriggerAdButton) listOf(view)
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { triggers(g.getChildAt(it)) } } ?: emptyList()
}
