package bj

import android.content.Context
import android.net.ConnectivityManager

/**
 * The messaging service's background sync task (R8 name), retried when the device is back online
 * (SystemEventReceiver id 14): [a] is its context, [b] whether the device is connected now.
 */
open class u_2(private val context: Context) {

    fun a(): Context = context

    @Suppress("DEPRECATION")
    @Synchronized
    fun b(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
