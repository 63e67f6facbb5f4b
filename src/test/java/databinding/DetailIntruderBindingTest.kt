package databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import com.eliteantivirus.booster.applock.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailIntruderBindingTest {

    @Test
    fun intruderDetailScreenInflatesThroughItsBinding() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // The way DetailIntruderScreen inflates its layout: the mapper picks the binding class.
        val binding = DataBindingUtil.inflate<ApplockDetailIntruderScreenBinding>(
            inflater, R.layout.applock_detail_intruder_screen, null, false
        )
        assertSame(binding, DataBindingUtil.getBinding(binding.root))
        assertEquals(R.id.view_pager, binding.viewPager.id)
        assertSame(binding.arrowIcon, binding.root.findViewById(R.id.arrow_icon))
        assertSame(binding.badgeIcon, binding.root.findViewById(R.id.badge_icon))
        assertSame(binding.bannerAdsView, binding.root.findViewById(R.id.banner_ads_view))
    }
}
