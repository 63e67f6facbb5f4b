package ah

import com.google.android.gms.ads.AdError

/** The Mintegral mediation adapter's error helper under its R8 name. */
object b_2 {
    private const val ERROR_DOMAIN = "com.google.ads.mediation.mintegral"

    @JvmStatic
    fun c(code: Int, message: String): AdError = AdError(code, message, ERROR_DOMAIN)
}
