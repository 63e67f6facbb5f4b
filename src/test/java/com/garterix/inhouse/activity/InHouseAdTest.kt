package com.garterix.inhouse.activity

import android.view.View
import ads.ui.TriggerAdButton
import adtype.AdType
import app.looping.AdsLoader
import app.start.AppDriver
import inhousemanager.InHouseAdManager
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
import parcel.AdData

/**
 * Home's trigger-ad button opens the in-house interstitial (its unit names the in-house network):
 * the countdown runs before the close shows, the Ad mark opens the ads-policy sheet and Install
 * opens the promoted app's link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class InHouseAdTest {
    @Test
    fun triggerButtonOnHomeShowsTheInHouseAd() {
        val main = AppDriver.openHome()
        val link = "https://play.google.com/store/apps/details?id=com.example.notes"
        InHouseAdManager.getInstance().setAds(AdType.INTERSTITIAL, listOf(AdData().apply {
            title = "Notes"; description = "Notes on the go"; callToAction = "Install"; clickUrl = link
        }))
        AdsLoader.lastFullScreenAdTime = 0
        AppDriver.windows().flatMap { triggers(it) }.single { it.isShown }.performClick()
        var opened = shadowOf(main.get()).nextStartedActivity
        AppDriver.waitFor { opened = opened ?: shadowOf(main.get()).nextStartedActivity; opened != null }
        val ad = Robolectric.buildActivity(InHouseAdActivity::class.java, opened).setup().get()
        AppDriver.idle()
        assertEquals(listOf("6", "Ad", "Notes", "Notes on the go", "Install"), AppDriver.printScreen("in-house ad").dropLast(1))
        val close = ad.findViewById<View>(com.ironsource.sdk.mediation.R.id.iv_close)
        assertEquals(View.GONE, close.visibility)
        AppDriver.waitFor { close.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, close.visibility)

        AppDriver.tap("Ad")
        assertTrue(AppDriver.printScreen("ads policy").contains("Ads policy"))
        AppDriver.tap("Close")
        AppDriver.tap("Install")
        assertEquals(link, shadowOf(ad).nextStartedActivity.dataString)
        close.performClick()
        assertTrue(ad.isFinishing)
    }

    private fun triggers(view: View): List<View> = if (view is TriggerAdButton) listOf(view)
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { triggers(g.getChildAt(it)) } } ?: emptyList()
}
