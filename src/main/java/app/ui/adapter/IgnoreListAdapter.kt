/*
 * Adapts either the battery-saver ignore list or a list of search result strings, and the kind is
 * chosen once per instance by the constructor. The IgnoreListener form uses viewType 0 and
 * ItemDiffCallback(13), and enabled is always true. The SearchResultListener form uses viewType 1,
 * MultiTypeDiffCallback(8) and the caller's enabled. Both overrides branch on viewType, so the
 * items in one instance must all be IgnoreBatterySaverModel or all String.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.t0_2
import app.browser.SearchResultListener
import app.browser.SearchResultViewHolder
import app.databinding2.ImageLabelBaseBinding
import app.databinding2.ImageTextBinding2
import app.diffcallback.MultiTypeDiffCallback
import app.diffing.ItemDiffCallback
import app.ui.ads.AdUtils
import batterysaver.model.IgnoreBatterySaverModel
import com.bumptech.glide.Glide
import com.eliteantivirus.booster.applock.R

class IgnoreListAdapter : t0_2<Any, RecyclerView.ViewHolder> {
    val enabled: Boolean
    val listener: Any
    private val viewType: Int

    constructor(listener: IgnoreListener) : this(0, listener, true, ItemDiffCallback(13))

    constructor(listener: SearchResultListener, enabled: Boolean) : this(1, listener, enabled, MultiTypeDiffCallback(8))


    private constructor(viewType: Int, listener: Any, enabled: Boolean, diffCallback: DiffUtil.ItemCallback<Any>) : super(diffCallback, 0) {
        this.viewType = viewType
        this.listener = listener
        this.enabled = enabled
    }


    /**
     * Any viewType other than 0 is treated as a search result row, whose item must be a String or
     * the cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (viewType == 0) {
            val ignoreViewHolder = holder as IgnoreViewHolder
            val item = e(position)
            val model = item as IgnoreBatterySaverModel
            val binding = ignoreViewHolder.binding
            binding.label.text = model.appEntity.name
            // The icon is loaded by Glide from AdUtils.toIconModel of iconUrl into the right
            // image; IgnoreViewHolder listens on the left image.
            Glide.with(ignoreViewHolder.itemView.context).load(AdUtils.toIconModel(model.appEntity.iconUrl)).into(binding.rightImage)
        } else {
            val searchResultViewHolder = holder as SearchResultViewHolder
            val item = e(position)
            val str = item as String
            searchResultViewHolder.binding.labelText.text = str
        }
    }

    /**
     * Ignores i: viewType 0 gets the ignore row layout and IgnoreViewHolder, and anything else
     * gets the search result layout and holder.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val layoutInflaterFrom = LayoutInflater.from(group.context)
            val resId = ImageTextBinding2.DEFAULT_FLAGS
            val mapper = d1.b_2.a
            val binding = d1.e_2.p0(layoutInflaterFrom, R.layout.ignore_boost_item_layout, group, false, null) as ImageTextBinding2
            return IgnoreViewHolder(this, binding)
        }
        val layoutInflaterFrom2 = LayoutInflater.from(group.context)
        val resId2 = ImageLabelBaseBinding.DEFAULT_FLAGS
        val mapper = d1.b_2.a
        val binding2 = d1.e_2.p0(layoutInflaterFrom2, R.layout.private_browser_search_result_item, group, false, null) as ImageLabelBaseBinding
        return SearchResultViewHolder(this, binding2)
    }
}
