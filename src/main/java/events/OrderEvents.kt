package events

import androidx.lifecycle.MutableLiveData

/**
 * Asks the suggestion lists to reorder: each event carries the id of the suggestion to move first,
 * -1 for the stored order.
 */
object OrderEvents {
    class OrderEvent(val suggestionId: Int)

    object EventFactory {
        fun create(suggestionId: Int) = OrderEvent(suggestionId)
    }

    val eventFactory = EventFactory

    val orderState = MutableLiveData<OrderEvent>()
}
