/*
 * Inflates a text card into this frame once its height first changes, and forwards taps on the
 * card's title to this frame's own click handling.
 */
package app.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.databinding2.TextCardBinding

class EmptyFanpageView constructor(context: Context) : FrameLayout(context) {
    override fun onSizeChanged(width: Int, height: Int, oldwidth: Int, oldheight: Int) {
        super.onSizeChanged(width, height, oldwidth, oldheight)
        if (height != oldheight) {
            // Posted so inflation runs after the current layout pass; later height changes reuse
            // the binding and only reset the title listener.
            this.post(this::inflateBinding)
        }
    }

    private var binding: TextCardBinding? = null
    private fun inflateBinding() {
        if (binding == null) {
            removeAllViews()
            val inflater = LayoutInflater.from(context)
            binding = TextCardBinding.inflate(inflater, this, false)
            addView(this.getBinding().getRoot())
        }
        this.getBinding()
        this.getBinding().titleText.setOnClickListener {
            performClick()
        }
    }

    private fun getBinding(): TextCardBinding {
        return binding!!
    }
}
