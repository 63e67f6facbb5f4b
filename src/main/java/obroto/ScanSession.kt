package obroto

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import netcheck.ScanEvent
import netcheck.ScanResult
import netcheck.ScanStatus

/** The Wi-Fi security check's session: set up once per process by MyApplication. */
object ScanSession {
    /** Guards the one-time receiver registration and Wi-Fi setup. */
    var initialized = false

    lateinit var appContext: Context

    val context: Context get() = appContext

    /** The running check; the next check joins it before it starts. */
    var job: Job? = null

    /** The job that hands the checks' events to the scanning screen's view model. */
    var scanHost: Job? = null

    val reporter = Reporter()

    private val eventFlow = MutableSharedFlow<ScanEvent>(extraBufferCapacity = 64)
    val events: SharedFlow<ScanEvent> get() = eventFlow

    fun submit(event: ScanEvent) {
        eventFlow.tryEmit(event)
    }

    /** The latest event of each check slot (0 DNS, 2 SSL, 3 ARP, 4 encryption). */
    class Reporter {
        var dnsEvent = ScanEvent(0)
        var sslEvent = ScanEvent(2)
        var routerEvent = ScanEvent(3)
        var encryptionEvent = ScanEvent(4)
        var idleEvent = ScanEvent(-1)

        fun update(slot: Int, status: ScanStatus, result: ScanResult?) {
            val event = ScanEvent(slot, status, result)
            when (slot) {
                0 -> dnsEvent = event
                2 -> sslEvent = event
                3 -> routerEvent = event
                4 -> encryptionEvent = event
                else -> idleEvent = event
            }
        }

        fun stateAt(slot: Int): ScanEvent = when (slot) {
            0 -> dnsEvent
            2 -> sslEvent
            3 -> routerEvent
            4 -> encryptionEvent
            else -> idleEvent
        }
    }
}
