package app.tallalia.callbacks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

/** The creation extras of the lazily resolved owner (none when it has no defaults). */
class ViewModelFactory(private val lazyHolder: Lazy<Any>, val kind: Int) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        (lazyHolder.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
