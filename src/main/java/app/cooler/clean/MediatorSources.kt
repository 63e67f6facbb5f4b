package app.cooler.clean

import androidx.lifecycle.LiveData
import androidx.lifecycle.k_2
import kotlinx.coroutines.CoroutineScope
import repositories.DataRepository
import sources.ValueSource

/** The scope the recompute runs in (main dispatcher, own job). */
val MediatorViewModel.scope: CoroutineScope get() = viewModelScope

/** Recomputes the merged value from the latest values of the three sources. */
suspend fun MediatorViewModel.callback(first: Any?, second: Any?, third: Any?): Any? =
    (repository as DataRepository).invoke(first, second, third)

/** A mediator over three LiveData sources whose value is [callback] of their latest values. */
fun MediatorViewModel(
    first: LiveData<*>,
    second: LiveData<*>,
    third: LiveData<*>,
    callback: suspend (Any?, Any?, Any?) -> Any?,
): MediatorViewModel = MediatorViewModel(k_2(first), ValueSource(second), k_2(third), DataRepository(callback))

/**
 * A mediator over three LiveData sources that calls [onFetch] with code 0 whenever a source emits;
 * [onFetch] sets the mediator's value itself, which the recompute keeps.
 */
fun MediatorViewModel(
    first: LiveData<*>,
    second: LiveData<*>,
    third: LiveData<*>,
    onFetch: suspend (Int) -> Unit,
): MediatorViewModel {
    lateinit var mediator: MediatorViewModel
    mediator = MediatorViewModel(first, second, third) { _, _, _ ->
        onFetch(0)
        mediator.value
    }
    return mediator
}
