package ads.mediation

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.Button
import android.widget.LinearLayout
import app.consent.AdSdkManager
import app.looping.AdsLoader
import app.ui.ads.AdUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInAdActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterstitialBeforeActionTest {

    @Test
    fun closingTheInterstitialHandsOnToTheAction() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdSdkManager.instance = AdSdkManager(host)
        AdUtils.adsEnabled.value = true
        // No full-screen ad shown before in this process (another test may have shown one).
        AdsLoader.lastFullScreenAdTime = 0
        var actionRuns = 0
        var shown = false

        AdsLoader.showAd(host, { actionRuns++ }, { shown = true })

        // The networks set up and load on their own threads; the waterfall's first network shows
        // its full-screen stand-in over the host.
        var started = shadowOf(host).nextStartedActivity
        for (i in 0 until 200) {
            if (started != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            started = shadowOf(host).nextStartedActivity
        }
        val ad = Robolectric.buildActivity(StandInAdActivity::class.java, started!!).setup()
        assertTrue(shown)
        assertEquals(0, actionRuns)

        val root = ad.get().window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        (root.getChildAt(1) as Button).performClick()
        ad.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, actionRuns)
        assertFalse(AdsLoader.canShowAdUnit(AdsLoader.INTERSTITIAL_AD_UNIT_ID))
    }
}
