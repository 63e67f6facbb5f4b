/*
 * Shows APK files and their header rows as a checkbox list, with banner ad rows mixed in.
 * getItemViewType maps each ListItem to a view type, and onCreateViewHolder builds the matching
 * holder. A full bind fills in text, icons and click listeners, while a payload bind only swaps
 * the checkbox icon. Every entry and header holder is given this adapter when it is created. Click
 * listeners are built from each holder's own listener. submitList hands the diff a copy, so later
 * changes to the caller's list do not reach it.
 */
package app.cleaner.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.eliteantivirus.booster.applock.R
import app.cache.model.AdItem
import app.cache.model.ApkEntityItemRecycleView as ApkEntityItem
import app.cache.model.ListItem
import app.diffing.ItemDiffCallback
import app.enummap.ActionClickListener
import app.ui.ads.AdUtils
import common.AdsConfig
import app.looping.AdsLoader
import app.screens.ScreenType
import app.appmanager.ApkListFragment

class ApkListAdapter(
    val apkClickListener: ApkListFragment,
    val context: Context
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(ItemDiffCallback(7) as DiffUtil.ItemCallback<ListItem>) {

    /**
     * Entries map to 0, headers to 1 and the ad item to 2. onCreateViewHolder builds an ad holder
     * for any type other than 0 or 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ApkEntityItem -> {
                if (item.isHeader) 1 else 0
            }
            AdItem -> 2
        }
    }

   /**
    * Returns an empty list when ads are disabled. Otherwise the loader is given the list size, or
    * -1 when newList is null.
    */
   fun insertAdItem(newList: List<ListItem?>?): List<ListItem?> {
        val ads = if(!AdUtils.isAdsEnabled()) emptyList<ListItem?>() else AdsLoader.loadNative(
            AdsConfig.getContext(),
            "YOUR_NATIVE_AD_UNIT_ID",
            2,
            newList?.size ?: -1
        )

        return  ads
   }

    /**
     * A non-empty payload is read as the checked state. Its first element has to be a Boolean, or
     * the cast throws. Holders of any other type ignore the payload.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            when (holder) {
                is ApkEntityViewHolder -> {
                    val itemChecked = payloads.first() as Boolean

                    if (itemChecked) {
                        holder.binding.iconView.setImageResource(R.drawable.checkbox_checked_icon)
                    } else {
                        holder.binding.iconView.setImageResource(R.drawable.checkbox_unchecked_icon)
                    }
                }
                is ApkHeaderViewHolder -> {
                    val itemChecked = payloads.first() as Boolean

                    if (itemChecked) {
                        holder.binding.iconView.setImageResource(R.drawable.checkbox_checked_icon)
                    } else {
                        holder.binding.iconView.setImageResource(R.drawable.checkbox_unchecked_icon)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * For an entry, the full bind shows the checkbox state, the name, the description, and an icon
     * loaded from the APK path, with a placeholder shown while it loads. For a header, it passes
     * isHeader and then isInstalled to holder.bind. Items that are not APK items get nothing here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item is ApkEntityItem) {
            if (holder is ApkEntityViewHolder) {
                holder.item = item
                if (item.checked) {
                    holder.binding.iconView.setImageResource(R.drawable.checkbox_checked_icon)
                } else {
                    holder.binding.iconView.setImageResource(R.drawable.checkbox_unchecked_icon)
                }
                val apkEntity = item.apkEntity
                // With a null apkEntity, the title, description and image keep whatever the
                // recycled holder showed before.
                if (apkEntity != null) {
                    holder.binding.titleText.text = apkEntity.name
                    holder.binding.descriptionText.text = apkEntity.description
                    Glide.with(holder.itemView.context.applicationContext).load(apkEntity.path)
                        .placeholder(R.drawable.appmanager_apk_icon)
                        .into(holder.binding.imageView)


                }
                // An entry reacts to clicks on its separator view, while a header reacts to clicks
                // on its checkbox icon. Both listeners get the holder and the holder's listener.
                holder.binding.separatorView.setOnClickListener(
                    ActionClickListener(
                        7,
                        holder,
                        holder.listener
                    )
                )


            } else if (holder is ApkHeaderViewHolder) {
                holder.item = item
                holder.bind(item.isHeader)
                if (item.checked) {
                    holder.binding.iconView.setImageResource(R.drawable.checkbox_checked_icon)
                } else {
                    holder.binding.iconView.setImageResource(R.drawable.checkbox_unchecked_icon)
                }
                holder.bind(item.isInstalled)
                holder.binding.iconView.setOnClickListener(
                    ActionClickListener(
                        6,
                        holder,
                        holder.listener
                    )
                )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> {
                val holder = ApkEntityViewHolder(
                    this,
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_apk_list,
                        parent,
                        false
                    )
                )
                holder
            }
            1 -> ApkHeaderViewHolder(
                this,
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_header_apk_list, parent, false
                )
            )
            else -> {
                // Type 0 makes the IapClickReference cast apkClickListener to ApkListFragment when
                // it is invoked. That matches the type this adapter takes in its constructor.
                val adViewHolder = AdsConfig.createBanner(
                    parent,
                    ScreenType.APKFileAppManagerScreen,
                    10,
                    10,
                    10,
                    10,
                    IapClickReference(apkClickListener,0),
                )

                return adViewHolder

            }
        }
    }

    override fun submitList(list: List<ListItem>?) {
        // Submit a copy of the given list
        super.submitList(list?.let { ArrayList(it) })
    }
}
