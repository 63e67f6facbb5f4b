package p0

import android.os.Bundle
import android.util.Size
import android.util.SizeF

/** core-ktx's BundleApi21ImplKt: putSize / putSizeF. */
object c_2 {
    @JvmStatic
    fun a(bundle: Bundle, key: String?, value: Size?) = bundle.putSize(key, value)

    @JvmStatic
    fun b(bundle: Bundle, key: String?, value: SizeF?) = bundle.putSizeF(key, value)
}
