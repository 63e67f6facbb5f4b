package deviceid.service

import android.os.IBinder
import com.yandex.metrica.identifiers.impl.c_2

/** The Yandex advertising-id service in another process, reached through [remote]. */
class YandexAdvIdProxy : c_2 {
    var remote: IBinder? = null

    override fun asBinder(): IBinder = remote ?: throw IllegalStateException("not connected")
}
