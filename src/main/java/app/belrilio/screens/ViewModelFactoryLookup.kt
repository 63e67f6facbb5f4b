/*
 * Supplies a ViewModelProvider.Factory on demand. If the lazily provided store owner has a default
 * factory, that factory is used; otherwise the fragment's own default factory is used. Because the
 * class implements Function0, invoking it delegates to the lookup, so it can be passed wherever a
 * factory-producing function is expected.
 */
package app.belrilio.screens

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLookup(
    private val fragment: Fragment,
    private val ownerProvider: Lazy<ViewModelStoreOwner>,
    private val kind: Int) : Function0<ViewModelProvider.Factory> {

    fun resolveViewModelFactory(): ViewModelProvider.Factory {
        val value = ownerProvider.value
        // An owner that does not implement HasDefaultViewModelProviderFactory becomes null here
        // and falls through to the fragment's factory.
        val factoryOwner = value as? HasDefaultViewModelProviderFactory
        factoryOwner?.let {
            factoryOwner.defaultViewModelProviderFactory?.let {
                return it
            }
        }
        return fragment.defaultViewModelProviderFactory
    }

    override fun invoke(): ViewModelProvider.Factory {
        return resolveViewModelFactory()
    }
}
