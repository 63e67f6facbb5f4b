/*
 * Backs eight different list screens with one RecyclerView adapter, picking the mode by which
 * constructor is called. Each constructor fixes typeAdapter, stores a Context or listener in host
 * and a listener or formatter in extra, and hands AdAdapter a diff callback. Every overridden hook
 * (ad config, ad list, holder creation, full and partial binding, view types, list-change and
 * submit) switches on typeAdapter, so one mode's behaviour is spread over all of them and a new
 * mode needs a branch in each. Holders get the adapter itself and read host and extra back through
 * hostContext(), context, callback or extra. The three big-file modes share static bind helpers in
 * the companion that turn byte counts into B/KB/MB/GB text.
 */
package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.AdAdapter
import app.adconfig.AdConfig2 as AdConfig
import common.AdsConfig
import app.bigfile2.BigfileMediaItem
import app.bigfile.ui.BigFileAudioHolder
import app.bigfile.ui.BigFileDocumentHolder
import app.bigfile.ui.BigFileOtherViewHolder
import app.bigfile.ui.AudioClickListener
import app.bigfile.ui.DocumentClickListener
import app.bigfile.ui.OtherClickListener
import app.clipboard.ui.ItemViewHolder
import app.clipboard.ui.ClipboardItemListener
import clipboard.ClipboardViewItem
import app.databinding2.BaseAppListCardBinding
import app.databinding2.ItemHeaderBinding
import app.databinding2.ThreeViewItemBinding
import app.databinding2.AppInstallItemBaseBinding
import app.databinding2.TextPanelBinding as TextCardBinding2
import app.databinding2.SuggestionSaleBinding
import app.databinding2.BigFileVideoItemBinding
import app.databinding2.SwitchSettingBinding2
import app.databinding2.SwitchBinding
import app.databinding2.RecyclerTextBinding
import app.enummap.ActionClickListener
import app.icons.PackageIcons
import app.looping.CursorUtil
import model.AlbumItem
import model.RiskLevel
import app.autoscan.schedule.ScanScheduleListener
import app.schedule.AutoScanHolder
import app.schedule.ScheduleScanItemRecyclerView as ScheduleScanItem
import app.schedule.ScheduleScanItemRecyclerView as ScheduleCleanItem
import app.sale.ItemViewHolder as SaleItemViewHolder
import app.sale.SaleViewHolder
import app.sale.RatingViewHolder
import app.sale.SuggestionHolder
import app.sale.ScreenHost
import app.ui.ads.AdUtils
import app.ui.holders.ThreatenedAppViewHolder
import app.ui.holders.ResultItemViewHolder
import app.ui.holders.VirusResultListener
import app.screens.ScreenType
import app.diffcallback.MultiTypeDiffCallback
import app.diffing.ItemDiffCallback
import app.util.StickyConfig
import app.size.SizeValue
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.clipboardmanager.screens.ClipboardManagerScreen
import com.example.antivirus.applock.clean.functions.belrilio.VirusResultItem
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Items are typed Any, and each mode casts them to its own item class at bind time, so submitting
 * items of another mode's type throws ClassCastException.
 */
class MultiTypeListAdapter : AdAdapter<Any> {
    /**
     * One of the ADAPTER_* constants, set once by the constructor and read by every override to
     * choose its branch.
     */
    val typeAdapter: Int
    /**
     * A Context in the schedule, app-list and album modes, and the click listener in the clipboard
     * and big-file modes; hostContext() and context cast it to Context, so they throw in the
     * listener modes.
     */
    val host: Any

    // Listener, size formatter or the last inflated item binding, depending on the adapter type
    var extra: Any? = null

    /**
     * Auto-scan schedule mode: the ScanScheduleListener is kept in extra and exposed through
     * callback.
     */
    constructor(hostContext: Context, clickListener: ScanScheduleListener) : super(
        ItemDiffCallback(11)
    ) {
        typeAdapter = ADAPTER_AUTO_SCAN
        host = hostContext
        extra = clickListener
    }

    /**
     * Clean schedule mode: the CleanScheduleListener is kept in extra and exposed through
     * callback.
     */
    constructor(hostContext: Context, cleanListener: CleanScheduleListener) : super(
        ItemDiffCallback(10)
    ) {
        typeAdapter = ADAPTER_CLEAN
        host = hostContext
        extra = cleanListener
    }

    /**
     * App-list mode: extra keeps the VirusResultListener whose clickIAP is wired into the premium
     * holder built in createItemViewHolder.
     */
    constructor(hostContext: FragmentActivity, listener: VirusResultListener) : super(
        MultiTypeDiffCallback(13)
    ) {
        typeAdapter = ADAPTER_APP_LIST
        host = hostContext
        extra = listener
    }

    /**
     * Album mode: extra keeps the ScreenHost that every album holder receives when it is created.
     */
    constructor(hostContext: FragmentActivity, screenActionListener: ScreenHost) : super(
        MultiTypeDiffCallback(12)
    ) {
        typeAdapter = ADAPTER_ALBUM
        host = hostContext
        extra = screenActionListener
    }

    /**
     * Clipboard mode: extra starts null and is overwritten with each newly inflated item binding
     * in createItemViewHolder; onListsChanged casts host to ClipboardManagerScreen, so the
     * listener passed here has to be one.
     */
    constructor(listener: ClipboardItemListener) : super(ItemDiffCallback(24)) {
        typeAdapter = ADAPTER_CLIPBOARD
        host = listener
    }

    /**
     * Big-file audio mode: the DecimalFormat pattern "#.##" prints at most two decimals and drops
     * trailing zeros, so 2.5 prints "2.5", 2.0 prints "2" and 1.234 prints "1.23"; bindAudioHolder
     * reads it back from extra.
     */
    constructor(listener: AudioClickListener) : super(ItemDiffCallback(19)) {
        typeAdapter = ADAPTER_BIG_AUDIO
        host = listener
        extra = DecimalFormat("#.##")
    }

    /**
     * Big-file document mode, with the same two-decimal size formatter in extra as the audio mode.
     */
    constructor(listener: DocumentClickListener) : super(ItemDiffCallback(20)) {
        typeAdapter = ADAPTER_BIG_DOCUMENT
        host = listener
        extra = DecimalFormat("#.##")
    }

    /**
     * Big-file other-files mode, with the same two-decimal size formatter in extra as the audio
     * mode.
     */
    constructor(listener: OtherClickListener) : super(ItemDiffCallback(21)) {
        typeAdapter = ADAPTER_BIG_OTHER
        host = listener
        extra = DecimalFormat("#.##")
    }

    /**
     * Chooses the ad configuration per mode; the three big-file modes share one id, and app-list
     * mode falls into else, which uses the same id as album mode.
     */
    override fun createConfig(): AdConfig {
            return when (typeAdapter) {
                ADAPTER_CLEAN -> AdConfig("965eb117-d6ef-4788-8182-71a26812ac1e")
                ADAPTER_AUTO_SCAN -> AdConfig("5dc746f1-adf0-45c3-84b3-92fe214d738e")
                ADAPTER_BIG_AUDIO -> AdConfig("ed01242b-9054-401f-894e-0ed95e8a8b05")
                ADAPTER_BIG_DOCUMENT -> AdConfig("ed01242b-9054-401f-894e-0ed95e8a8b05")
                ADAPTER_BIG_OTHER -> AdConfig("ed01242b-9054-401f-894e-0ed95e8a8b05")
                ADAPTER_CLIPBOARD -> AdConfig("ef883a2e-48c1-477f-9956-ce82d9a9eb57")
                ADAPTER_ALBUM -> AdConfig("db3bd492-0f24-4096-8a25-1079e3cd446a")
                else -> AdConfig("db3bd492-0f24-4096-8a25-1079e3cd446a")
            }
        }

    /**
     * Builds the list of ad items for the current mode. Only the big-file branches read dataList,
     * and only for its size, passing -1 when it is null. Clean, clipboard, album and app-list
     * return an empty list when AdUtils.isAdsEnabled is false; the auto-scan and big-file branches
     * do not read the flag here.
     */
    override fun prepareList(dataList: List<Any>?): List<Any> {
        val listItem: List<Any>
        when (typeAdapter) {

            // Clean and auto-scan pass identical arguments, so both screens get the same ad
            // layouts and sizing.
            ADAPTER_CLEAN -> if (AdUtils.isAdsEnabled) {
                listItem = CursorUtil.createAdItems(
                    AdsConfig.applicationContext(),
                    86f,
                    0,
                    R.layout.native_common_holder,
                    R.layout.native_auto_scan_item,
                    148
                )
            } else listItem = emptyList()

            ADAPTER_AUTO_SCAN -> listItem = CursorUtil.createAdItems(
                AdsConfig.applicationContext(),
                86f,
                0,
                R.layout.native_common_holder,
                R.layout.native_auto_scan_item,
                148
            )

            // The big-file modes take their ad items from getNativeAdItems, based on the current
            // item count, instead of CursorUtil.createAdItems.
            ADAPTER_BIG_AUDIO, ADAPTER_BIG_DOCUMENT, ADAPTER_BIG_OTHER -> listItem =
                com.bumptech.glide.getNativeAdItems(
                    dataList?.size ?: -1,
                    AdsConfig.applicationContext()
                )

            ADAPTER_CLIPBOARD -> if (AdUtils.isAdsEnabled) listItem =
                CursorUtil.createAdItems(
                    AdsConfig.applicationContext(),
                    54f,
                    2,
                    R.layout.native_common_holder,
                    R.layout.native_clipboard_item,
                    148
                )
            else listItem = emptyList()

            // Album mode and the else branch pass host cast to Context, which holds because their
            // constructors took a FragmentActivity.
            ADAPTER_ALBUM -> if (AdUtils.isAdsEnabled) {
                listItem = CursorUtil.createAdItems(
                    host as Context,
                    140f,
                    1,
                    R.layout.native_suggest_small_holder,
                    R.layout.native_suggest_small_item,
                    148
                )
            } else listItem = emptyList()

            else -> if (AdUtils.isAdsEnabled) listItem = CursorUtil.createAdItems(
                host as Context,
                200f,
                0,
                R.layout.native_scan_result_big_holder,
                R.layout.native_scan_result_big_item,
                20
            )
            else listItem = emptyList()
        }
        // Every branch assigns listItem exactly once, which Kotlin checks for the val declared
        // without an initializer.
        return listItem
    }

    /**
     * Most modes have a single holder class and ignore viewType; album and app-list modes choose
     * the holder by the codes getItemType returns.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (typeAdapter) {
            ADAPTER_CLEAN ->
                AppLockViewHolder(this, SwitchSettingBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
            ADAPTER_AUTO_SCAN ->
                AutoScanHolder(this, SwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ADAPTER_BIG_AUDIO ->
                BigFileAudioHolder(this, BigFileVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent))
            ADAPTER_BIG_DOCUMENT ->
                BigFileDocumentHolder(this, BigFileVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent))
            ADAPTER_BIG_OTHER ->
                BigFileOtherViewHolder(this, BigFileVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent))
            ADAPTER_CLIPBOARD -> {
                // The binding is stored in extra before the holder is built, so in clipboard mode
                // extra always points at the binding of the most recently created holder, not at
                // one per row.
                extra = ThreeViewItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                )
                ItemViewHolder(this, extra as ThreeViewItemBinding)
            }
            ADAPTER_ALBUM -> {
                // The codes 1000 to 1003 come from getItemType; any other value throws, so a new
                // album row type needs a case in both places.
                when (viewType) {
                    1000 ->
                        RatingViewHolder(RecyclerTextBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false),
                            extra as ScreenHost)

                    1001 ->
                        SuggestionHolder(TextCardBinding2.inflate(LayoutInflater.from(
                            parent.context),
                            parent,
                            false),
                            extra as ScreenHost)

                    1002 ->
                        SaleItemViewHolder(ItemHeaderBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false),
                            extra as ScreenHost)

                    1003 ->
                        SaleViewHolder(SuggestionSaleBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false),
                            extra as ScreenHost)

                    else -> throw IllegalArgumentException("AdapterSuggestion Do not support type $viewType")
                }
            }

            else -> {
                // Code 101 gets the threatened-apps card, 102 a single malicious-app row, and
                // anything else, including 103 for items that are not MaliciousAppItem, gets the
                // premium holder.
                when (viewType) {
                    // The inflater is taken from host rather than from parent.context, which works
                    // because app-list mode always stores a FragmentActivity in host.
                    101 ->
                        ThreatenedAppViewHolder(
                            this,
                            BaseAppListCardBinding.inflate(
                                LayoutInflater.from(host as Context),
                                parent,
                                false
                            )
                        )

                    102 ->
                        ResultItemViewHolder(
                            this,
                            AppInstallItemBaseBinding.inflate(
                                LayoutInflater.from(host as Context),
                                parent,
                                false
                            )
                        )

                    else -> {
                        // The premium holder's click goes straight to the screen's listener
                        // through a bound method reference to clickIAP.
                        val listener = extra as VirusResultListener
                        AdsConfig.createPremiumHolder(
                            parent,
                            ScreenType.VirusResultScreen,
                            onClick = listener::clickIAP
                        )
                    }
                }
            }
        }
    }

    /**
     * Performs a full bind of the item at itemPosition, casting the holder to the class that
     * createItemViewHolder made for the current mode.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, itemPosition: Int) {
        when (typeAdapter) {
            // ScheduleCleanItem and ScheduleScanItem are both import aliases of
            // ScheduleScanItemRecyclerView, so the clean and auto-scan modes cast to the same item
            // class.
            ADAPTER_CLEAN -> (holder as AppLockViewHolder).bind(getItem(itemPosition) as ScheduleCleanItem)
            ADAPTER_AUTO_SCAN -> (holder as AutoScanHolder).bind(getItem(itemPosition) as ScheduleScanItem)
            ADAPTER_BIG_AUDIO -> bindAudioHolder(holder as BigFileAudioHolder, itemPosition)
            ADAPTER_BIG_DOCUMENT -> bindDocumentHolder(holder as BigFileDocumentHolder, itemPosition)
            ADAPTER_BIG_OTHER -> bindOtherHolder(holder as BigFileOtherViewHolder, itemPosition)
            ADAPTER_CLIPBOARD -> (holder as ItemViewHolder).bind(getItem(itemPosition) as ClipboardViewItem)
            ADAPTER_ALBUM -> {
                // Only SaleItemViewHolder and RatingViewHolder are filled in here;
                // SuggestionHolder and SaleViewHolder get no data from bindItem.
                val item = getItem(itemPosition) as AlbumItem
                if (holder is SaleItemViewHolder) {
                    val binding = holder.binding
                    binding.actionText.text = item.actionText
                    binding.descriptionText.text = item.description
                    binding.titleText.text = item.title
                    // Loads the icon URL into iconImage center-cropped, without Glide's default
                    // transition, using the given disk cache strategy.
                    Glide.with(binding.root.context)
                        .load(item.iconUrl)
                        .apply(RequestOptions().centerCrop())
                        .dontAnimate()
                        .diskCacheStrategy(h4.p_2.c)
                        .into(binding.iconImage)
                    // The whole row is clickable, not just the action text.
                    holder.itemView.setOnClickListener(ActionClickListener(20, holder, item))
                } else if (holder is RatingViewHolder) {
                    val binding = holder.binding
                    // The rating row hosts a nested five-column grid whose adapter and item list
                    // belong to the holder; they are reattached and the list resubmitted on every
                    // bind.
                    binding.listView.setHasFixedSize(true)
                    val context = binding.root.context
                    binding.listView.layoutManager = GridLayoutManager(context, 5)
                    binding.listView.adapter = holder.adapter
                    holder.adapter.submitList(holder.list)
                    binding.titleText.setOnClickListener(ActionClickListener(21,
                        holder,
                        item))
                }
            }

            else -> {
                // App-list items are cast to VirusResultItem; which subtype arrives decides the
                // view type and therefore the holder branch taken.
                val resultItem = getItem(itemPosition) as VirusResultItem
                if (holder is ResultItemViewHolder) {
                    val maliciousItem = resultItem as VirusResultItem.MaliciousAppItem
                    holder.item = maliciousItem
                    val appItem = maliciousItem.appItem
                    // When appItem is null, the recycled row keeps whatever name, date and icon it
                    // showed before.
                    if (appItem != null) {
                        val entity = appItem.entity
                        holder.binding.appNameText.text = entity.appName
                        // A new SimpleDateFormat is built per bind and formats the install time in
                        // milliseconds with the default locale and time zone.
                        holder.binding.installDateText.text =
                            SimpleDateFormat("dd/MM/yyyy").format(Date(
                                entity.installTime
                            ))
                        // Glide is given the application context from the adapter's host, so the
                        // load follows the application lifecycle rather than the screen's.
                        Glide.with(holder.adapter.hostContext().applicationContext).load(PackageIcons.iconUrl(entity.packageName))
                            .placeholder(R.drawable.junk_default_icon_app).into(holder.binding.appIcon)
                    }
                } else if (holder is ThreatenedAppViewHolder) {
                    // The card lists the threats of one MaliciousAppItem; when that list is null,
                    // the card is left as last bound.
                    val list = (resultItem as VirusResultItem.MaliciousAppItem).threats
                    if (list != null) {
                        // The threat count is both the plural quantity and the format argument, so
                        // the title reads in the right singular or plural form.
                        holder.binding.titleAppTxt.text =
                            holder.itemView.resources.getQuantityString(R.plurals.threatened_apps,
                                list.size,
                                list.size)
                        // The holder itself is the click listener for both buttons, so it has to
                        // tell them apart by the clicked view.
                        holder.binding.showMoreBtn.setOnClickListener(holder)
                        holder.binding.skipAllBtn.setOnClickListener(holder)
                        // All three slots are hidden before filling, so a recycled card that
                        // showed three apps shows only as many as the new list has.
                        holder.binding.icon1AppImg.visibility = View.GONE
                        holder.binding.nameApp1.visibility = View.GONE
                        holder.binding.icon2AppImg.visibility = View.GONE
                        holder.binding.nameApp2.visibility = View.GONE
                        holder.binding.icon3AppImg.visibility = View.GONE
                        holder.binding.nameApp3.visibility = View.GONE

                        // Only the first three threatened apps are shown
                        for (i in list.indices) {
                            // Indices 0, 1 and 2 fill slots one to three; with two threats, slots
                            // one and two become visible and slot three stays gone.
                            if (i == 0) {
                                Glide.with(holder.adapter.hostContext().applicationContext).load(PackageIcons.iconUrl(list[i].app.packageName)).placeholder(R.drawable.junk_default_icon_app).into(holder.binding.icon1AppImg)
                                holder.binding.nameApp1.text = list[i].app.appName
                                holder.binding.icon1AppImg.visibility = View.VISIBLE
                                holder.binding.nameApp1.visibility = View.VISIBLE
                            } else if (i == 1) {
                                Glide.with(holder.adapter.hostContext().applicationContext).load(PackageIcons.iconUrl(list[i].app.packageName)).placeholder(R.drawable.junk_default_icon_app).into(holder.binding.icon2AppImg)
                                holder.binding.nameApp2.text = list[i].app.appName
                                holder.binding.icon2AppImg.visibility = View.VISIBLE
                                holder.binding.nameApp2.visibility = View.VISIBLE
                            } else if (i == 2) {
                                Glide.with(holder.adapter.hostContext().applicationContext).load(PackageIcons.iconUrl(list[i].app.packageName)).placeholder(R.drawable.junk_default_icon_app).into(holder.binding.icon3AppImg)
                                holder.binding.nameApp3.text = list[i].app.appName
                                holder.binding.icon3AppImg.visibility = View.VISIBLE
                                holder.binding.nameApp3.visibility = View.VISIBLE
                            } else {
                                // At the fourth threat this leaves bindItem entirely; nothing
                                // follows the loop, so it ends the binding just as a break would.
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles payload binds. Clipboard and the big-file modes do a full bind when payloads is
     * empty and otherwise refresh only the checkbox and the holder's item; the schedule modes
     * rebind from a payload item or the stored one; album and app-list always rebind fully.
     */
    override fun bindPartial(holder: RecyclerView.ViewHolder, itemPosition: Int, payloads: List<Any>) {
        when (typeAdapter) {
            ADAPTER_CLEAN -> {
                val holder2 = holder as AppLockViewHolder
                // When the first payload is itself a schedule item, it is bound in place of the
                // stored item; with empty payloads firstOrNull gives null, so the stored item at
                // itemPosition is used.
                val value = payloads.firstOrNull()

                val item = if (value is ScheduleCleanItem) {
                    value
                } else {
                    // The cast is to a nullable type, so a null stored item skips the bind instead
                    // of throwing.
                    getItem(itemPosition) as ScheduleCleanItem?
                }
                if (item != null) {
                    holder2.bind(item)
                }
            }

            ADAPTER_AUTO_SCAN -> {
                val holder3 = holder as AutoScanHolder
                // Same payload-or-stored selection as the clean branch, using the same schedule
                // item class.
                val value1 = payloads.firstOrNull()

                val item1 = if (value1 is ScheduleScanItem) {
                    value1
                } else {
                    getItem(itemPosition) as ScheduleScanItem?
                }
                if (item1 != null) {
                    holder3.bind(item1)
                }
            }

            ADAPTER_BIG_AUDIO -> {
                val holder4 = holder as BigFileAudioHolder
                // The contents of a non-empty payload are ignored; any payload refreshes only the
                // checkbox image and the holder's item.
                if (payloads.isEmpty()) {
                    bindAudioHolder(holder4, itemPosition)
                } else {
                    // holder4.adapter is the adapter the holder was created with, which is this
                    // adapter, so getItem reads the current list.
                    val item = holder4.adapter.getItem(itemPosition) as BigfileMediaItem
                    if (item.isSelected) {
                        holder4.binding.iconImage.setImageResource(R.drawable.checkbox_checked_icon)
                    } else {
                        holder4.binding.iconImage.setImageResource(R.drawable.checkbox_unchecked_icon)
                    }
                    holder4.item = item
                }
            }

            ADAPTER_BIG_DOCUMENT -> {
                val holder5 = holder as BigFileDocumentHolder
                if (payloads.isEmpty()) {
                    bindDocumentHolder(holder5, itemPosition)
                } else {
                    // Same checkbox-only refresh as the audio branch.
                    val item = holder5.adapter.getItem(itemPosition) as BigfileMediaItem
                    if (item.isSelected) {
                        holder5.binding.iconImage.setImageResource(R.drawable.checkbox_checked_icon)
                    } else {
                        holder5.binding.iconImage.setImageResource(R.drawable.checkbox_unchecked_icon)
                    }
                    holder5.item = item
                }
            }

            ADAPTER_BIG_OTHER -> {
                val holder6 = holder as BigFileOtherViewHolder
                if (payloads.isEmpty()) {
                    bindOtherHolder(holder6, itemPosition)
                } else {
                    // Same checkbox-only refresh as the audio branch.
                    val item = holder6.adapter.getItem(itemPosition) as BigfileMediaItem
                    if (item.isSelected) {
                        holder6.binding.iconImage.setImageResource(R.drawable.checkbox_checked_icon)
                    } else {
                        holder6.binding.iconImage.setImageResource(R.drawable.checkbox_unchecked_icon)
                    }
                    holder6.item = item
                }
            }

            ADAPTER_CLIPBOARD -> {
                val holder1 = holder as ItemViewHolder
                if (payloads.isEmpty()) {
                    holder1.bind(getItem(itemPosition) as ClipboardViewItem)
                } else {
                    // Payload 0 means only the checked state changed
                    if (payloads.firstOrNull() == 0) {
                        // Only a payload whose first value is 0 updates the checkbox image.
                        if ((getItem(itemPosition) as ClipboardViewItem).checked) {
                            holder1.binding.iconView.setImageResource(R.drawable.checkbox_checked_icon)
                        } else {
                            holder1.binding.iconView.setImageResource(R.drawable.checkbox_unchecked_icon)
                        }
                    }
                    // The holder's selected item is updated for any non-empty payload, whatever
                    // its value.
                    holder1.selectedItem = getItem(itemPosition) as ClipboardViewItem
                }
            }

            else -> bindItem(holder, itemPosition)
        }
    }

    /**
     * Returns the RecyclerView view type for position i; the five modes with one holder class all
     * return 0.
     */
    override fun getItemType(i: Int): Int {
        return when (typeAdapter) {
            ADAPTER_ALBUM -> {
                // Type 19 maps to the rating row (1000), 18 to the suggestion row (1001), 20 to
                // the sale row (1003), and anything else to the header-style item (1002).
                // createItemViewHolder accepts only these four.
                when ((getItem(i) as AlbumItem).type) {
                    18 -> 1001
                    19 -> 1000
                    20 -> 1003

                    else -> 1002

                }
            }
            // A malicious app with RiskLevel.RISK becomes 101 (threatened card); other malicious
            // apps become 102 (single row); any other result item becomes 103, which
            // createItemViewHolder turns into the premium holder.
            ADAPTER_APP_LIST -> {
                val item = getItem(i) as VirusResultItem
                if (item is VirusResultItem.MaliciousAppItem) {
                    if (item.adsType == RiskLevel.RISK) 101 else 102
                } else {
                    103
                }
            }
            else -> 0
        }
    }

    /**
     * Acts only in clipboard mode: when the new list is longer than the old one, the list scrolls
     * to position 0. The !! throws if the screen's binding has been cleared.
     */
    override fun onListsChanged(previousList: ArrayList<Any?>, newList: ArrayList<Any?>) {
        when (typeAdapter) {
            ADAPTER_CLIPBOARD -> {
                if (previousList.size < newList.size) {
                    (host as ClipboardManagerScreen).mBinding!!.recyclerView.scrollToPosition(
                        0)
                }
            }
        }
    }

    /**
     * In the schedule and app-list modes the items are copied into a new ArrayList, so the base
     * always gets a separate list instance even when the caller keeps mutating and resubmitting
     * its own list; a null list passes through as null.
     */
    override fun submitList(newItems: List<Any?>?) {
        when (typeAdapter) {
            ADAPTER_CLEAN, ADAPTER_AUTO_SCAN, ADAPTER_APP_LIST -> super.submitList(if (newItems != null) ArrayList(
                newItems) else null)

            else -> super.submitList(newItems)
        }
    }

    /**
     * Valid only in the modes whose constructor took a Context or FragmentActivity; holders in the
     * listener modes must not call it.
     */
    fun hostContext(): Context {
        return host as Context
    }

    /** The host Context of the schedule modes. */
    val context: Context get() = host as Context

    /** The schedule modes' screen listener, kept in extra. */
    val callback: Any? get() = extra

    /**
     * Mode codes stored in typeAdapter, each set by exactly one constructor.
     */
    companion object {
        private const val ADAPTER_CLEAN = 0
        private const val ADAPTER_AUTO_SCAN = 1
        private const val ADAPTER_BIG_AUDIO = 2
        private const val ADAPTER_BIG_DOCUMENT = 3
        private const val ADAPTER_BIG_OTHER = 4
        private const val ADAPTER_CLIPBOARD = 5
        private const val ADAPTER_ALBUM = 6
        private const val ADAPTER_APP_LIST = 7

        /**
         * Sets the checkbox, audio thumbnail, file name and size text for a big-file row, then
         * stores the item on the holder for its click handling. It is static, so it reaches the
         * item and formatter through holder.adapter.
         */
        @JvmStatic
        fun bindAudioHolder(holder: BigFileAudioHolder, position: Int) {
            val audioHolder = holder
            val item = audioHolder.adapter.getItem(position) as BigfileMediaItem
            if (item.isSelected) {
                audioHolder.binding.iconImage.setImageResource(R.drawable.checkbox_checked_icon)
            } else {
                audioHolder.binding.iconImage.setImageResource(R.drawable.checkbox_unchecked_icon)
            }
            audioHolder.binding.thumbnailImage.setImageResource(R.drawable.bigfile_audio_icon)

            val audioFile = item.mediaFile
            audioHolder.binding.titleText.text = audioFile.name

            // Converts bytes with steps of 1000, each unit replacing the last while the quotient
            // exceeds 1: 2,500,000 gives kb 2500, mb 2.5 and gb 0.0025, so "2.5 MB"; exactly 1000
            // bytes gives kb 1.0, which is not above 1, so "1000 B".
            val sizeBytes = audioFile.size
            var unit = " B"
            val info: SizeValue
            // A size whose Int value is -1 marks an unknown size and is shown as "-1 B".
            if (sizeBytes.toInt() == -1) {
                info = SizeValue(-1.0f, " B")
            } else {
                var value = sizeBytes.toFloat()
                val kb = sizeBytes / 1000.0f
                if (kb > 1.0) {
                    unit = " KB"
                    value = kb
                }
                val mb = kb / 1000.0f
                if (mb > 1.0) {
                    unit = " MB"
                    value = mb
                }
                val gb = mb / 1000.0f
                if (gb > 1.0) {
                    unit = " GB"
                    value = gb
                }
                info = SizeValue(value, unit)
            }
            // extra must hold the DecimalFormat set by the big-file constructors; in any other
            // mode this cast throws.
            val sizeText = StickyConfig.format((audioHolder.adapter.extra as DecimalFormat).format(info.value),
                info.unit
            )
            audioHolder.binding.durationText.text = sizeText
            audioHolder.item = item
        }

        /**
         * Same flow and size rules as bindAudioHolder, with the document thumbnail.
         */
        @JvmStatic
        fun bindDocumentHolder(holder: BigFileDocumentHolder, position: Int) {
            val documentHolder = holder
            val item = documentHolder.adapter.getItem(position) as BigfileMediaItem
            if (item.isSelected) {
                documentHolder.binding.iconImage.setImageResource(R.drawable.checkbox_checked_icon)
            } else {
                documentHolder.binding.iconImage.setImageResource(R.drawable.checkbox_unchecked_icon)
            }
            documentHolder.binding.thumbnailImage.setImageResource(R.drawable.bigfile_document_icon)

            val documentFile = item.mediaFile
            documentHolder.binding.titleText.text = documentFile.name

            val sizeBytes = documentFile.size
            var unit = " B"
            val info: SizeValue
            if (sizeBytes.toInt() == -1) {
                info = SizeValue(-1.0f, " B")
            } else {
                var value = sizeBytes.toFloat()
                val kb = sizeBytes / 1000.0f
                if (kb > 1.0) {
                    unit = " KB"
                    value = kb
                }
                val mb = kb / 1000.0f
                if (mb > 1.0) {
                    unit = " MB"
                    value = mb
                }
                val gb = mb / 1000.0f
                if (gb > 1.0) {
                    unit = " GB"
                    value = gb
                }
                info = SizeValue(value, unit)
            }
            val sizeText = StickyConfig.format((documentHolder.adapter.extra as DecimalFormat).format(info.value),
                info.unit
            )
            documentHolder.binding.durationText.text = sizeText
            documentHolder.item = item
        }

        /**
         * Same flow and size rules as bindAudioHolder, with the generic file thumbnail.
         */
        @JvmStatic
        fun bindOtherHolder(holder: BigFileOtherViewHolder, position: Int) {
            val otherHolder = holder
            val item = otherHolder.adapter.getItem(position) as BigfileMediaItem
            if (item.isSelected) {
                otherHolder.binding.iconImage.setImageResource(R.drawable.checkbox_checked_icon)
            } else {
                otherHolder.binding.iconImage.setImageResource(R.drawable.checkbox_unchecked_icon)
            }
            otherHolder.binding.thumbnailImage.setImageResource(R.drawable.bigfile_other_icon)

            val otherFile = item.mediaFile
            otherHolder.binding.titleText.text = otherFile.name

            val sizeBytes = otherFile.size
            var unit = " B"
            val info: SizeValue
            if (sizeBytes.toInt() == -1) {
                info = SizeValue(-1.0f, " B")
            } else {
                var value = sizeBytes.toFloat()
                val kb = sizeBytes / 1000.0f
                if (kb > 1.0) {
                    unit = " KB"
                    value = kb
                }
                val mb = kb / 1000.0f
                if (mb > 1.0) {
                    unit = " MB"
                    value = mb
                }
                val gb = mb / 1000.0f
                if (gb > 1.0) {
                    unit = " GB"
                    value = gb
                }
                info = SizeValue(value, unit)
            }
            val sizeText = StickyConfig.format((otherHolder.adapter.extra as DecimalFormat).format(info.value),
                info.unit
            )
            otherHolder.binding.durationText.text = sizeText
            otherHolder.item = item
        }
    }
}
