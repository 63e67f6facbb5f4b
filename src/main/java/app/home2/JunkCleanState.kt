package app.home2

import androidx.lifecycle.f1_2

/**
 * The junk-clean permission request in progress: [pendingState] holds the request as bit flags
 * (2 accessibility, 4 overlay), and the events say which grants have arrived.
 */
class JunkCleanState {
    @JvmField
    var pendingState = 0

    /** Accessibility was granted; overlay is still missing. */
    val accessOnlyEvent = f1_2<Boolean>()

    /** Overlay was granted; accessibility is still missing. */
    val overlayOnlyEvent = f1_2<Boolean>()

    /** Both grants are in. */
    val bothEvent = f1_2<Boolean>()
}
