package app.features.ui

import adapter.HomeFragment
import adapter.MainFeaturesFragment
import adapter.SettingsFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The three pages of the home pager, in order: Home, Features, Settings. */
class ChildFragmentAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> HomeFragment()
        1 -> MainFeaturesFragment()
        else -> SettingsFragment()
    }
}
