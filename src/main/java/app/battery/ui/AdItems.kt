package app.battery.ui

import android.content.Context
import app.looping.CursorUtil

/** Native ad rows of the battery list, [heightPx] (pixels) high. */
fun CursorUtil.buildAdItems(context: Context, heightPx: Int, position: Int, holderLayout: Int, itemLayout: Int, span: Int) =
    createAdItems(context, heightPx / context.resources.displayMetrics.density, position, holderLayout, itemLayout, span)
