package deviceid.service

import android.os.IBinder

/**
 * Maps an open device identifier binder to OpenDeviceIdInterface.
 */
class OpenDeviceIdResolver : (IBinder) -> OpenDeviceIdInterface {
    override fun invoke(binder: IBinder): OpenDeviceIdInterface {
        // reuse the local implementation if the binder lives in this process, else wrap it in a proxy
        val localInterface =
            binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
        // An in-process binder is returned directly, without a proxy.
        if (localInterface is OpenDeviceIdInterface) {
            return localInterface
        }
        val proxy = OpenDeviceIdProxy()
        proxy.remote = binder
        return proxy
    }

    companion object {
        /**
         * Shared instance; the resolver holds no state.
         */
        val FACTORY = OpenDeviceIdResolver()
    }

}
