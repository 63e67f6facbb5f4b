package s4

import android.os.Handler
import android.os.Looper

/**
 * The connectivity monitor's re-check (R8 name of a merged runnable; [kind] 2 is the only one the
 * app starts): reads the connection state and reports a change to the monitor's listener on the
 * main thread.
 */
class r_2(private val monitor: s_2, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val wasConnected = monitor.isConnected
        val connected = monitor.readConnected()
        monitor.isConnected = connected
        if (wasConnected != connected) {
            Handler(Looper.getMainLooper()).post { monitor.listener(connected) }
        }
    }
}
