package fragments

import androidx.fragment.app.Fragment
import navigation.NavigationUtils

/** Leaves [fragment]'s screen (its graph's back stack, or the activity when it is the last screen). */
fun finishScreen(fragment: Fragment, host: Any?) = NavigationUtils.navigateBack(fragment, host, null, null, 6)
