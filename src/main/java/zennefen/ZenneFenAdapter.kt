/*
 * Shows junk categories in a RecyclerView as expandable groups: each category gets a
 * JunkGroupWrapper header row, followed by its non-null children while expanded. visibleItems is
 * the flat list behind every adapter position; setParentItems rebuilds it from scratch and
 * toggleGroup splices one group's children in or out, each followed by the matching notify call.
 * Headers use view type 0 and children childViewType; onBindViewHolder fills headers with size,
 * count, name and check state and children with icon, size and check box. A concrete subclass must
 * also implement TallaLiaController, because view holders and click listeners receive this adapter
 * cast to that type.
 */
package zennefen

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ads.AdUtils
import app.enummap.ActionClickListener
import com.bumptech.glide.Glide
import com.eliteantivirus.booster.applock.R
import app.ui.holders.ChildHolderBase
import app.ui.holders.ExpandableHolder
import app.zenbebex.CacheType
import expandablelist.JunkGroupWrapper
import imageload.ImageLoadOptions
import app.diffcallback.TallaLiaController
import app.diffcallback.JunkHeaderViewHolder
import app.diffcallback.JunkItemClickListener
import app.diffcallback.JunkItemViewHolder
import db.CheckState
import app.junk.JunkCategory
import app.junk.JunkItem2
import listutil.ListFlattener
import app.size.SizeValue

abstract class ZenneFenAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The categories from the latest setParentItems call, in the order given; toggleGroup does not
     * change this list.
     */
    val parentItems = mutableListOf<JunkCategory>()
    /**
     * Each element is a JunkGroupWrapper header or a child item, and its index is the adapter
     * position used by getItem, getItemViewType and toggleGroup.
     */
    val visibleItems = mutableListOf<Any?>()
    /**
     * View type for every non-header row; headers use the literal 0 in getItemViewType and
     * onCreateViewHolder.
     */
    val childViewType = 1

    /**
     * Null until the first onCreateViewHolder call, then the context of the latest parent view.
     */
    var context: Context? = null

    /**
     * Gains one entry per attach, and the same view is removed again on detach.
     */
    val recyclerViews = mutableListOf<RecyclerView>()

    /**
     * New wrappers are built for every category, so wrapper state from earlier calls is dropped
     * and expansion comes only from each category's expanded flag. Example: A (expanded, children
     * x, null, y) and B (collapsed) build [A header, x, y, B header] before flattening.
     */
    fun setParentItems(parentItemList: List<JunkCategory>) {
        if (parentItems.isNotEmpty()) {
            parentItems.clear()
        }
        if (visibleItems.isNotEmpty()) {
            visibleItems.clear()
        }
        parentItems.addAll(parentItemList)
        val flatParentItems = mutableListOf<Any?>()
        for (i in 0 until parentItemList.size) {
            val wrapper = JunkGroupWrapper()
            val junkCategory: JunkCategory = parentItemList[i]
            val wasExpanded: Boolean = junkCategory.expanded
            wrapper.children = junkCategory.children
            // Starts collapsed and is switched on below only for a category already marked
            // expanded, so the header state agrees with the children listed after it.
            wrapper.isExpanded = false
            wrapper.parent = junkCategory
            wrapper.wasExpanded = wasExpanded
            flatParentItems.add(wrapper)
            if (wasExpanded) {
                wrapper.isExpanded = true
                wrapper.parent.expanded = true
                for (childItem in wrapper.children) {
                    // Null children are skipped, matching the filterNotNull count that toggleGroup
                    // later removes.
                    childItem?.let { flatParentItems.add(it) }
                }
            }
        }
        visibleItems.addAll(ListFlattener.flatten(flatParentItems))
        // A full refresh, since the whole list may differ in length and content.
        notifyDataSetChanged()
    }

    /**
     * Expands or collapses the group whose header is at [position]: its non-null children are
     * inserted after the header or removed. Returns whether the group is expanded now.
     */
    fun toggleGroup(position: Int): Boolean {
        // Throws ClassCastException when the row at position is not a header.
        val wrapper = visibleItems[position] as JunkGroupWrapper
        // The removal count assumes these are the children inserted at expansion; changing
        // wrapper.children while expanded would remove the wrong rows.
        val children = wrapper.children.filterNotNull()
        if (wrapper.isExpanded) {
            // Each removal shifts the next row into position + 1; for a header at 3 with two
            // children, rows 4 and 5 go.
            repeat(children.size) { visibleItems.removeAt(position + 1) }
            notifyItemRangeRemoved(position + 1, children.size)
        } else {
            visibleItems.addAll(position + 1, children)
            notifyItemRangeInserted(position + 1, children.size)
        }
        wrapper.isExpanded = !wrapper.isExpanded
        // Mirroring the state on the category lets a later setParentItems restore it.
        wrapper.parent.expanded = wrapper.isExpanded
        return wrapper.isExpanded
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    override fun getItemViewType(position: Int): Int {
        val listPosition = getItem(position)
        // An out-of-range position or a null stored item ends in IllegalStateException from error.
        listPosition ?: error("Null object added")
        return if (listPosition is JunkGroupWrapper) {
            0
        } else {
            childViewType
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // One adapter can be attached to more than one RecyclerView, so every attached view is
        // recorded.
        recyclerViews.add(recyclerView)
    }

    /**
     * Returns null instead of throwing for a position outside visibleItems.
     */
    fun getItem(position: Int): Any? {
        return if (position in visibleItems.indices) {
            visibleItems[position]
        } else {
            null
        }
    }

    /**
     * The stored item's class picks the branch, and the holder must be the matching type created
     * in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listPosition = getItem(position)
        listPosition ?: error("Incorrect ViewHolder found")
        if (listPosition is JunkGroupWrapper) {
            val parentViewHolder = holder as ExpandableHolder
            parentViewHolder.apply {
                // The holder is its own click listener for both the row and its expand view.
                itemView.setOnClickListener(this)
                expandView.setOnClickListener(this)
            }

            val parentWrapper = listPosition
            parentViewHolder.setExpanded(parentWrapper.isExpanded)
            // The same holder is also cast to JunkHeaderViewHolder to reach its text and image
            // views.
            val headerViewHolder = parentViewHolder as JunkHeaderViewHolder
            val parentItem = parentWrapper.parent

            val layoutParams = headerViewHolder.itemView.layoutParams
            if (layoutParams is RecyclerView.LayoutParams) {
                val marginLayoutParams = layoutParams
                // The first row gets no top gap; every other header gets 4 dp in pixels, e.g.
                // densityDpi 480 gives 4 × 480 / 160 = 12.
                if (headerViewHolder.adapterPosition == 0) {
                    marginLayoutParams.topMargin = 0
                } else {
                    val context: Context = headerViewHolder.itemView.context
                    val displayMetrics = context.resources.displayMetrics
                    marginLayoutParams.topMargin =
                        (4f * (displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
                }
                // Reassigning the params makes the view take the changed margin.
                headerViewHolder.itemView.layoutParams = marginLayoutParams
            }

            // Scale the byte count down by steps of 1000 and pick the matching unit
            val size = parentItem.size
            val sizeValue: SizeValue
            // Only exactly -1 is kept as it is, with " B"; every other value goes through the
            // scaling below.
            if (size.toInt() == -1) {
                sizeValue = SizeValue(-1.0f, " B")
            } else {
                // Example: 2,500,000 gives 2500 KB, then 2.5 MB, and 0.0025 is not above 1 so MB
                // stays; 800 gives 0.8, so the value stays 800 with " B".
                var value = size / 1000.0f
                var unit = " KB"
                // Up to 1 KB the size stays in bytes.
                if (value <= 1.0) { value = size.toFloat(); unit = " B" }
                val megabytes = value / 1000.0f
                if (megabytes > 1.0) {
                    value = megabytes
                    unit = " MB"
                }
                val gigabytes = megabytes / 1000.0f
                if (gigabytes > 1.0) {
                    value = gigabytes
                    unit = " GB"
                }
                sizeValue = SizeValue(value, unit)
            }
            val adapter = headerViewHolder.owner
            // The owning controller's numberFormat renders the value, and the unit text already
            // starts with a space.
            val sizeStr = adapter.numberFormat.format(sizeValue.value) + sizeValue.unit
            headerViewHolder.sizeText.text = sizeStr
            // The count is children.size, so null entries are counted too, followed by a space and
            // the item_junk string.
            val countStr =
                parentItem.children.size.toString() + " " + headerViewHolder.itemView.context.resources.getString(
                    R.string.item_junk
                )
            headerViewHolder.countText.text = countStr
            // Every CacheType shown needs a branch here; any other type throws
            // NoWhenBranchMatchedException during binding, and the child branch below has the same
            // rule.
            val nameText = when (parentItem.type) {
                CacheType.HIDDEN_CACHE_APP -> headerViewHolder.itemView.context.resources.getString(
                    R.string.junk_hidden_cache_app
                )
                CacheType.EMPTY_FOLDER -> headerViewHolder.itemView.context.resources.getString(
                    R.string.junk_empty_folder
                )
                CacheType.OTHER_FILE -> headerViewHolder.itemView.context.resources.getString(
                    R.string.junk_other_file
                )
                CacheType.DOWNLOAD -> headerViewHolder.itemView.context.resources.getString(
                    R.string.junk_download
                )
                CacheType.DOCUMENT -> headerViewHolder.itemView.context.resources.getString(
                    R.string.junk_document
                )
                CacheType.ADS -> headerViewHolder.itemView.context.resources.getString(R.string.junk_cleaner_txt_ad_junk)
                else -> throw NoWhenBranchMatchedException()
            }
            headerViewHolder.nameText.text = nameText

            val checkImage = headerViewHolder.checkImage
            // Only ALL_CHECK shows the checked box; SOME and NO_CHECK both show the unchecked one.
            when (parentItem.checkState) {
                CheckState.SOME -> checkImage.setImageResource(R.drawable.checkbox_unchecked_icon)
                CheckState.NO_CHECK -> checkImage.setImageResource(R.drawable.checkbox_unchecked_icon)
                CheckState.ALL_CHECK -> checkImage.setImageResource(R.drawable.checkbox_checked_icon)
                else -> throw NoWhenBranchMatchedException()
            }
            // The header check box hands the controller and this category to ActionClickListener.
            checkImage.setOnClickListener(
                ActionClickListener(
                    11, adapter, parentItem
                )
            )
        } else {
            // Non-header rows must use JunkItemViewHolder holders bound to JunkItem2 items, or
            // these casts throw ClassCastException.
            val childViewHolder = (holder as ChildHolderBase) as JunkItemViewHolder
            val junkItem = listPosition as JunkItem2
            val childIcon: Int

            val fileInfo = junkItem.file
            val fileType = fileInfo.type
            val appEntity = fileInfo.appEntity
            val adapter: TallaLiaController = childViewHolder.owner
            // Holders are recycled, so visibility is reset here; a row hidden below for a previous
            // item would otherwise stay GONE.
            childViewHolder.itemView.visibility = View.VISIBLE

            when (fileType) {
                // App cache rows are filled from appEntity directly instead of through bind;
                // without an appEntity the row is hidden but keeps its position and still gets the
                // app icon.
                CacheType.HIDDEN_CACHE_APP -> {
                    if (appEntity == null) {
                        childViewHolder.itemView.visibility = View.GONE
                    } else {
                        // Scale the byte count down by steps of 1000 and pick the matching unit
                        val size = appEntity.size
                        val sizeValue: SizeValue
                        if (size.toInt() == -1) {
                            sizeValue = SizeValue(-1.0f, " B")
                        } else {
                            // Example: 3,200,000,000 gives 3,200,000 KB, then 3200 MB, then 3.2
                            // GB, which is above 1, so the row reads 3.2 with " GB".
                            var value = size / 1000.0f
                            var unit = " KB"
                            // Up to 1 KB the size stays in bytes.
                            if (value <= 1.0) { value = size.toFloat(); unit = " B" }
                            val megabytes = value / 1000.0f
                            if (megabytes > 1.0) {
                                value = megabytes
                                unit = " MB"
                            }
                            val gigabytes = megabytes / 1000.0f
                            if (gigabytes > 1.0) {
                                value = gigabytes
                                unit = " GB"
                            }
                            sizeValue = SizeValue(value, unit)
                        }
                        val sizeStr = adapter.numberFormat.format(sizeValue.value) + sizeValue.unit
                        childViewHolder.size.text = sizeStr
                        childViewHolder.name.text = appEntity.name
                    }
                    childIcon = R.drawable.junk_default_icon_app
                }
                CacheType.EMPTY_FOLDER -> {
                    // The remaining types leave the text to the holder's bind, and only the
                    // placeholder icon differs; ADS reuses the folder icon.
                    childViewHolder.bind(junkItem)
                    childIcon = R.drawable.junk_folder_file_icon
                }
                CacheType.OTHER_FILE -> {
                    childViewHolder.bind(junkItem)
                    childIcon = R.drawable.junk_default_other_file_icon
                }
                CacheType.DOWNLOAD -> {
                    childViewHolder.bind(junkItem)
                    childIcon = R.drawable.junk_default_download_file_icon
                }
                CacheType.DOCUMENT -> {
                    childViewHolder.bind(junkItem)
                    childIcon = R.drawable.junk_default_document_file_icon
                }
                CacheType.ADS -> {
                    childViewHolder.bind(junkItem)
                    childIcon = R.drawable.junk_folder_file_icon
                }
                else -> throw NoWhenBranchMatchedException()
            }

            // Glide is tied to the application context, so the load follows the application
            // lifecycle rather than this row's screen.
            val adlRequest = Glide.with(childViewHolder.itemView.context.applicationContext)
            // Rows without an appEntity pass an empty icon URL to AdUtils.toIconModel.
            val iconUrl = appEntity?.iconUrl ?: ""
            val adWrapper = AdUtils.toIconModel(iconUrl)
            // The type-specific icon chosen above is the placeholder shown while the load is
            // pending.
            val icon = adlRequest.load(adWrapper).diskCacheStrategy(ImageLoadOptions.DEFAULT).placeholder(
                childIcon
            )
            icon.into(childViewHolder.icon)

            val checked = junkItem.isChecked
            val imageView = childViewHolder.checkIcon
            if (checked) {
                imageView.setImageResource(R.drawable.checkbox_checked_icon)
            } else {
                imageView.setImageResource(R.drawable.checkbox_unchecked_icon)
            }
            // The check icon and the viewClick area get separate listeners on the same item, told
            // apart by the last argument, 0 or 1.
            imageView.setOnClickListener(JunkItemClickListener(adapter, junkItem, 0))
            childViewHolder.viewClick.setOnClickListener(
                JunkItemClickListener(adapter, junkItem, 1)
            )
        }
    }

    /**
     * Remembers the context of the last parent view. Both branches cast this adapter to
     * TallaLiaController, so a subclass that does not implement it fails here with
     * ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        if (viewType == 0) {
            val adapter = this as TallaLiaController
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.junk_clean_result_header_item, parent, false)
            // Header holders receive the controller as owner and, through groupAdapter, this
            // adapter itself.
            val holder: ExpandableHolder = JunkHeaderViewHolder(adapter, view)
            holder.groupAdapter = this
            return holder
        }
        // Any type other than 0 and childViewType ends in IllegalStateException.
        if (viewType != childViewType) {
            error("Incorrect ViewType found")
        }
        val adapter = this as TallaLiaController
        val view = LayoutInflater.from(parent.context).inflate(R.layout.junk_clean_result_item, parent, false)
        return JunkItemViewHolder(adapter, view)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Drops the view recorded in onAttachedToRecyclerView.
        recyclerViews.remove(recyclerView)
    }
}
