package app.powersaver.adapter

import android.content.Context
import app.looping.CursorUtil
import app.util3.AppUtils

/** Native ad rows of the power-mode list, [heightDp] high. */
fun AppUtils.buildNativeAdItems(context: Context, heightDp: Float, position: Int, holderLayout: Int, itemLayout: Int, span: Int) =
    CursorUtil.createAdItems(context, heightDp, position, holderLayout, itemLayout, span)
