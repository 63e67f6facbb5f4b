package lq

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** The main-dispatcher holder under its R8 name: a = Dispatchers.Main. */
object u_2 {
    @JvmField val a: MainCoroutineDispatcher = Dispatchers.Main
}
