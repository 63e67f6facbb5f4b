/*
 * Saves the scanned network's BSSID as a secured Wi-Fi record through the settings DAO.
 */
package app.suggest

import app.data.entity.WifiAccessPointSecuredEntity
import netcheck.WifiSnapshot
import com.example.antivirus.applock.clean.database.DatabaseHelper

class QueryWifiRecordTask(
    private val scanResult: WifiSnapshot
) {

    suspend fun run() {
        // The non-null assertions throw if the BSSID or DatabaseHelper.instance is null.
        val entity = WifiAccessPointSecuredEntity(
            macAddress = scanResult.wifiInfo.bssid!!
        )
        DatabaseHelper.instance!!.settingsDao.insertWifiRecordSecured(entity)
    }
}
