package com.example.antivirus.applock.clean.functions.wifiscanner

import android.app.Activity
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.NetworkCapabilities
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.start.AppDriver
import app.start.AppDriver.printScreen
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.belrilio.VirusScanActivity
import knownhost.KnownHostServer
import wifi.WifiHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo

/**
 * The Wi-Fi check, opened from home's features grid with location granted, on a WPA2 network whose
 * gateway is this machine (127.0.0.1) and whose first DNS server (1.1.1.1) is not a trusted one
 * (8.8.8.8 is, in the safe network's test), the known host of the SSL check being the stand-in on this machine: the DNS check reports a
 * problem, the encryption check passes, the SSL check passes unless the host's redirect is
 * rewritten, and each row shows how its check ended.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class WifiSecurityTest {
    private var knownHost: KnownHostServer? = null
    private lateinit var screen: Activity

    @After
    fun stopKnownHost() {
        knownHost?.stop()
        System.clearProperty("wifi.known.host")
    }

    /**
     * Opens the check on the network whose first DNS server is [dns1], the known host redirecting
     * to [location]. The DNS check reads the Wi-Fi manager that the first start in this JVM kept
     * (once per process), so that one gets the DHCP info too.
     */
    private fun startCheck(location: String, dns1: Int) {
        knownHost = KnownHostServer.start(0, location)
        System.setProperty("wifi.known.host", knownHost!!.url())
        val home = AppDriver.openHome().get()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.NEARBY_WIFI_DEVICES")
        val net = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, caps)
        val wifi = shadowOf(app.getSystemService(WifiManager::class.java))
        wifi.setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Home"); shadowOf(it).setBSSID("02:00:00:00:00:01") })
        val dhcp = DhcpInfo().apply { gateway = 0x0100007f; this.dns1 = dns1; dns2 = 0x04040808 }
        wifi.setDhcpInfo(dhcp)
        shadowOf(WifiHolder.wifiManager).setDhcpInfo(dhcp)
        wifi.setScanResults(listOf(ScanResult().apply { BSSID = "02:00:00:00:00:01"; capabilities = "[WPA2-PSK-CCMP][ESS]" }))

        val cells = ArrayList<View>()
        home.window.decorView.findViewsWithText(cells, "Wi-Fi Security", View.FIND_VIEWS_WITH_TEXT)
        cells.mapNotNull { (it.parent as View).findViewById<View>(R.id.button) }.first().performClick()
        AppDriver.idle()
        val opened = shadowOf(home).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        screen = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<Activity>, opened).setup().get()
    }

    /** Each row's text with its icon once the last check (encryption) has ended. */
    private fun check(location: String): Map<String, Int?> {
        startCheck(location, 0x01010101)
        AppDriver.waitFor { "See the problems found" in printScreen("wifi check") }

        val list = screen.findViewById<RecyclerView>(R.id.result_list)
        fun rows() = (0 until list.adapter!!.itemCount).associate { i ->
            list.scrollToPosition(i)
            AppDriver.idle()
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            row.findViewById<TextView>(R.id.tv_task_name).text.toString() to
                row.findViewById<ImageView>(R.id.iv_result).drawable?.let { shadowOf(it).createdFromResId }
        }
        // Each check's row gets its icon when the check ends.
        var rows = rows()
        AppDriver.waitFor { rows = rows(); rows.any { it.key.startsWith("Checking encryption") && it.value != null } }
        return rows
    }

    @Test
    fun untrustedDnsServerIsAProblemAndEachRowShowsItsEnd() {
        val rows = check(KnownHostServer.LOCATION)
        assertEquals(R.drawable.wifi_scanning_state_problem, rows["Checking DNS hijacking Problem found"])
        assertEquals(R.drawable.wifi_scanning_state_ok, rows["Checking SSL security Checked"])
        assertEquals(R.drawable.wifi_scanning_state_ok, rows["Checking encryption Checked"])
    }

    /** All four checks pass: the result shows the suggestion cards, and a card opens its feature. */
    @Test
    fun safeNetworkResultShowsSuggestionCards() {
        startCheck(KnownHostServer.LOCATION, 0x08080808)
        AppDriver.waitFor { "Virus cleaner" in printScreen("safe wifi") }
        AppDriver.tap("Virus cleaner")
        assertEquals(VirusScanActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun rewrittenRedirectOfTheKnownHostIsAProblem() {
        assertEquals(R.drawable.wifi_scanning_state_problem, check("https://127.0.0.2/")["Checking SSL security Problem found"])
    }
}
