package app.provider

import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the owner a view model lives in, through [bridge]; [kind] tells the users apart. */
class LazyFactory(val kind: Int, private val bridge: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = bridge()
}
