/*
 * Looks up the secured Wi-Fi record for the snapshot's BSSID through the settings DAO; the
 * non-null assertions throw when either is null.
 */
package app.suggest

import netcheck.WifiSnapshot
import com.example.antivirus.applock.clean.database.DatabaseHelper

class WifiRecordLookupTask(
    private val scanResult: WifiSnapshot
) {

    suspend fun run() {
        DatabaseHelper.instance!!.settingsDao.findWifiRecordSecured(scanResult.wifiInfo.bssid!!)
    }
}
