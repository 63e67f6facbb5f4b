/*
 * Lists apps with their cache size, one row per CacheAppItemCleaning. A full bind first cancels
 * any animation left on the recycled holder and hands the item to the holder. It then shows the
 * cache name, the size with one decimal and its unit, and the app icon. A payload bind only hands
 * the payload item to the holder, leaving the text and icon as they are.
 */
package app.cleaner.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.eliteantivirus.booster.applock.R
import app.cache.model.CacheAppItemCleaning
import app.diffing.ItemDiffCallback
import app.enummap.ScreenActionCallback
import app.memory.MemoryUnit
import app.scheduling.AppIconUtils
import app.util3.formatSize
import java.util.Locale

class CacheCleaningAdapter(
    val context: Context,
    lifecycleOwner: LifecycleOwner,
    val itemClickListener: ScreenActionCallback<Any?>,

) : ListAdapter<CacheAppItemCleaning, RecyclerView.ViewHolder>(ItemDiffCallback(9) as DiffUtil.ItemCallback<CacheAppItemCleaning>) {


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val cacheHolder = (holder as CacheAppViewHolder)
        val item = getItem(position)
        // Cancelling first stops an animation left over from the holder's earlier item before the
        // new item is bound.
        cacheHolder.animator?.cancel()
        cacheHolder.bind(item)

        with(cacheHolder.binding) {
            valueView.text = item.cacheMemory.name
            // The English locale keeps a dot as the decimal separator whatever the device
            // language. For example, an amount of 1.25 with unit MB shows as "1.3 MB".
            val value = item.cacheMemory.size.formatSize()
            when (value.unit) {
                MemoryUnit.KB -> titleView.text = "%.1f KB".format(
                    Locale.ENGLISH,
                    value.amount
                )
                MemoryUnit.MB -> titleView.text = "%.1f MB".format(
                    Locale.ENGLISH,
                    value.amount
                )
                MemoryUnit.GB -> titleView.text = "%.1f GB".format(
                    Locale.ENGLISH,
                    value.amount
                )
                MemoryUnit.BYTES -> titleView.text =
                    "%.1f B".format(Locale.ENGLISH, value.amount)

            }
            Glide.with(context).load(AppIconUtils.getIconUrl(item.cacheMemory.packageName))
                .placeholder(R.drawable.ic_launcher_background).into(iconView)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        return CacheAppViewHolder(
            this, DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_app_cache_cleaning, parent, false
            )
        )

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val cacheHolder = (holder as CacheAppViewHolder)

        // Only the first payload is read, and it has to be a CacheAppItemCleaning, or the cast
        // throws. With no payloads the call goes to super, which falls through to the full bind
        // above.
        val firstPayload = payloads.firstOrNull()
        if (firstPayload != null) {
            firstPayload as CacheAppItemCleaning
            (holder as CacheAppViewHolder).bind(firstPayload)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }



    }

}
