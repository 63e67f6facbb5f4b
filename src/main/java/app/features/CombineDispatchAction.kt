/*
 * Debounces changes from four LiveData sources into one MediatorLiveData. Each invoke waits 50 ms
 * in a coroutine, then calls mapFunction with the new value and the current values of the other
 * three sources, and stores the output in result. The pending job lives in owner, so any action
 * sharing that owner cancels the others' pending work.
 */
package app.features

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Cancels the pending recomputation and schedules a new one 50 ms later;
// `kind` selects which argument position receives the changed value.
class CombineDispatchAction(
    private val owner: JobHolder,
    private val scope: CoroutineScope,
    private val result: MediatorLiveData<*>,
    private val mapFunction: suspend (Any?, Any?, Any?, Any?) -> Any?,
    private val sourceFirst: LiveData<*>,
    private val sourceSecond: LiveData<*>,
    private val sourceThird: LiveData<*>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Kinds 0, 1 and 2 put value in the first, second or third argument, and any other kind puts
     * it last. The sources fill the remaining slots in order, so kind 1 calls
     * mapFunction(sourceFirst, value, sourceSecond, sourceThird).
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                owner.job?.cancel()
                owner.job = scope.launch {
                    delay(50L)
                    // The sources are read after the delay, not when invoke runs.
                    result.k(mapFunction(value, sourceFirst.d(), sourceSecond.d(), sourceThird.d()))
                }
            }

            1 -> {
                owner.job?.cancel()
                owner.job = scope.launch {
                    delay(50L)
                    result.k(mapFunction(sourceFirst.d(), value, sourceSecond.d(), sourceThird.d()))
                }
            }

            2 -> {
                owner.job?.cancel()
                owner.job = scope.launch {
                    delay(50L)
                    result.k(mapFunction(sourceFirst.d(), sourceSecond.d(), value, sourceThird.d()))
                }
            }

            else -> {
                owner.job?.cancel()
                owner.job = scope.launch {
                    delay(50L)
                    result.k(mapFunction(sourceFirst.d(), sourceSecond.d(), sourceThird.d(), value))
                }
            }
        }
        return Unit
    }
}

// A source's current value, and setting the result's value.
private fun LiveData<*>.d(): Any? = value

/**
 * The cast is needed because MediatorLiveData<*> does not allow setting value, and it is
 * unchecked, so a value of any type is stored.
 */
@Suppress("UNCHECKED_CAST")
private fun MediatorLiveData<*>.k(newValue: Any?) {
    (this as MediatorLiveData<Any?>).value = newValue
}
