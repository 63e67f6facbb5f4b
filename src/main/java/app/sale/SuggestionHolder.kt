/*
 * Holds one text panel row. A tap on either its text view or its card calls
 * AppUtils.openFacebookPage and then passes the defaultAccountInfo() result to the screen's
 * handleFunctionClick.
 */
package app.sale

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TextPanelBinding as TextCardBinding2
import app.util3.AppUtils
import com.bumptech.glide.defaultAccountInfo

class SuggestionHolder(private val binding: TextCardBinding2, private val screen: ScreenHost) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.textView.id, binding.cardLayout.id -> {
                AppUtils.openFacebookPage(binding.root.context)
                val data = defaultAccountInfo()
                screen.handleFunctionClick(funcData = data)
            }
        }
    }

    /**
     * Both views share this holder as their listener, and onClick tells them apart by view id.
     */
    init {
        binding.textView.setOnClickListener(this)
        binding.cardLayout.setOnClickListener(this)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
