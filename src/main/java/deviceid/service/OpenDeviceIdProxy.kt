package deviceid.service

import android.os.IBinder

/** The open device identifier service in another process, reached through [remote]. */
class OpenDeviceIdProxy : OpenDeviceIdInterface {
    var remote: IBinder? = null

    override fun asBinder(): IBinder = remote ?: throw IllegalStateException("not connected")
}
