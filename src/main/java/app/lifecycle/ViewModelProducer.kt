package app.lifecycle

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** The store of the lazily resolved owner; [modeIndex] tells the users apart. */
class ViewModelProducer(
    private val lazyHolder: Lazy<ViewModelStoreOwner>,
    val modeIndex: Int,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazyHolder.value.viewModelStore
}
