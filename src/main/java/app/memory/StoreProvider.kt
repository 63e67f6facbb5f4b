/*
 * Returns a value from source by kind: kinds 0 to 6 cast it to l2_2, kind 7 returns it unchanged,
 * and other kinds cast it to a nullable list.
 */
package app.memory

import androidx.lifecycle.l2_2
import javax.net.ssl.SSLPeerUnverifiedException

class StoreProvider(
    val kind: Int,
    val source: Function0<*>
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> getStore()
        1 -> getStore()
        2 -> getStore()
        3 -> getStore()
        4 -> getStore()
        5 -> getStore()
        6 -> getStore()

        7 -> source()

        else -> {
            // An unverifiable peer certificate yields an empty list instead of an error
            try {
                source() as List<*>?
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
        }
    }

    /**
     * A source that returns any other type fails here with a cast error.
     */
    fun getStore(): l2_2 = source() as l2_2
}
