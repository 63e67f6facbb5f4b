/*
 * Checks whether plain HTTP requests are tampered with by requesting each known host and expecting
 * a permanent redirect to a known location, reporting in ScanSession slot 2. Like the other
 * launchers it joins the previous ScanSession.job before launching and storing its own.
 * KnownHostsStore.hosts maps each request URL to its expected Location header. The first matching
 * host ends the loop with success, while a connection error with no active network ends it with
 * NO_INTERNET.
 */
package obroto

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import java.net.HttpURLConnection
import java.net.URL
import wifi.KnownHostsStore
import netcheck.ScanErrorCode
import netcheck.ScanResult
import netcheck.ScanStatus
import netcheck.WifiSnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SslMitmCheckLauncher(private val wifiInfo: WifiSnapshot) {

    suspend fun start(scope: CoroutineScope) {
        ScanSession.job?.join()
        ScanSession.job = scope.launch(Dispatchers.IO) {
            if (!isActive) return@launch

            // Send "scanning" status (slot 2: SSL MITM check)
            ScanSession.reporter.update(2, ScanStatus.SCANNING, null)
            ScanSession.submit(ScanSession.reporter.stateAt(2))
            val hosts = KnownHostsStore.hosts
            // Stays a failure unless one host redirects to its expected location
            var result = ScanResult(false, ScanErrorCode.SSL_MITM)
            for(host in hosts.keys){
                var connection: HttpURLConnection? = null
                try{
                    val url = URL(host)
                    connection = url.openConnection() as HttpURLConnection
                    connection.requestMethod = "GET"
                    // Any response other than 301 leaves this host unproven and moves on; an empty
                    // map or no match at all keeps the SSL_MITM failure.
                    if (connection.responseCode != HttpURLConnection.HTTP_MOVED_PERM){
                        continue
                    }
                    // A missing header yields null, which fails the non-null String check and is
                    // handled by the catch below like a connection error.
                    val newResultOfScan: String = connection.getHeaderField("Location")
                    if (newResultOfScan != hosts[host]){
                        continue
                    }
                    result = ScanResult(true)
                    break
                }
                catch (e: Exception){
                    val cm = KnownHostsStore.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                        caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    } else {
                        @Suppress("DEPRECATION")
                        try {
                            val netInfo = cm.activeNetworkInfo
                            netInfo != null && netInfo.isConnected
                        } catch (e: Exception) {
                            false
                        }
                    }
                    // With a usable network the error is taken as this host's problem and the next
                    // host is tried; without one the whole check stops.
                    if (isConnected){
                        continue
                    } else{
                        result = ScanResult(false, ScanErrorCode.NO_INTERNET, "No internet")
                        break
                    }
                }
                finally {
                    // Runs on every exit from the try, including continue and break, so each
                    // host's connection is released.
                    connection?.disconnect()
                }
            }
            if (isActive){
                if (result.ok) ScanSession.reporter.update(2, ScanStatus.OK, result)
                else ScanSession.reporter.update(2, ScanStatus.PROBLEM, result)
                ScanSession.submit(ScanSession.reporter.stateAt(2))
            }
        }
    }
}
