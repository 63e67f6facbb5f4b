/*
 * Feeds a RecyclerView through AdAdapter in one of two modes fixed by the constructor. The
 * DraroTorListener constructor sets typeValue 0 with ItemDiffCallback(5), and the ScreenCallbacks
 * constructor sets typeValue 1 with MultiTypeDiffCallback(2). Every override switches on
 * typeValue, so getItemType, createItemViewHolder, bindItem and bindPartial must agree on which
 * view type maps to which holder class. getItemType yields 0 for plain rows and columnCount for
 * notification headers, and createItemViewHolder turns 0 into IntruderPhotoViewHolder or
 * ButtonHolder and any other type into a header holder. createConfig and prepareList supply the ad
 * placement and the ad rows for the same mode.
 */
package app.applock.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.AdAdapter
import common.AdsConfig
import app.databinding2.LockNotificationHeaderBinding
import app.databinding2.IconImageBinding
import app.databinding2.IntruderListHeaderItemBinding
import app.databinding2.ResultItemBinding as ItemDraroTorLayoutBinding
import app.diffcallback.MultiTypeDiffCallback
import app.diffing.ItemDiffCallback
import app.format.TimeFormatter
import app.adconfig.AdConfig2
import applock.items.IntruderViewItem
import app.listeners.ClickHandler
import app.looping.CursorUtil
import item.AppItemState as LockedAppItem
import app.ui.ads.AdUtils
import app.adapter.ButtonHolder
import app.adapter.CheckableHolder
import listener.OnAppItemCheckedListener as ScreenCallbacks
import app.util3.AppUtils
import com.bumptech.glide.Glide
import com.eliteantivirus.booster.applock.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

// typeValue 0 lists intruder photos, typeValue 1 lists locked notifications
class DraroTorAdapter : AdAdapter<Any> {
    /**
     * Set to 1 by the ScreenCallbacks constructor and 0 by the DraroTorListener constructor;
     * nothing reassigns it, so the branch taken at bind time matches the one taken when the
     * holders were created.
     */
    val typeValue: Int
    /**
     * Typed Any because the two constructors store different listener types here.
     */
    val listener: Any
    /**
     * Always 1. getItemType returns it for header rows, and because it is not 0,
     * createItemViewHolder builds a CheckableHolder for that type in mode 1.
     */
    val columnCount: Int

    /**
     * Notification mode: sets typeValue 1 and diffs with MultiTypeDiffCallback(2).
     */
    constructor(
        draroTorInfoAdapterListener: ScreenCallbacks
    ) : super(MultiTypeDiffCallback(2)) {
        typeValue = 1
        listener = draroTorInfoAdapterListener
        columnCount = 1
    }

    /**
     * For typeValue 0 the cast only checks the item type, so a non-IntruderViewItem throws here.
     * For 1, a header maps to columnCount (1) and a plain row to 0.
     */
    override fun getItemType(position: Int): Int =
        when (typeValue) {
            0 -> {
                getItem(position) as IntruderViewItem
                0
            }
            else -> if ((getItem(position) as LockedAppItem).isHeader) columnCount else 0
        }

    /**
     * Each mode gets its own placement id string, so the intruder list and the notification list
     * have separately configured ads.
     */
    override fun createConfig(): AdConfig2 {
        return when (typeValue) {
            0 -> AdConfig2("YOUR_INTRUDER_AD_PLACEMENT_ID")
            else -> AdConfig2("YOUR_NOTIFICATION_AD_PLACEMENT_ID")
        }
    }

    /**
     * The returned list holds only what CursorUtil.createAdItems builds, or is empty when
     * AdUtils.isAdsEnabled() is false; the incoming items are not added to it.
     */
    override fun prepareList(items: List<Any>?): List<Any> {
        return when (typeValue) {
            0 -> if (AdUtils.isAdsEnabled()) {
                val context = AdsConfig.applicationContext()
                items?.size
                // Mode 0 passes the intruder holder and item layouts with 0 as the third argument;
                // the notification branch below passes its own layouts with 1.
                CursorUtil.createAdItems(
                    context,
                    208f,
                    0,
                    R.layout.native_applock_intruder_holder,
                    R.layout.native_applock_intruder_item,
                    148
                )
            } else emptyList()
            else -> if (AdUtils.isAdsEnabled()) {
                val context = AdsConfig.applicationContext()
                items?.size
                CursorUtil.createAdItems(
                    context,
                    56f,
                    1,
                    R.layout.native_common_holder,
                    R.layout.native_notification_item,
                    148
                )
            } else emptyList()
        }
    }

    /**
     * Each branch checks the holder class before casting the item, so a holder of any other class
     * is left as it was; in mode 0 only IntruderPhotoViewHolder rows are filled.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        when (typeValue) {
            0 -> if (holder is IntruderPhotoViewHolder) {
                val item = getItem(position) as IntruderViewItem
                val record = item.intruderItem
                // The app icon is circle-cropped through options2 and shows the launcher
                // background drawable until Glide finishes loading.
                val iconRequest = Glide.with(holder.itemView.context)
                    .load(AppUtils.getAppIcon(record.app.packageName))
                    .apply(holder.options2)
                    .placeholder(R.drawable.ic_launcher_background)
                val binding = holder.binding
                iconRequest.into(binding.appIcon)
                // The captured photo is decoded from its file path as a bitmap and center-cropped
                // by options3.
                Glide.with(holder.itemView.context).asBitmap()
                    .load(File(record.photo.path))
                    .apply(holder.options3)
                    .into(binding.photo)
                binding.appName.text = record.app.name
                val date = Date(record.time)
                // Formats in the device default locale as a 12-hour time with an AM/PM marker,
                // followed by day/month/year; for example, a time of 21:05 is shown as 09:05 PM.
                binding.time.text = SimpleDateFormat("hh:mm a dd/MM/yyyy").format(date)
                // A new ClickHandler is set on every bind with this adapter and the bound item, so
                // a recycled row never keeps the previous item's handler.
                binding.root.setOnClickListener(ClickHandler(5, holder.adapter, item))
            }
            else -> if (holder is ButtonHolder) {
                val itemList = getItem(position) as LockedAppItem
                // Rebinding a recycled holder replaces the item it holds, keeping it in step with
                // the row now shown.
                holder.listener = itemList
                val item = itemList.dataInfo
                val viewHolder = holder.binding
                // some notifications carry the literal text "null" as title
                if (TextUtils.equals(item.title, "null")) {
                    viewHolder.titleText.text = item.app.name
                } else {
                    viewHolder.titleText.text = item.title
                }
                viewHolder.subtitleText.text = item.content
                if (itemList.checked) {
                    viewHolder.iconImage.setImageResource(R.drawable.checkbox_checked_icon)
                } else {
                    viewHolder.iconImage.setImageResource(R.drawable.checkbox_unchecked_icon)
                }
                // countText shows the notification time as formatted by TimeFormatter, not a
                // count.
                viewHolder.countText.text = TimeFormatter.formatTime(item.time, holder.itemView.context)
            } else if (holder is CheckableHolder) {
                val itemList = getItem(position) as LockedAppItem
                holder.listener = itemList
                val item = itemList.dataInfo
                val viewHolder = holder.binding
                Glide.with(holder.itemView.context)
                    .load(AppUtils.getAppIcon(item.app.packageName))
                    .into(viewHolder.appIcon)
                // The header shows the app name followed by the item count: the name Chat with
                // count 3 gives "Chat (3)". bindPartial rebuilds the same text for payload 2.
                viewHolder.textView.text = "${item.app.name} (${itemList.count})"
                if (itemList.checked) {
                    viewHolder.checkboxImage.setImageResource(R.drawable.checkbox_checked_icon)
                } else {
                    viewHolder.checkboxImage.setImageResource(R.drawable.checkbox_unchecked_icon)
                }
                // The open flag picks between the expanded and collapsed header state icons.
                if (itemList.open) {
                    viewHolder.stateImage.setImageResource(R.drawable.item_lock_notification_header_state_open_icon)
                } else {
                    viewHolder.stateImage.setImageResource(R.drawable.item_lock_notification_header_state_close_icon)
                }
            }
        }
    }

    /**
     * Mode 0 and calls without payloads fall back to a full bindItem. Otherwise only the first
     * payload is read, and only the views it names are redrawn.
     */
    override fun bindPartial(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (typeValue != 1) {
            bindItem(holder, position)
            return
        }
        if (payloads.isEmpty()) {
            bindItem(holder, position)
            return
        }
        // payload 0: checked state, 1: expanded state, 2: title and count
        val value = payloads.firstOrNull()
        // CheckableHolder headers handle payloads 0, 1 and 2, while ButtonHolder rows handle only
        // payload 0; any other payload changes no view.
        when (holder) {
            is CheckableHolder -> {
                if(value == 1) {
                    (getItem(position) as LockedAppItem).let {
                        holder.binding.stateImage.setImageResource(
                            if (it.open) R.drawable.item_lock_notification_header_state_open_icon
                            else R.drawable.item_lock_notification_header_state_close_icon
                        )
                    }
                }
                if(value==0) {
                    (getItem(position) as LockedAppItem).let {
                        holder.binding.checkboxImage.setImageResource(
                            if (it.checked)
                                R.drawable.checkbox_checked_icon
                            else
                                R.drawable.checkbox_unchecked_icon
                        )
                    }
                }
                if(value ==2) {
                    (getItem(position) as LockedAppItem).let {
                        holder.binding.textView.text = it.dataInfo.app.name + " (${it.count})"
                    }
                }
                (getItem(position) as LockedAppItem).let {
                    // The listener is refreshed after any payload, even one that redrew nothing,
                    // so the holder always points at the current item.
                    holder.listener = it
                }
            }
            is ButtonHolder -> {
                if(value==0) {
                    (getItem(position) as LockedAppItem).let {
                        holder.binding.iconImage.setImageResource(
                            if (it.checked)
                                R.drawable.checkbox_checked_icon
                            else
                                R.drawable.checkbox_unchecked_icon
                        )
                    }
                }
                (getItem(position) as LockedAppItem).let {
                    holder.listener = it
                }
            }
        }
    }

    /**
     * viewType 0 gives the plain row holder of the mode. Any other value gives the header holder,
     * and getItemType produces such a value only as columnCount for notification headers.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (typeValue) {
            0 -> if (viewType == 0)
                IntruderPhotoViewHolder(
                    this,
                    IconImageBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            else
                IntruderHeaderHolder(
                    IntruderListHeaderItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    ).root
                )
            else -> if (viewType == 0)
                ButtonHolder(
                    this,
                    ItemDraroTorLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            else
                CheckableHolder(
                    this,
                    LockNotificationHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
        }

    /**
     * Intruder mode: sets typeValue 0 and diffs with ItemDiffCallback(5).
     */
    constructor(listener: DraroTorListener) : super(ItemDiffCallback(5)) {
        typeValue = 0
        this.listener = listener
        columnCount = 1
    }
}
