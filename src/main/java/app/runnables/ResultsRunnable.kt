package app.runnables

import com.example.antivirus.applock.clean.functions.wifiscanner.screens.WifiSecurityScanningScreen

/** Posted after the Wi-Fi check rows change: shows the newest row, which is added on top. */
class ResultsRunnable(private val screen: WifiSecurityScanningScreen, private val kind: Int) : Runnable {
    override fun run() {
        screen.binding?.resultList?.scrollToPosition(0)
    }
}
