package app.ads3

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class BannerAdSizeTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp", application = Application::class)
    fun adaptiveBannerTakesWidthBasedHeightCappedByScreen() {
        val context = RuntimeEnvironment.getApplication()
        // 360 dp wide: 360 / 320 * 50 = 56; the cap is min(90, 15% of 640) = 90
        assertEquals(56, BannerAdSize.ADAPTIVE.computeHeight(context))
        assertEquals(250, BannerAdSize(300, 250).computeHeight(context))
    }
}
