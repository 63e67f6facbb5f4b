package app.database

import android.util.Log
import androidx.work.d0_2
import app.receiver.AdSettings
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.Transport
import com.google.android.datatransport.TransportFactory
import com.google.android.gms.internal.play_billing.zzhe
import com.google.android.material.bottomsheet.BottomSheetBehavior
import core.ReportingCoordinator
import java.util.WeakHashMap

/*
 * Project-side pieces AppComponents' merged roles reach in libraries whose own members are private
 * or absent from the served versions (datatransport, Material's bottom sheet, the crash reporter).
 */

/**
 * The billing log transport: payloads are encoded by [transformer] when they are the billing
 * library's log messages, else sent as their text.
 */
fun TransportFactory.getTransport(name: String, encoding: Encoding, transformer: d0_2): Transport<Any> =
    getTransport(name, Any::class.java, encoding, Transformer<Any, ByteArray> { payload ->
        if (payload is zzhe) transformer.apply(payload) as ByteArray else payload.toString().toByteArray()
    })

/** Sends one billing log event through [AdSettings.target]; skipped when setting it up failed. */
@Suppress("UNCHECKED_CAST")
fun AdSettings.send(payload: Any) {
    if (flag) {
        Log.w("BillingLogger", "Skipping logging since initialization failed.")
        return
    }
    try {
        (target as Transport<Any>).send(Event.ofTelemetry(payload))
    } catch (e: Throwable) {
        Log.w("BillingLogger", "logging failed.", e)
    }
}

/** Drops every crash report on hand, open or finalized, without sending it. */
fun ReportingCoordinator.discardReports() {
    synchronized(this) {
        finalizeSessions()
        sendReports(null) { }
    }
}

/**
 * A bottom sheet's window-inset state. Material keeps the same state in private fields; these are
 * the app's copy, with the flags at Material's defaults (insets applied to neither padding nor
 * margins).
 */
class SheetInsets {
    var insetTop = 0
    var insetBottom = 0
    var gestureInsetBottom = 0
    var paddingBottomSystemWindowInsets = false
    var paddingLeftSystemWindowInsets = false
    var paddingRightSystemWindowInsets = false
    var marginLeftSystemWindowInsets = false
    var marginRightSystemWindowInsets = false
    var marginTopSystemWindowInsets = false
}

private val sheetInsets = WeakHashMap<BottomSheetBehavior<*>, SheetInsets>()

val BottomSheetBehavior<*>.sheetInsetState: SheetInsets
    get() = synchronized(sheetInsets) { sheetInsets.getOrPut(this) { SheetInsets() } }

/** Top system-bar inset. */
var BottomSheetBehavior<*>.w: Int
    get() = sheetInsetState.insetTop
    set(value) { sheetInsetState.insetTop = value }

/** Bottom system-window inset. */
var BottomSheetBehavior<*>.v: Int
    get() = sheetInsetState.insetBottom
    set(value) { sheetInsetState.insetBottom = value }

/** Bottom gesture inset. */
var BottomSheetBehavior<*>.m: Int
    get() = sheetInsetState.gestureInsetBottom
    set(value) { sheetInsetState.gestureInsetBottom = value }

val BottomSheetBehavior<*>.o: Boolean get() = sheetInsetState.paddingBottomSystemWindowInsets
val BottomSheetBehavior<*>.p: Boolean get() = sheetInsetState.paddingLeftSystemWindowInsets
val BottomSheetBehavior<*>.q: Boolean get() = sheetInsetState.paddingRightSystemWindowInsets
val BottomSheetBehavior<*>.s: Boolean get() = sheetInsetState.marginLeftSystemWindowInsets
val BottomSheetBehavior<*>.t: Boolean get() = sheetInsetState.marginRightSystemWindowInsets
val BottomSheetBehavior<*>.u: Boolean get() = sheetInsetState.marginTopSystemWindowInsets

/**
 * Brings the peek height up to date after the insets changed: a fixed peek height is kept, and an
 * automatic one is laid out again by Material itself.
 */
fun BottomSheetBehavior<*>.K() {
    setPeekHeight(peekHeight, false)
}
