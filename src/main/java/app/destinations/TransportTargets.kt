package app.destinations

import com.google.android.datatransport.cct.CCTDestination

object TransportTargets {
    @JvmField
    val DEFAULT: CCTDestination = CCTDestination.INSTANCE
}
