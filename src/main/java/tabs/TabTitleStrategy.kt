package tabs

import androidx.fragment.app.Fragment
import com.eliteantivirus.booster.applock.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Titles of the power saving pager's tabs: the mode list, then the switching settings. */
class TabTitleStrategy(private val screen: Fragment, @Suppress("UNUSED_PARAMETER") kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = screen.getString(if (position == 0) R.string.power_saving else R.string.switch_mode)
    }
}
