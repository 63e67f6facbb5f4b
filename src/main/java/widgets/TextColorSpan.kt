package widgets

import android.text.style.ForegroundColorSpan

/** Colours a phrase with [color]; [kind] tells the merged span owners apart and changes nothing here. */
class TextColorSpan(color: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : ForegroundColorSpan(color)
