package viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

/** The creation extras of a lazily found owner (a navigation back stack entry); kind is the call site. */
class ExtrasProducer(private val lazyOwner: Lazy<Any>, private val kind: Int) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        (lazyOwner.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
}
