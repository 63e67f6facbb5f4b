package netcheck

import android.net.wifi.WifiInfo

/** The Wi-Fi connection a security scan runs on. */
class WifiSnapshot(val wifiInfo: WifiInfo) {
    val info: WifiInfo get() = wifiInfo
}
