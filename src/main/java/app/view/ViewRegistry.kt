package app.view

import android.view.View
import java.util.WeakHashMap

/** Views registered for elevation tracking, held weakly so they can be collected. */
object ViewRegistry {
    @JvmField
    var viewMap: WeakHashMap<View, Any>? = null
}
