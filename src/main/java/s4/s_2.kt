package s4

import android.content.Context
import android.net.ConnectivityManager
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Network connectivity monitor for image loads (R8 name): on each connectivity broadcast
 * (SystemEventReceiver id 2) [isConnected] is read again on [g], and [listener] hears of a change
 * on the main thread (see [r_2]).
 */
open class s_2(private val context: Context, @JvmField val listener: (Boolean) -> Unit) {

    @Volatile
    @JvmField
    var isConnected = false

    @Suppress("DEPRECATION")
    fun readConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    companion object {
        /** The monitors' background thread. */
        @JvmField
        val g: Executor = Executors.newSingleThreadExecutor()
    }
}
