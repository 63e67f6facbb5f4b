package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** A screen or activity that hands a finished feature over to the result screen. */
interface FragmentLifecycleCallbacks {
    fun onFragmentDestinationChanged(fragment: Fragment, bundle: Bundle?, extras: Bundle?)

    fun onNavigatorChanged(activity: FragmentActivity, bundle: Bundle?, extras: Bundle?)
}
