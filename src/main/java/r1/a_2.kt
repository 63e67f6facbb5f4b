package r1

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

typealias b_2 = ViewModelProvider.Factory

/** CreationExtras.Empty under its R8 name b. */
object a_2 {
    @JvmField val b: CreationExtras = CreationExtras.Empty
}
