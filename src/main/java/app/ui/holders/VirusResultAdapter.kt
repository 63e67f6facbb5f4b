package app.ui.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.belrilio.dialog.RiskDetailDialog
import app.databinding2.ItemBaseBinding2
import app.ui.ads.AdUtils
import com.bumptech.glide.Glide
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioShowMoreScreen
import db.CheckState
import db.QueueEntry

/**
 * The rows of the virus scan's "show more" list: the header row (select all, its tick showing
 * the group's [CheckState]) and one row per risky app with its tick. A tap toggles the row in the
 * [screen]'s selection; a tap on an app's icon opens its risk details.
 */
class VirusResultAdapter(private val screen: BelriLioShowMoreScreen) :
    ListAdapter<QueueEntry, VirusResultAdapter.Holder>(Diff) {

    class Holder(val binding: ItemBaseBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemBaseBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entry = getItem(position)
        val binding = holder.binding
        if (entry.isHeader) {
            binding.titleText.setText(R.string.apk_list_header_select_all)
            binding.iconImage.setImageDrawable(null)
            binding.checkImage.setImageResource(
                when (entry.checkState) {
                    CheckState.ALL_CHECK -> R.drawable.checkbox_checked_icon
                    CheckState.SOME -> R.drawable.ic_lock_checked_some
                    CheckState.NO_CHECK -> R.drawable.checkbox_unchecked_icon
                }
            )
            // Without a listener the blank icon stays untappable, so the whole header selects all.
            binding.iconImage.setOnClickListener(null)
            binding.iconImage.isClickable = false
        } else {
            val app = entry.item.app
            binding.titleText.text = app.name
            Glide.with(holder.itemView.context.applicationContext)
                .load(AdUtils.appIconUri(app.packageName))
                .placeholder(R.drawable.junk_default_icon_app)
                .into(binding.iconImage)
            binding.checkImage.setImageResource(
                if (entry.isChecked) R.drawable.checkbox_checked_icon else R.drawable.checkbox_unchecked_icon
            )
            binding.iconImage.setOnClickListener {
                RiskDetailDialog(entry.item, screen).show(screen.childFragmentManager, "risk_detail")
            }
        }
        holder.itemView.setOnClickListener { screen.updateSelection(entry) }
    }

    private object Diff : DiffUtil.ItemCallback<QueueEntry>() {
        override fun areItemsTheSame(oldItem: QueueEntry, newItem: QueueEntry): Boolean =
            oldItem.isHeader == newItem.isHeader && oldItem.item.app.packageName == newItem.item.app.packageName

        override fun areContentsTheSame(oldItem: QueueEntry, newItem: QueueEntry): Boolean = oldItem == newItem
    }
}
