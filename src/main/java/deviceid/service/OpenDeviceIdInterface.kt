package deviceid.service

import android.os.IInterface

/** The binder interface of the open device identifier (OAID) service. */
interface OpenDeviceIdInterface : IInterface
