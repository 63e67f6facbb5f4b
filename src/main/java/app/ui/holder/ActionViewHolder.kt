/*
 * Binds a text card in a RecyclerView. A tap on either its text or its card layout leads to one
 * action: a page is opened through AppUtils, and the value from defaultAccountInfo is reported to
 * the listener.
 */
package app.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TextPanelBinding as TextCardBinding2
import app.suggestion.ActionListener
import app.util3.AppUtils
import com.bumptech.glide.defaultAccountInfo

class ActionViewHolder(@JvmField val binding: TextCardBinding2, @JvmField val listener: ActionListener) : RecyclerView.ViewHolder(
    binding.root
), View.OnClickListener {

    companion object{
        @JvmField
        val DEFAULT_TYPE =0;

    }
    init {
        binding.textView.setOnClickListener(this)
        binding.cardLayout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Both clickable views share this handler; a click from any other view does nothing.
        if (v?.id == binding.textView.id  || v?.id == binding.cardLayout.id) {
            val context = binding.root.context
            AppUtils.openFacebookPage(context)
            val accountInfo = defaultAccountInfo()
            listener.onFeatureClicked(accountInfo)
        }

    }

}
