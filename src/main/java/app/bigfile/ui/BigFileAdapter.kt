package app.bigfile.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bigfile2.BigfileMediaItem
import app.callback.BigFileDetailFragment
import app.databinding2.BigFileVideoItemBinding
import app.features.Prefs
import bigfileadapter.BigFilePhotosScreenBase
import com.bumptech.glide.Glide
import com.eliteantivirus.booster.applock.R

/**
 * The photo and video lists of the big-file cleaner: a thumbnail, name and size per file. The
 * check box toggles the file's selection; tapping the row opens its detail dialog.
 */
class BigFileAdapter(private val context: Context, private val screen: BigFilePhotosScreenBase) :
    ListAdapter<BigfileMediaItem, BigFileAdapter.Holder>(Diff) {

    class Holder(val binding: BigFileVideoItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(BigFileVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val file = item.mediaFile
        holder.binding.titleText.text = file.name
        holder.binding.durationText.text = Prefs.formatSize(file.size)
        Glide.with(context.applicationContext).load(file.path).into(holder.binding.thumbnailImage)
        holder.binding.iconImage.setImageResource(
            if (item.isSelected) R.drawable.checkbox_checked_icon else R.drawable.checkbox_unchecked_icon
        )
        holder.binding.iconImage.setOnClickListener {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            screen.fileListViewModel.toggleSelection(getItem(holder.bindingAdapterPosition))
        }
        holder.binding.rootLayout.setOnClickListener {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            BigFileDetailFragment().apply {
                arguments = bundleOf("BUNDLE_KEY_DETAIL_FILE" to getItem(holder.bindingAdapterPosition))
            }.show((screen as Fragment).childFragmentManager, BigFileDetailFragment::class.java.simpleName)
        }
    }

    private object Diff : DiffUtil.ItemCallback<BigfileMediaItem>() {
        override fun areItemsTheSame(oldItem: BigfileMediaItem, newItem: BigfileMediaItem) =
            oldItem.mediaFile.path == newItem.mediaFile.path

        override fun areContentsTheSame(oldItem: BigfileMediaItem, newItem: BigfileMediaItem) = oldItem == newItem
    }
}
