/*
 * Serves as the per-source callback of a MediatorViewModel: index 0 stores into firstSource, 1
 * into secondSource and any other index into thirdSource. Each call then launches a coroutine in
 * the owner's scope that recomputes owner.value from all three stored slots through
 * owner.callback.
 */
package app.cooler.clean

import kotlinx.coroutines.launch

class ValueSetter(val owner: MediatorViewModel, val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                owner.firstSource = value
                // Launched because callback suspends; each coroutine reads the slots when it runs,
                // so it sees any later stores.
                owner.scope.launch {
                    owner.value = owner.callback(
                        owner.firstSource,
                        owner.secondSource,
                        owner.thirdSource
                    )
                }
            }
            1 -> {
                owner.secondSource = value
                owner.scope.launch {
                    owner.value = owner.callback(
                        owner.firstSource,
                        owner.secondSource,
                        owner.thirdSource
                    )
                }
            }
            else -> {
                owner.thirdSource = value
                owner.scope.launch {
                    owner.value = owner.callback(
                        owner.firstSource,
                        owner.secondSource,
                        owner.thirdSource
                    )
                }
            }
        }
    }
}
