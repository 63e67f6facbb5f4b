/*
 * Base for memory booster fragments that share one MemoryBoosterViewModel built from a back stack
 * entry provider for memory_booster_navigation. The viewModel property reads viewModelLazy.value,
 * so the model is only resolved on first read, and onResume closes the host activity when that
 * model reports it is not initialized.
 */
package app.memory

import androidx.lifecycle.f2_2
import app.appmanager.BackStackEntryProvider
import app.base.BaseFragment2
import app.callbacks.ViewModelStoreProvider
import app.tallalia.callbacks.ViewModelFactory
import viewmodel.MemoryBoosterViewModel
import com.eliteantivirus.booster.applock.R

abstract class MemoryBoosterBaseFragment : BaseFragment2() {

    private val viewModelLazy: f2_2<MemoryBoosterViewModel> = lazy(
        BackStackEntryProvider(
            this,
            R.id.memory_booster_navigation,
            12
        )
    )
        .let { lazyFactory ->
            com.bumptech.glide.d_2.R(
                this,
                MemoryBoosterViewModel::class,
                ViewModelStoreProvider(lazyFactory, 22),
                ViewModelFactory(lazyFactory, 10),
                ViewModelStoreProvider(lazyFactory, 23)
            )
        }

    /** The graph-scoped view model; its JVM getter is renamed, BaseFragment2 already has getViewModel(). */
    @get:JvmName("getBoosterViewModel")
    val viewModel: MemoryBoosterViewModel
        get() = viewModelLazy.value

    final override fun onResume() {
        super.onResume()

        // An uninitialized model finishes the whole activity, not only this fragment.
        if (!viewModel.isInitialized) {
            requireActivity().finish()
        }
    }
}
