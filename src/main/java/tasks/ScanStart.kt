package tasks

import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaScanningScreen

/**
 * Posted on the junk scanning screen's scanning view: once the view is laid out, starts its sweep.
 * [kind] is the merged runnable's case; the scanning screen posts 25.
 */
class ScanStart(private val screen: TallaLiaScanningScreen, private val kind: Int) : Runnable {
    override fun run() {
        screen._binding?.scanningView?.listener = screen
        screen._binding?.scanningView?.start()
    }
}
