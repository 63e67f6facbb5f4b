package app.features.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CommonFanpageItemBinding
import app.util3.AppUtils

/** The fan-page card of the features grid: a tap opens the app's fan page. */
class FanpageViewHolder(val binding: CommonFanpageItemBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener { AppUtils.openFacebookPage(it.context) }
    }
}
