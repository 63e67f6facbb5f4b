package suggest.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

/** The view-model factory of the lazily resolved owner, else [fragment]'s own default factory. */
class CreationExtrasProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<Any>,
    val providerKind: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
