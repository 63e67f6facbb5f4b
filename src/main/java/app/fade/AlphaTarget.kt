package app.fade

import android.view.View

/** The view an alpha animation fades. */
class AlphaTarget(val target: View)
