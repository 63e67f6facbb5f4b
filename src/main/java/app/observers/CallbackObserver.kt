/*
 * Wraps a Kotlin function as a g1_2. Each d call forwards its value, and equality and hashing
 * follow the wrapped function.
 */
package app.observers

import androidx.lifecycle.g1_2
import kotlin.jvm.internal.FunctionAdapter as f_2

class CallbackObserver<ItemType : Any>(
    val kind: Int,
    val function: (ItemType?) -> Unit
) : g1_2<ItemType>, f_2 {

    override fun d(value: ItemType?) = function.invoke(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?) = other is g1_2<*> && other is f_2 && function == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()
}
