/*
 * Sweeps the gateway's subnet for reachable hosts, then reads the ARP cache and reports
 * ScanSession slot 3 as a problem if two entries share one MAC address. Like the other launchers
 * it waits for the previous ScanSession.job, posts SCANNING, and posts OK or PROBLEM only if the
 * job is still active. Any exception during the scan falls back to a connectivity check: with a
 * network the check counts as passed, without one it reports NO_INTERNET.
 */
package obroto

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import app.database.ArpCacheReader
import app.looping.AdsLoader
import app.looping.CursorUtil
import com.eliteantivirus.booster.applock.R
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import netcheck.ScanErrorCode
import netcheck.ScanResult
import netcheck.ScanStatus
import wifi.WifiHolder
import netcheck.WifiSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SubnetScanLauncher(private val wifiInfo: WifiSnapshot) {

    suspend fun start(scope: CoroutineScope) {
        ScanSession.job?.join()
        ScanSession.job = scope.launch(Dispatchers.IO) {
            if (!isActive) return@launch

            // Send "scanning" status (slot 3: subnet / ARP check)
            ScanSession.reporter.update(3, ScanStatus.SCANNING, null)
            ScanSession.submit(ScanSession.reporter.stateAt(3))

            val result = run scan@{
                try {
                    val wifiManager = WifiHolder.wifiManager
                    val na = CursorUtil.addressToBytes(
                        CursorUtil.intToAddress(
                            wifiManager.dhcpInfo.gateway
                        )
                    )
                    val ipv4 = mutableListOf<String>()
                    // Keeps the first three gateway bytes and tries last bytes 1 to 254 with a 10
                    // ms timeout each, so a subnet where nothing answers costs about 254 × 10 ms ≈
                    // 2.5 s.
                    for (i in 1..254) {
                        try {
                            val adr = byteArrayOf(na[0], na[1], na[2], i.toByte())
                            val host = InetAddress.getByAddress(adr)
                            if (host.isReachable(10))
                                ipv4.add(CursorUtil.intToAddress(CursorUtil.bytesToInt(adr)))
                        } catch (e: UnknownHostException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            Log.d("taih", "exception $e")
                        }
                    }
                    val arpCacheReader = ArpCacheReader()
                    arpCacheReader.load(AdsLoader.appContext)
                    val gatewayToMac = mutableMapOf<String, String>()
                    // Keys are each entry's gateway field, so a later entry with the same key
                    // replaces the earlier MAC; a null entry throws and lands in the outer catch.
                    for ((_, v) in arpCacheReader.entries){
                        gatewayToMac[v!!.gateway] = v.macAddress

                    }
                    val listMacAddress = mutableListOf<String>()
                    // The first repeated MAC ends the scan: for example, keys .1 and .7 both
                    // mapped to the same MAC make the second one return ARP_DUBLICATE_MAC.
                    for (value in gatewayToMac.values) {
                        if (value !in listMacAddress){
                            listMacAddress.add(value)
                        }
                        else {
                            return@scan ScanResult(false, ScanErrorCode.ARP_DUBLICATE_MAC, AdsLoader.appContext.resources.getString(R.string.duplicate_mac, value))
                        }
                    }
                    ScanResult(true)
                } catch(e: Exception) {
                    val cm = AdsLoader.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On Android Q and later a missing active network or missing capabilities
                        // is reported as no internet at once.
                        val activeNetwork = cm.activeNetwork ?: return@scan ScanResult(false, ScanErrorCode.NO_INTERNET, "No internet")
                        val caps = cm.getNetworkCapabilities(activeNetwork) ?: return@scan ScanResult(false, ScanErrorCode.NO_INTERNET, "No internet")
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    } else {
                        @Suppress("DEPRECATION")
                        try {
                            val netInfo = cm.activeNetworkInfo
                            netInfo != null && netInfo.isConnected
                        } catch (e: Exception) {
                            return@scan ScanResult(false, ScanErrorCode.NO_INTERNET, "No internet")
                        }
                    }
                    // A connected device treats the failed scan as a pass, so only a duplicate MAC
                    // or a lost network gives PROBLEM.
                    if (isConnected){
                        Log.d("taih","error message $e")
                        ScanResult(true)
                    } else{
                        ScanResult(false, ScanErrorCode.NO_INTERNET, "No internet")
                    }
                }
            }

            if (isActive) {
                if (result.ok) ScanSession.reporter.update(3, ScanStatus.OK, result)
                else ScanSession.reporter.update(3, ScanStatus.PROBLEM, result)
                ScanSession.submit(ScanSession.reporter.stateAt(3))
            }
        }
    }
}
