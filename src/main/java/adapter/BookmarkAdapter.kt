package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bookmark.viewmodel.BrowserViewModel
import app.midafen.MidaFenBookmarkViewItem
import com.bumptech.glide.Glide
import com.eliteantivirus.booster.applock.R
import java.io.File

/**
 * The bookmark grid of the private browser's home page, cells [itemWidth] pixels wide. A long press
 * switches [viewModel]'s edit mode, in which saved bookmarks show a delete badge.
 */
class BookmarkAdapter(
    private val context: Context,
    private val itemWidth: Int,
    private val listener: BookmarkListener,
    private val viewModel: BrowserViewModel,
) : ListAdapter<MidaFenBookmarkViewItem, BookmarkAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.private_browser_bookmark_icon)
        val title: TextView = view.findViewById(R.id.private_browser_bookmark_title)
        val delete: ImageView = view.findViewById(R.id.private_browser_bookmark_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(context).inflate(R.layout.private_browser_bookmark_item, parent, false)
        view.layoutParams.width = itemWidth
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.bookmarkItem.title
        val favicon = item.bookmarkItem.faviconPath
        if (!item.isDefault && favicon.isNotEmpty() && File(favicon).exists()) {
            Glide.with(context.applicationContext).load(File(favicon)).placeholder(item.faviconRes).into(holder.icon)
        } else {
            holder.icon.setImageResource(item.faviconRes)
        }
        holder.delete.visibility = if (item.isDeleting && !item.isDefault) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { listener.onBookmarkClick(item) }
        holder.itemView.setOnLongClickListener {
            viewModel.updateAddButton()
            true
        }
        holder.delete.setOnClickListener { listener.onBookmarkDelete(item) }
    }

    private object Diff : DiffUtil.ItemCallback<MidaFenBookmarkViewItem>() {
        override fun areItemsTheSame(oldItem: MidaFenBookmarkViewItem, newItem: MidaFenBookmarkViewItem): Boolean =
            oldItem.bookmarkItem.id == newItem.bookmarkItem.id && oldItem.bookmarkItem.url == newItem.bookmarkItem.url

        override fun areContentsTheSame(oldItem: MidaFenBookmarkViewItem, newItem: MidaFenBookmarkViewItem): Boolean = oldItem == newItem
    }
}
