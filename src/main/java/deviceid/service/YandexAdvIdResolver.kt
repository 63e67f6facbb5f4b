package deviceid.service

import android.os.IBinder
import com.yandex.metrica.identifiers.impl.c_2

/**
 * Maps a Yandex advertising-ID binder to a c_2.
 */
class YandexAdvIdResolver : (IBinder) -> c_2 {
    override fun invoke(binder: IBinder): c_2 {
        // reuse the local implementation if the binder lives in this process, else wrap it in a proxy
        val localInterface =
            binder.queryLocalInterface("com.yandex.android.advid.service.YandexAdvIdInterface")
        // An in-process binder is returned directly, without a proxy.
        if (localInterface is c_2) {
            return localInterface
        }
        val proxy = YandexAdvIdProxy()
        proxy.remote = binder
        return proxy
    }

    companion object {
        /**
         * Shared instance; the resolver holds no state.
         */
        val FACTORY = YandexAdvIdResolver()
    }
}
