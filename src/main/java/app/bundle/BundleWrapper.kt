/*
 * Holds one Bundle and forwards string puts to it.
 */
package app.bundle

import android.os.Bundle

class BundleWrapper {
    @JvmField
    val bundle: Bundle = Bundle()

    fun putString(key: String?, value: String) {
        bundle.putString(key, value)
    }
}
