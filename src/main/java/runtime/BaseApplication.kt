package runtime

import android.content.Context

/**
 * The app-wide state of the malware lookup: created once by MyApplication and reached through
 * [instance] (AppHelper.getAppInstance()).
 */
class BaseApplication(context: Context) {
    val context: Context = context.applicationContext

    companion object {
        @JvmField
        var instance: BaseApplication? = null
    }
}
