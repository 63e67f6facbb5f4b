package wifi

import android.content.Context

/** The context the router probe of the Wi-Fi check works with, set by MyApplication. */
object GatewayProbeHolder {
    lateinit var context: Context
}
