package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.midafen.WebviewFragmentItem
import com.eliteantivirus.booster.applock.R

/**
 * The tab switcher's grid of square cards [cardWidth] pixels wide: each shows the tab's page
 * preview, favicon and title, and the selected tab is highlighted.
 */
class MultiTabAdapter(
    private val listener: MultiTabListener,
    private val cardWidth: Int,
) : ListAdapter<WebviewFragmentItem, MultiTabAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val preview: ImageView = view.findViewById(R.id.private_browser_tab_preview)
        val favicon: ImageView = view.findViewById(R.id.private_browser_tab_favicon)
        val title: TextView = view.findViewById(R.id.private_browser_tab_title)
        val close: ImageView = view.findViewById(R.id.private_browser_tab_close)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.private_browser_tab_item, parent, false)
        view.layoutParams.width = cardWidth
        view.layoutParams.height = cardWidth
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title.ifEmpty { item.url }
        if (item.bitmap != null) holder.preview.setImageBitmap(item.bitmap) else holder.preview.setImageDrawable(null)
        if (item.favicon != null) {
            holder.favicon.setImageBitmap(item.favicon)
        } else {
            holder.favicon.setImageResource(R.drawable.private_browser_default_bookmark_icon)
        }
        holder.itemView.isSelected = item.isSelected
        holder.itemView.setOnClickListener { listener.onTabClick(item) }
        holder.close.setOnClickListener { listener.onTabClose(item) }
    }

    private object Diff : DiffUtil.ItemCallback<WebviewFragmentItem>() {
        override fun areItemsTheSame(oldItem: WebviewFragmentItem, newItem: WebviewFragmentItem): Boolean = oldItem.tag == newItem.tag

        override fun areContentsTheSame(oldItem: WebviewFragmentItem, newItem: WebviewFragmentItem): Boolean = oldItem == newItem
    }
}
