package wifi

import android.content.Context
import android.net.wifi.WifiManager

/**
 * Hosts whose redirect the SSL check knows: each URL answers 301 with the given Location unless a
 * man in the middle rewrites it.
 */
object KnownHostsStore {
    lateinit var wifiManager: WifiManager

    val appContext: Context get() = GatewayProbeHolder.context

    val hosts = mapOf(
        "http://google.com" to "http://www.google.com/",
    )
}
