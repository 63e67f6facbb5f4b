package app.cleaner.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.appmanager.ApkListFragment
import app.appmanager.AppListScreen

/** The app manager's two tabs: installed apps (the uninstaller) first, then APK files. */
class AppManagerPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment = if (position == 0) AppListScreen() else ApkListFragment()
}
