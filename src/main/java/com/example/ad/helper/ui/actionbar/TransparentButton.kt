/*
 * A button whose text is cleared on every call to this setText overload, whatever text is passed
 * in.
 */
package com.example.ad.helper.ui.actionbar

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton

class TransparentButton(context: Context, attributeSet: AttributeSet?) : AppCompatButton(
    context, attributeSet
) {
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(null, null)
    }
}
