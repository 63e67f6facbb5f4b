/*
 * Drives a ListAdapter whose rows all share one holder class, chosen by typeValue at construction:
 * 0 shows intruder photos, 1 result titles, 2 wifi issues, 3 scanning task groups, and any other
 * value chip labels. onCreateViewHolder ignores viewType, so each onBindViewHolder branch can cast
 * the holder and the item without checking. Mode 1 is bound only through the payload overload,
 * while every other mode reaches the two-argument onBindViewHolder through super.
 */
package app.applock.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ChipHolder
import app.adapters.ChipItem
import app.databinding2.BaseSingleTextBinding
import app.databinding2.ItemDetailIntruderLayoutBinding
import app.databinding2.LoadingBinding as ItemWifiScanningTaskBinding
import app.databinding2.SingleTextBase
import app.databinding2.IssueItemBinding as WifiProblemItemBinding
import app.diffcallback.MultiTypeDiffCallback
import app.diffing.ItemDiffCallback
import app.model.IntruderItem
import app.permission.ResultItem
import app.ui.holder.ItemViewHolder
import app.ui.holder.TitleViewHolder
import app.ui.holders.BindingViewHolder
import app.wifi.ItemEntry
import app.wifi.ItemGroup
import com.bumptech.glide.Glide
import com.eliteantivirus.booster.applock.R
import java.io.File

// typeValue picks the diff callback, the row layout and the binding used for every item
class TypedListAdapter(
    val typeValue: Int
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    when (typeValue) {
        /**
         * Modes 1 to 4 each get their own MultiTypeDiffCallback key; 0 and any value outside 1 to
         * 4 use ItemDiffCallback(4).
         */
        1 -> MultiTypeDiffCallback(14)
        2 -> MultiTypeDiffCallback(17)
        3 -> MultiTypeDiffCallback(18)
        4 -> MultiTypeDiffCallback(19)
        else -> ItemDiffCallback(4)
    }
) {

    // Modes 0 and 1 hand ListAdapter a fresh ArrayList. ListAdapter ignores a list identical to
    // its current one, so a copy means resubmitting the same list object after changing it is
    // still diffed. The copy also keeps later edits to the caller's list from reaching the shown
    // one.
    override fun submitList(newList: List<Any>?) {
        when (typeValue) {
            // Here a null list becomes an empty list; mode 1 passes null on, which also clears the
            // rows.
            0 -> super.submitList(ArrayList(newList ?: emptyList()))
            1 -> super.submitList(newList?.let { ArrayList(it) })
            else -> super.submitList(newList)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (typeValue) {
            0 -> {
                // The cast holds because onCreateViewHolder builds an ImageViewHolder for every
                // row in mode 0.
                val viewHolder = holder as ImageViewHolder
                val item = getItem(position) as IntruderItem

                Glide.with(viewHolder.itemView.context)
                    .load(File(item.photo.path))
                    .into(viewHolder.binding.intruderImage)
            }
            // Mode 1 binds nothing here. Its payload overload below never calls super, so
            // RecyclerView never reaches this method for that mode.
            1 -> Unit
            2 -> {
                val viewHolder = holder as ItemViewHolder
                val item = getItem(position) as ItemEntry
                // The title comes from a string resource id, while the subtitle is used as given.
                viewHolder.item.button.text =
                    viewHolder.item.root.context.getString(item.titleRes)
                viewHolder.item.button1.text = item.subtitle
            }
            3 -> {
                val viewHolder = holder as TitleViewHolder
                val item = getItem(position) as ItemGroup
                viewHolder.item.let { itBind ->
                    if (item.countA != -1 && item.countB != -1) {
                        // countB (the title) and countA (the state) are string resource ids; the
                        // state is appended after a space.
                        itBind.messageText.text =
                            String.format(
                                "%s %s",
                                itBind.root.context.getString(item.countB),
                                itBind.root.context.getString(item.countA)
                            )
                    }
                    // 1: still checking, 2: passed, 3: problem found
                    when (item.task.status.ordinal) {
                        // Ordinals other than 1, 2 and 3 leave the visibility of both views
                        // unchanged.
                        1 -> {
                            // INVISIBLE rather than GONE keeps the space of the spinner and the
                            // icon, so the row does not shift between states.
                            itBind.loadingView.visibility = View.VISIBLE
                            itBind.iconImage.visibility = View.INVISIBLE
                        }
                        2 -> {
                            itBind.loadingView.visibility = View.INVISIBLE
                            itBind.iconImage.visibility = View.VISIBLE
                            itBind.iconImage.setImageResource(R.drawable.wifi_scanning_state_ok)
                        }
                        3 -> {
                            itBind.loadingView.visibility = View.INVISIBLE
                            itBind.iconImage.visibility = View.VISIBLE
                            itBind.iconImage.setImageResource(R.drawable.wifi_scanning_state_problem)
                        }
                    }
                }
            }
            else -> {
                val viewHolder = holder as ChipHolder
                val item = getItem(position) as ChipItem
                viewHolder.binding.textView.text = item.label
            }

        }
    }

    // viewType is not read; the holder depends only on typeValue.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return when (typeValue) {
            0 -> {
                ImageViewHolder(
                    ItemDetailIntruderLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }

            1 -> {
                BindingViewHolder(
                    BaseSingleTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            2 -> {
                ItemViewHolder(
                    WifiProblemItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            3 -> {
                TitleViewHolder(
                    ItemWifiScanningTaskBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }

            else -> {
                ChipHolder(
                    SingleTextBase.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
        }
    }

    // In mode 1, the first payload is shown instead of the stored item when it is a ResultItem.
    // For example, payloads [r] shows the title of r, while empty payloads or a non-ResultItem
    // fall back to getItem(position). Other modes go to super, which calls the two-argument
    // method.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when (typeValue) {
            1 -> {
                val viewHolder = holder as BindingViewHolder
                val payload = payloads.firstOrNull()
                val item = payload as? ResultItem ?: (getItem(position) as ResultItem?)
                if (item != null) {
                    viewHolder.binding.textView.text =
                        viewHolder.binding.root.resources.getString(item.titleRes)
                }
            }
            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }

        }
    }
}
