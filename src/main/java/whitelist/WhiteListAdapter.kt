package whitelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import adapters.WhiteListCallbacks
import app.databinding2.ItemBaseBinding2
import app.ui.ads.AdUtils
import com.bumptech.glide.Glide
import com.eliteantivirus.booster.applock.R
import viewmodels.WhiteListItem

/**
 * The rows of the virus scan's risk white list: an app's icon, label and tick. A tap goes to
 * [callbacks]. Rows are [WhiteListItem]s; the list is typed loosely as its observers hand it on.
 */
class WhiteListAdapter(private val callbacks: WhiteListCallbacks) :
    ListAdapter<Any?, WhiteListAdapter.Holder>(Diff) {

    class Holder(val binding: ItemBaseBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemBaseBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position) as WhiteListItem
        val binding = holder.binding
        binding.titleText.text = item.entry.title
        Glide.with(holder.itemView.context.applicationContext)
            .load(AdUtils.appIconUri(item.entry.packageName))
            .placeholder(R.drawable.junk_default_icon_app)
            .into(binding.iconImage)
        binding.checkImage.setImageResource(
            if (item.isChecked) R.drawable.checkbox_checked_icon else R.drawable.checkbox_unchecked_icon
        )
        holder.itemView.setOnClickListener { callbacks.onWhiteListItemClick(item) }
    }

    private object Diff : DiffUtil.ItemCallback<Any?>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as WhiteListItem).entry.packageName == (newItem as WhiteListItem).entry.packageName

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
