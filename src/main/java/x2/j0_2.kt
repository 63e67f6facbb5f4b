package x2

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** Navigation under its R8 name: l finds the NavController of a view. */
object j0_2 {
    @JvmStatic
    fun l(view: View): NavController = Navigation.findNavController(view)
}
