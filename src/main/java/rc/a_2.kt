package rc

import androidx.lifecycle.k_2
import androidx.lifecycle.asLiveData
import androidx.room.util.appendPlaceholders
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** R8-merged statics: h asLiveData, s checkNotNull with a message, g Room's appendPlaceholders, F first. */
object a_2 {
    @JvmStatic
    fun h(flow: Flow<*>): k_2 = k_2(flow.asLiveData())

    @JvmStatic
    fun <T> s(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString())

    @JvmStatic
    fun g(builder: StringBuilder, count: Int) = appendPlaceholders(builder, count)

    @JvmStatic
    suspend fun <T> F(flow: Flow<T>): T = flow.first()
}
