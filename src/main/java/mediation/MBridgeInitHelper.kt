package mediation

import android.content.Context
import android.util.Log
import com.mbridge.msdk.out.SDKInitStatusListener

/** Starts the Mintegral SDK once and logs how the start went. */
class MBridgeInitHelper : SDKInitStatusListener {
    override fun onInitSuccess() {
        Log.d("MBridgeInitHelper", "Mintegral SDK initialized")
    }

    override fun onInitFail(message: String) {
        Log.w("MBridgeInitHelper", "Mintegral SDK failed to initialize: $message")
    }

    companion object {
        /** The SDK wants the application context, not an activity. */
        @JvmStatic
        fun applicationOf(context: Context): Context = context.applicationContext ?: context
    }
}
