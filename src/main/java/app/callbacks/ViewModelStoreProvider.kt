/*
 * Returns, per kind, either a ViewModelProvider.Factory (kinds 3, 6, 18, 20, 23, 26, 28) or a
 * ViewModelStore, both read from the lazily resolved owner. Store kinds cast the owner to
 * ViewModelStoreOwner or ViewModelOwnerEntry, and a wrong owner type throws ClassCastException.
 */
package app.callbacks

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider
import v1.ViewModelOwnerEntry

class ViewModelStoreProvider(private val lazyOwner: Lazy<Any>, private val kind: Int) : () -> Any {
    fun getFactory(): ViewModelProvider.Factory {
        return (lazyOwner.value as ViewModelOwnerEntry).defaultViewModelProviderFactory
    }

    fun getViewModelStore(): ViewModelStore {
        return when (kind) {
            // NotificationSettingsDialog passes kind 0, so its store comes from this branch.
            0, 1, 4, 13, 14, 15, 16, 21, 24 -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            else -> (lazyOwner.value as ViewModelOwnerEntry).viewModelStore
        }
    }

    override fun invoke(): Any {
        return when (kind) {
            3 -> getFactory()
            6 -> getFactory()
            18 -> getFactory()
            20 -> getFactory()
            23 -> getFactory()
            26 -> getFactory()
            28 -> getFactory()
            else -> getViewModelStore()
        }
    }
}
