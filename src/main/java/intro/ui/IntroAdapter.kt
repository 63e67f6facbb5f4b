/*
 * Shows IntroData entries as list rows of an image and a text. onCreateViewHolder inflates
 * intro_view_holder_item into a binding for each new holder, and onBindViewHolder fills that
 * binding's image and text from the item at the position.
 */
package intro.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.t0_2
import androidx.recyclerview.widget.DiffUtil
import com.eliteantivirus.booster.applock.R
import d1.e_2
import app.databinding2.IconTextBaseBinding as IntroViewHolderItemBinding

class IntroAdapter(diffCallback: DiffUtil.ItemCallback<IntroData>, mode: Int) : t0_2<IntroData, IntroViewHolder>(diffCallback, mode) {


    override fun onBindViewHolder(holder: IntroViewHolder, position: Int) {
        val item = e(position)
        val binding = holder.binding
        binding.imageView.setImageResource(item.imgId)
        binding.textView.setText(item.content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The cast requires this layout to produce an IconTextBaseBinding, or holder creation
        // throws.
        val binding = e_2.p0(inflater, R.layout.intro_view_holder_item, parent, false, null) as IntroViewHolderItemBinding
        return IntroViewHolder(binding)
    }


}
