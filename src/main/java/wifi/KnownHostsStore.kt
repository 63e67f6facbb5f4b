package wifi

import android.content.Context
import android.net.wifi.WifiManager

/**
 * Hosts whose redirect the SSL check knows: each URL answers 301 with the given Location, of the
 * other scheme so that the connection leaves it to the check, unless a man in the middle rewrites
 * it. The host is a setting (system properties `wifi.known.host` and `wifi.known.location`, read at
 * each check), on this machine unless they say otherwise, so runs and tests reach no outside address.
 */
object KnownHostsStore {
    lateinit var wifiManager: WifiManager

    val appContext: Context get() = GatewayProbeHolder.context

    val hosts get() = mapOf(
        System.getProperty("wifi.known.host", "http://127.0.0.1:8766/") to
            System.getProperty("wifi.known.location", "https://127.0.0.1:8766/"),
    )
}
