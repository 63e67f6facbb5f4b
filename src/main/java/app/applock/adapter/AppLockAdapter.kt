package app.applock.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.t0_2
import app.cache.model.AppEntityItemRecycleView as AppEntityItem
import app.cache.model.AppListItem as AppManagerItem
import app.cleaner.ui.AppListViewHolder
import app.cleaner.ui.IapClickReference as AppManagerAdCallback
import app.cleaner.ui.UninstallerAppManagerClickListener
import app.databinding2.ApplockManagerItemHeaderBinding
import app.databinding2.HeaderSelectAllLayoutBinding
import app.databinding2.ItemAppListBinding
import app.databinding2.ItemAppLockLayoutBinding
import util.SizeFormatter
import app.listeners.ClickHandler
import app.looping.AdsLoader
import app.ui.ads.AdUtils
import app.security.fingerprint.ApiCompat
import app.diffing.ItemDiffCallback
import common.AdsConfig
import app.databinding2.CardBinding
import app.util3.AppUtils
import applock.items.AdapterItem
import applock.items.LockViewItemWrapper
import com.bumptech.glide.Glide
import com.eliteantivirus.booster.applock.R
import db.CheckState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Serves one of three lists, fixed at construction. The adapterType value decides view types,
 * holders, binding and ad loading for the lifetime of the instance.
 */
class AppLockAdapter : t0_2<Any, RecyclerView.ViewHolder> {
    // Which list this adapter serves: 0 app lock, 1 app lock manager, 2 uninstaller app manager
    val adapterType: Int
    /**
     * Typed as Any because each constructor stores a different listener type. Every cast of it
     * below relies on the constructor that set adapterType. A mismatched cast throws
     * ClassCastException.
     */
    val listener: Any

    /**
     * Each constructor pairs an ItemDiffCallback argument with an adapterType and a listener type.
     * Changing one of them without the others breaks the casts made later.
     */
    constructor(appLockAdapterListener: AppLockAdapterListener) : super(ItemDiffCallback(2), 1) {
        adapterType = 0
        listener = appLockAdapterListener
    }

    constructor(appLockAdapterListener: AppLockManagerListener) : super(ItemDiffCallback(3), 1) {
        adapterType = 1
        listener = appLockAdapterListener
    }

    constructor(onItemAppManagerClickListener: UninstallerAppManagerClickListener) : super(ItemDiffCallback(8), 1) {
        adapterType = 2
        listener = onItemAppManagerClickListener
    }

    // View types: 0 app item, 1 header (or app entry for the uninstaller list), 2 ad
    override fun getItemViewType(position: Int): Int {
        when (adapterType) {
            0 -> {
                // Throws ClassCastException if the list holds anything that is not an AdapterItem.
                // Any item that is not a LockViewItemWrapper is treated as an ad.
                val item = getItem(position) as AdapterItem
                if (item is LockViewItemWrapper) {
                    return if (item.lockViewItem.isHeader) 1 else 0
                }
                return 2
            }

            1 -> {
                val item = getItem(position) as AdapterItem
                if (item is LockViewItemWrapper) {
                    return if (item.lockViewItem.isHeader) 1 else 0
                }
                return 2
            }

            else -> return if (getItem(position) as AppManagerItem is AppEntityItem) 1 else 2
        }
    }

    /**
     * Returns an empty list whenever ads are disabled, so the result is never null. Only the third
     * argument and the ad unit string differ between the app lock lists and the uninstaller list.
     */
    override fun g(list: List<Any>?): List<Any> {
        var ads: List<Any> = emptyList()
        when (adapterType) {
            0 -> {
                if (AdUtils.isAdsEnabled()) {
                    // A null list passes -1 as the size instead of failing.
                    ads = AdsLoader.loadNativeAd(
                        AdsConfig.getContext(),
                        "YOUR_APP_LOCK_NATIVE_AD_UNIT_ID",
                        3,
                        list?.size ?: -1,
                        56.0f,
                        0.0f,
                        48
                    )
                }
            }

            1 -> {
                if (AdUtils.isAdsEnabled()) {
                    ads = AdsLoader.loadNativeAd(
                        AdsConfig.getContext(),
                        "YOUR_APP_LOCK_NATIVE_AD_UNIT_ID",
                        3,
                        list?.size ?: -1,
                        56.0f,
                        0.0f,
                        48
                    )
                }
            }

            else -> {
                if (AdUtils.isAdsEnabled()) {
                    ads = AdsLoader.loadNativeAd(
                        AdsConfig.getContext(),
                        "YOUR_APP_MANAGER_NATIVE_AD_UNIT_ID",
                        2,
                        list?.size ?: -1,
                        56.0f,
                        0.0f,
                        48
                    )
                }
            }
        }
        return ads
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The viewType values here must match getItemViewType for the same adapterType. Any
        // unhandled value falls through to an ad holder.
        when (adapterType) {
            0 -> {
                return when (viewType) {
                    0 -> {
                        val binding =
                            ItemAppLockLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        AppLockSetupItemViewHolder(this, binding)
                    }

                    1 -> {
                        val binding =
                            HeaderSelectAllLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        AppLockSetupHeaderViewHolder(this, binding)
                    }

                    else -> AdsConfig.buildNativeAd(
                        parent,
                        CardBinding.AppLockScreen,
                        16,
                        IapClickReference(listener as AppLockAdapterListener, 0),
                        28
                    )
                }
            }

            1 -> {
                return when (viewType) {
                    0 -> {
                        val binding =
                            ItemAppLockLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        // Uses the same layout as the setup list but a different holder class.
                        // Click handling therefore goes to the manager screen, and the binding
                        // branches test for this class.
                        AppLockItemViewHolder(this, binding)
                    }

                    1 -> {
                        val binding =
                            ApplockManagerItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        AppLockHeaderViewHolder(this, binding)
                    }

                    else -> AdsConfig.buildNativeAd(
                        parent,
                        CardBinding.AppLockScreen,
                        16,
                        IapClickReference(listener as AppLockManagerListener, 1),
                        28
                    )
                }
            }

            else -> {
                // Every type other than 1, including unexpected ones, gets an ad holder.
                return if (viewType == 1) {
                    val binding =
                        ItemAppListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    AppListViewHolder(this, binding)
                } else {
                    AdsConfig.buildNativeAdWithMargins(
                        parent,
                        CardBinding.UninstallerAppManagerScreen,
                        10,
                        10,
                        10,
                        10,
                        AppManagerAdCallback(listener as UninstallerAppManagerClickListener, 1)
                    )
                }
            }
        }
    }

    /**
     * Ad rows have no branch here, so ad holders are never bound by this method. A wrapper item
     * paired with a holder of the other kind is silently left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (adapterType) {
            0 -> {
                val item = getItem(position) as AdapterItem
                if (item is LockViewItemWrapper) {
                    if (holder is AppLockSetupItemViewHolder) {
                        holder.item = item.lockViewItem
                        holder.binding.secondText.text = item.lockViewItem.appLockItem.appEntity.name
                        if (item.lockViewItem.checked) {
                            // Resources.getColor(int) is the single-argument form available before
                            // API 23. Newer releases take the color through ApiCompat. Both
                            // branches pick the same green or hint color.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                holder.binding.firstImage.setColorFilter(
                                    ApiCompat.getTitleGreenColor(holder.itemView.context)
                                )
                            } else {
                                holder.binding.firstImage.setColorFilter(
                                    holder.itemView.context.resources.getColor(R.color.common_title_green_color)
                                )
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                holder.binding.firstImage.setColorFilter(
                                    ApiCompat.getHintTextColor(
                                        holder.itemView.context
                                    )
                                )
                            } else {
                                holder.binding.firstImage.setColorFilter(
                                    holder.itemView.context.resources.getColor(R.color.colorHintText)
                                )
                            }
                        }

                        // Visibility is set in both branches because holders are recycled. Without
                        // the GONE branch, a row without a description would keep the previous
                        // row's text.
                        if (item.lockViewItem.appLockItem.hasDescription) {
                            holder.binding.firstText.visibility = View.VISIBLE
                            holder.binding.firstText.text =
                                item.lockViewItem.appLockItem.appEntity.description
                        } else {
                            holder.binding.firstText.visibility = View.GONE
                        }
                        // The icon is requested again on every full bind, keyed by package name.
                        Glide.with(holder.itemView.context)
                            .load(AppUtils.getAppIcon(item.lockViewItem.appLockItem.appEntity.packageName))
                            .into(holder.binding.secondImage)
                    }
                    if (holder is AppLockSetupHeaderViewHolder) {
                        holder.item = item.lockViewItem
                        holder.binding.firstText.setText(R.string.applock_setup_screen_txt_all_app)
                        // Only ALL_CHECK turns the switch on, and every other CheckState turns it
                        // off.
                        holder.binding.toggleSwitch.isChecked =
                            item.lockViewItem.checkType == CheckState.ALL_CHECK
                    }
                }
            }

            1 -> {
                val item = getItem(position) as AdapterItem
                if (item is LockViewItemWrapper) {
                    if (holder is AppLockItemViewHolder) {
                        holder.item = item.lockViewItem
                        holder.binding.secondText.text = item.lockViewItem.appLockItem.appEntity.name
                        if (item.lockViewItem.checked) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                holder.binding.firstImage.setColorFilter(
                                    ApiCompat.getTitleGreenColor(holder.itemView.context)
                                )
                            } else {
                                holder.binding.firstImage.setColorFilter(
                                    holder.itemView.context.resources.getColor(R.color.common_title_green_color)
                                )
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                holder.binding.firstImage.setColorFilter(
                                    ApiCompat.getHintTextColor(
                                        holder.itemView.context
                                    )
                                )
                            } else {
                                holder.binding.firstImage.setColorFilter(
                                    holder.itemView.context.resources.getColor(R.color.colorHintText)
                                )
                            }
                        }
                        if (item.lockViewItem.appLockItem.hasDescription) {
                            holder.binding.firstText.visibility = View.VISIBLE
                            holder.binding.firstText.text =
                                item.lockViewItem.appLockItem.appEntity.description
                        } else {
                            holder.binding.firstText.visibility = View.GONE
                        }
                        Glide.with(holder.itemView.context)
                            .load(AppUtils.getAppIcon(item.lockViewItem.appLockItem.appEntity.packageName))
                            .into(holder.binding.secondImage)
                    }
                    if (holder is AppLockHeaderViewHolder) {
                        holder.item = item.lockViewItem
                        holder.binding.toggle.isChecked =
                            item.lockViewItem.checkType == CheckState.ALL_CHECK
                    }
                }
            }

            else -> {
                val item = getItem(position) as AppManagerItem
                // Binds only when holder and item agree. An ad holder at an app position, or the
                // reverse, is left as is.
                if (holder is AppListViewHolder && item is AppEntityItem) {
                    holder.item = item
                    val binding = holder.binding
                    if (item.isSelected) {
                        binding.checkboxImage.setImageResource(R.drawable.checkbox_checked_icon)
                    } else {
                        binding.checkboxImage.setImageResource(R.drawable.checkbox_unchecked_icon)
                    }
                    val appEntity = item.appEntity
                    binding.nameText.text = appEntity.name
                    val installTime = appEntity.installTime
                    val installTimeText = installTime.toString()
                    val adapter = holder.adapter
                    // A missing time is shown as the current time
                    if (installTimeText != "0" && installTimeText.length != 0) {
                        val date = Date(installTime)
                        binding.dateText.text =
                            SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(date)
                    } else {
                        val date = Date(System.currentTimeMillis())
                        binding.dateText.text =
                            SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(date)
                    }
                    binding.sizeText.text = SizeFormatter.formatSize(appEntity.size)
                    // Glide is tied to the application context here, so the load is not scoped to
                    // this view's context.
                    Glide.with(holder.itemView.context.applicationContext)
                        .load(AppUtils.getAppIcon(appEntity.packageName))
                        .placeholder(R.drawable.ic_launcher_background)
                        .into(binding.iconImage)
                    // A new ClickHandler is attached on every bind, so a recycled row never keeps
                    // the previous row's handler.
                    binding.itemLayout.setOnClickListener(ClickHandler(8, holder, adapter))
                }
            }
        }

    }

    /**
     * Partial rebind. An empty payload list means a full bind. Otherwise only the last payload is
     * applied and earlier ones are dropped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (adapterType) {
            0 -> {
                if (payloads.isEmpty()) {
                    onBindViewHolder(holder, position)
                } else {
                    val item = getItem(position) as AdapterItem
                    if (item is LockViewItemWrapper) {
                        if (holder is AppLockSetupItemViewHolder) {
                            // A Boolean payload recolors the lock icon. Payloads of any other type
                            // leave the color unchanged.
                            when (val cpTextColor = payloads.last()) {
                                is Boolean -> {
                                    if (cpTextColor) {
                                        // ContextCompat.getColor is used at every API level here,
                                        // unlike the full bind, which branches on SDK_INT.
                                        holder.binding.firstImage.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.common_title_green_color))
                                    } else {
                                        holder.binding.firstImage.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.colorHintText))
                                    }
                                }
                            }
                            // The item is refreshed even when the payload type was not handled, so
                            // clicks act on the current item.
                            holder.item = item.lockViewItem
                        }

                        if (holder is AppLockSetupHeaderViewHolder) {
                            // Only a CheckState payload updates the switch. Other payloads still
                            // refresh the stored item.
                            when (val checkType = payloads.last()) {
                                is CheckState -> {
                                    holder.binding.toggleSwitch.isChecked = checkType == CheckState.ALL_CHECK
                                }
                            }
                            holder.item = item.lockViewItem
                        }

                    }
                }
            }

            1 -> {
                if (payloads.isEmpty()) {
                    onBindViewHolder(holder, position)
                } else {
                    val item = getItem(position) as AdapterItem
                    if (item is LockViewItemWrapper) {
                        if (holder is AppLockItemViewHolder) {
                            when (val cpTextColor = payloads.last()) {
                                is Boolean -> {
                                    if (cpTextColor) {
                                        holder.binding.firstImage.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.common_title_green_color))
                                    } else {
                                        holder.binding.firstImage.setColorFilter(ContextCompat.getColor(holder.itemView.context, R.color.colorHintText))
                                    }
                                }
                            }
                            holder.item = item.lockViewItem
                        }

                        if (holder is AppLockHeaderViewHolder) {
                            when(val checkType = payloads.last()) {
                                is CheckState -> {
                                    holder.binding.toggle.isChecked = checkType == CheckState.ALL_CHECK
                                }
                            }
                            holder.item = item.lockViewItem
                        }

                    }
                }
            }

            else -> {
                if (payloads.isEmpty()) {
                    onBindViewHolder(holder, position)
                } else {
                    // The cast runs before the holder check. Every non-empty payload for this list
                    // must end with a Boolean, even for ad rows, or it throws.
                    val isSelected = payloads.last() as Boolean
                    if (holder is AppListViewHolder) {
                        if (isSelected) {
                            holder.binding.checkboxImage.setImageResource(R.drawable.checkbox_checked_icon)
                        } else {
                            holder.binding.checkboxImage.setImageResource(R.drawable.checkbox_unchecked_icon)
                        }
                    }
                }
            }
        }
    }
}
