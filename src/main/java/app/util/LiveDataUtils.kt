package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object LiveDataUtils {
    /** Both sources' latest values through [transform], run in [scope] whenever either changes. */
    @JvmStatic
    fun <A, B, R> combine(
        scope: CoroutineScope,
        first: LiveData<A>,
        second: LiveData<B>,
        transform: suspend (A?, B?) -> R,
    ): MediatorLiveData<R> = MediatorLiveData<R>().apply {
        val update = Observer<Any?> { scope.launch { postValue(transform(first.value, second.value)) } }
        addSource(first, update)
        addSource(second, update)
    }

    /** The flow's values as LiveData, collected while the LiveData is observed. */
    @JvmStatic
    fun <T> toLiveData(flow: Flow<T>): LiveData<T> = flow.asLiveData()
}
