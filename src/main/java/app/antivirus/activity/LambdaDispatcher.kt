/*
 * Routes many small UI and view-model callbacks through one function object whose behaviour is
 * picked by caseId. Each call casts receiver and arg to the types its branch expects, then either
 * changes views and view-model state or returns a computed value. The computed values include a
 * chosen billing product, grouped purchase options, power-mode rows, home-screen items and storage
 * percentages. Several branches share one pattern: cancel the receiver's stored job, then launch a
 * fresh coroutine in its viewModelScope, so only the latest input keeps being processed. Nothing
 * is shared between calls beyond the two fields fixed at construction.
 */
package app.antivirus.activity

import android.app.Dialog
import android.content.Context
import android.text.SpannableStringBuilder
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.MyApplication
import com.example.antivirus.applock.clean.activities.MainActivity
import com.example.antivirus.applock.clean.billing.ui.activities.IAPSaleActivity
import com.example.antivirus.applock.clean.functions.applock.screens.DetailIntruderScreen
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatterySaverScanningScreen
import com.example.antivirus.applock.clean.functions.bigfilecleaner.BigFileActivity
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileCleanerScreen
import com.example.antivirus.applock.clean.functions.intro.IntroDialogFragment
import com.example.antivirus.applock.clean.functions.suggestion.screens.SuggestionScreen
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import analytics.Analytics
import app.analytics.AnalyticsEvent
import app.antivirus.settings.ActionButtonMainModel
import app.antivirus.settings.AntivirusSettingsViewModel
import app.antivirus.settings.HomeAction
import app.antivirus.settings.MainItemsRefresher
import app.applock.AppLockViewModel as AppLockListViewModel
import drarotor.model.DraroTorEntry
import app.applock.viewmodel2.AppLockViewModel
import app.applock.viewmodel2.CleanViewModel
import app.applock.viewmodel2.HomeViewModel
import app.applock.viewmodel2.SelectionViewModel
import app.powerconfig.PowerMode
import app.powerconfig.BatteryConfig as PowerModeState
import app.battery.ui2.PowerModeDialog
import app.powersave.callbacks.PowerSaveViewModel as PowerModeViewModel
import app.bigfile.BigFileUsageViewModel
import app.bigfile.model.ScanResultUi
import billing.products.LoadState
import billing.products.PackageType
import billing.products.ProductEntry
import billing.products.PurchaseRequest
import reason.ReasonItem
import app.billing.config.ReasonOption
import app.billing.PurchaseViewModel
import app.iap.dialog.FreeTrialDialog
import app.flow.BillingUtils
import app.applock.viewmodel.ScanViewModel as AppListener
import clipboard.monitor.ClipboardViewModel
import app.model.AppSettings as AppEvent
import model.AppLockSettings
import app.data.AppSource
import app.scan.ZenbeBexState
import app.features.ui.MainItemType as HomeSectionType
import app.filescan.FileScanViewModel
import app.filescan.model.ScanProgress
import app.home2.ItemListViewModel
import app.model.PowerModeItem as PowerModeEntry
import app.model.SavingState
import app.model.ScheduledState
import app.navigation.NavigationUtils
import app.ratedialog2.ListItem
import app.sale.RatingViewHolder
import app.sale.SaleViewHolder
import app.looping.AdsLoader
import app.storage.StorageStats
import app.ui.holder.SuggestionSaleViewHolder
import app.util3.AppUtils
import app.util.SpanUtils
import billing.packagesale.PackageSaleMainViewModel
import billing.packagesale.PackageSaleViewModel

/**
 * A single (Any?) -> Any? function whose branch is fixed by caseId; receiver is the object that
 * branch acts on, and arg is the value passed at invoke time. Both are cast without checks, so
 * pairing a caseId with a receiver or argument of another type throws ClassCastException when
 * invoked.
 */
class LambdaDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val caseId: Int
) : (Any?) -> Any? {
    /**
     * Tests caseId against 0 to 28 in turn, and any other value, including negatives, reaches the
     * final branch. Branches that only touch views or view models return Unit, while the rest
     * return a value for the caller, such as a list, a product, a Pair, a Boolean, a string or an
     * Int.
     */
    override fun invoke(arg: Any?): Any? {
        if (caseId == 0) {
            val activity = receiver as MainActivity
            val dialog = arg as Dialog
            // The dialog is dismissed first, and then the activity finishes.
            dialog.dismiss()
            activity.finish()
            return Unit
        }

        // Returns null for an empty list, otherwise always one element of it. Matching is a
        // case-sensitive substring test on productId, and within each tier the first product in
        // list order wins.
        if (caseId == 1) {
            val viewModel = receiver as PurchaseViewModel
            val products = arg as List<ProductEntry>
            // Prefer a product matching the preferred ids, then the fallback ids, else the last one
            return products.takeIf { it.isNotEmpty() }?.let {
                // For example, if no productId contains any preferred fragment but the second and
                // third contain a fallback fragment, the second product is returned. With no match
                // in either tier, the last product is returned.
                products.firstOrNull { product ->
                    BillingUtils.preferredIds.any { product.productId.contains(it, false) }
                }
                    ?: products.firstOrNull { product ->
                        BillingUtils.fallbackIds.any { product.productId.contains(it, false) }
                    }
                    ?: products.last()
            }
        }

        // Drives the sale screen from the load state: it sets the three layout flags, logs an
        // analytics event for Success or Error only, and fills the sale texts only on Success.
        if (caseId == 2) {
            val activity = receiver as IAPSaleActivity
            val state = arg as LoadState
            val binding = activity.binding

            // Each layout receives true only when the state equals its own value, so a state other
            // than these three passes false to all of them.
            com.bumptech.glide.setVisible(binding.loadingLayout, state == LoadState.Loading)
            com.bumptech.glide.setVisible(binding.errorLayout, state == LoadState.Error)
            com.bumptech.glide.setVisible(binding.successGroup, state == LoadState.Success)

            // The sale type's package type is sent with both analytics events.
            val packageType = activity.saleType.packageType

            when (state) {
                LoadState.Success -> Analytics.logEvent("dialog_sale_show_success", AnalyticsEvent(packageType, 0))
                LoadState.Error -> Analytics.logEvent("dialog_sale_show_fail", AnalyticsEvent(packageType, 1))
                else -> {}
            }

            if (state == LoadState.Success) {
                // saleState is read as a Pair whose second element is the product. A null pair or
                // a null product leaves the success views as they were.
                val emphasis = activity.viewModel.saleState.value as Pair<*, *>?
                val product = emphasis?.second as PurchaseRequest?

                if (product != null) {
                    val lottieFileName = when {
                        // Lifetime products get the lifetime Lottie file, and every other product
                        // gets the subscription one.
                        AdsLoader.isLifetime(product) -> "animation_lifetime_sale.json"
                        else -> "animation_subscription_sale.json"
                    }

                    activity.binding.saleAnimation.apply {
                        setAnimation(lottieFileName)
                        playAnimation()
                        speed = 1f
                    }

                    binding.run {
                        titleVipSale.text = activity.getString(activity.saleType.titleRes)

                        // percent_off is a format template filled with discountPercent in the
                        // default locale.
                        val percentValue = String.format(
                            Locale.getDefault(),
                            activity.getString(R.string.percent_off),
                            product.discountPercent
                        )

                        tvPercent.text = percentValue
                        val priceText = product.price
                        price.text = priceText
                        priceDetail.text = product.priceDetail
                        val config = activity.saleType
                        // LifetimeSale50 shows its description string as it is. Every other
                        // package type nests the price in a per-week or per-year template first,
                        // then puts that text into the description template.
                        val title = when (config.packageType) {
                            PackageType.LifetimeSale50 -> activity.getString(config.descriptionRes)
                            else -> {
                                // durationType 2 selects the weekly template, and any other value
                                // selects the yearly one.
                                val durationRes = if (product.packageType.durationType == 2) {
                                    R.string.price_with_week
                                } else {
                                    R.string.price_with_year
                                }
                                val formattedPrice = String.format(
                                    Locale.getDefault(),
                                    activity.getString(durationRes),
                                    priceText
                                )
                                String.format(
                                    Locale.getDefault(),
                                    activity.getString(config.descriptionRes),
                                    formattedPrice
                                )
                            }
                        }

                        desVipSale.text = title

                        // An initialPriceRes of -1 means no resource, and both price views then
                        // get an empty text. Otherwise both get the same string.
                        val initialPriceRes = activity.saleType.initialPriceRes
                        val priceFromInitialRes: CharSequence =
                            if (initialPriceRes == -1) "" else activity.getString(initialPriceRes)
                        priceValue.text = priceFromInitialRes
                        priceCrossValue.text = priceFromInitialRes
                    }
                }
            }
            return Unit
        }

        if (caseId == 3) {
            val context = receiver as Context
            val leaveItem = arg as ReasonItem
            // Resolves the reason's title resource with the receiver context, for example to label
            // a list entry.
            return context.getString(leaveItem.titleRes)
        }

        if (caseId == 4) {
            val item = receiver as ReasonOption
            val other = arg as ReasonItem
            // True only when the argument equals this option's reason, which can serve as a
            // per-item match test.
            return other == item.reason
        }

        if (caseId == 5) {
            val dialog = receiver as FreeTrialDialog
            // arg is destructured as a Pair of load state and an optional product.
            val (state, item) = arg as Pair<LoadState, PurchaseRequest?>

            // binding is asserted non-null, so this branch expects the dialog's view to exist.
            com.bumptech.glide.setVisible(dialog.binding!!.loadingLayout, state == LoadState.Loading)
            com.bumptech.glide.setVisible(dialog.binding!!.errorLayout, state == LoadState.Error)
            com.bumptech.glide.setVisible(dialog.binding!!.successLayout, state == LoadState.Success)

            // On Success without a product or without trialDays, the dialog closes itself and
            // reports true through onResult instead of showing the offer.
            if (state == LoadState.Success) {
                val data = item?.trialDays

                if (item != null && data != null) {
                    val trialDays = String.format(
                        Locale.getDefault(),
                        dialog.getString(R.string.no_ads_in_number_days_free),
                        data
                    )

                    dialog.binding!!.trialInDays.text = trialDays

                    val price = String.format(
                        Locale.getDefault(),
                        dialog.getString(R.string.price_with_year),
                        item.price
                    )

                    val context = dialog.requireContext()
                    // The yearly price text is turned into a styled span by BillingUtils so that
                    // it can sit inside the plain surrounding text.
                    val spanned = BillingUtils.createPriceSpan(context, price)

                    val details = String.format(
                        Locale.getDefault(),
                        dialog.getString(R.string.try_number_days_free_then_charged_with),
                        data
                    )

                    val trialNote = dialog.getString(R.string.after_trial_ends_billed_annually_cancel_anytime)

                    val subscriptionTrial = dialog.binding!!.subscriptionTrial
                    // The parts are appended in the order details, price span, trial note, with no
                    // separators added here, so any spacing must come from the string resources.
                    SpannableStringBuilder().run {
                        append(details)
                        append(spanned)
                        append(trialNote)
                        subscriptionTrial.text = this
                    }
                } else {
                    dialog.dismiss()
                    dialog.onResult?.invoke(true)
                }
            }
            return Unit
        }

        if (caseId == 6) {
            val viewModel = receiver as PackageSaleViewModel
            val packages = arg as List<PurchaseRequest>?
            val item = packages?.firstOrNull { it.packageType == viewModel.packageSale.packageType }
            // Returns the whole list paired with the first entry whose package type matches the
            // view model's sale. A null list gives Pair(null, null), and a list with no match
            // gives a null second element.
            return Pair(packages, item)
        }

        if (caseId == 7) {
            val viewModel = receiver as PackageSaleMainViewModel
            val packages = arg as List<PurchaseRequest>?

            return packages?.run {
                // Sorts packages into three slots by package type ordinal: 7 fills the first slot,
                // 4 the second and 0 the third, while 5 and 2 are kept as fallbacks for the first
                // and second slots.
                var first: PurchaseRequest? = null
                var firstFallback: PurchaseRequest? = null
                var second: PurchaseRequest? = null
                var secondFallback: PurchaseRequest? = null
                var third: PurchaseRequest? = null

                // Ordinals other than 0, 2, 4, 5 and 7 are ignored. If two items share an ordinal,
                // the later one in the list replaces the earlier.
                forEach { item ->
                    when (item.packageType.ordinal) {
                        0 -> third = item
                        2 -> secondFallback = item
                        4 -> second = item
                        5 -> firstFallback = item
                        7 -> first = item
                    }
                }

                // A fallback is used only when its primary slot stayed empty. For example, a list
                // with ordinals 5, 4 and 0 gives the slots ordinal 5, ordinal 4 and ordinal 0.
                first = first ?: firstFallback
                second = second ?: secondFallback

                // Holds zero to three items in first, second, third order with empty slots
                // skipped. A null input list returns null instead.
                ArrayList<PurchaseRequest>().apply {
                    first?.let { add(it) }
                    second?.let { add(it) }
                    third?.let { add(it) }
                }
            }
        }

        if (caseId == 8) {
            val screen = receiver as DetailIntruderScreen
            val photos = arg as List<File>
            if (photos.isEmpty()) {
                // An empty photo list leaves the screen by popping its navigation back stack.
                NavigationUtils.findNavController(screen).popBackStack()
            }

            screen.adapter.submitList(photos)
            // Jumps straight to the page index from the screen arguments, without a smooth scroll.
            screen.binding.viewPager.setCurrentItem(screen.args.position, false)
            return Unit
        }

        if (caseId == 9) {
            val viewModel = receiver as HomeViewModel
            val list = arg as List<*>
            // Cancelling the stored job before launching a new one leaves only the filtering of
            // the most recent list running.
            viewModel.filterJob?.cancel()
            viewModel.filterJob = viewModel.viewModelScope.launch {
                viewModel.filterApps(list)
            }
            return Unit
        }

        if (caseId == 10) {
            val viewModel = receiver as AppLockViewModel
            val settings = arg as AppLockSettings
            // Stores the settings on the view model and returns the same object, so the value
            // passes through unchanged.
            viewModel.settings = settings
            return settings
        }

        if (caseId == 11) {
            val viewModel = receiver as SelectionViewModel
            val apps = arg as List<*>
            // The same cancel-then-launch pattern applies, so only the selection filter for the
            // newest app list survives.
            viewModel.filterJob?.cancel()
            viewModel.filterJob = viewModel.viewModelScope.launch {
                viewModel.filterApps(apps)
            }
            return Unit
        }

        if (caseId == 12) {
            val viewModel = receiver as CleanViewModel
            val list = arg as List<*>
            viewModel.filterJob?.cancel()
            // This filter runs on Dispatchers.IO rather than the scope's default dispatcher.
            viewModel.filterJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.filterApps(list)
            }
            return Unit
        }

        if (caseId == 13) {
            val screen = receiver as BatterySaverScanningScreen
            val adsHidden = arg as Boolean
            // The banner container gets true only when arg is false.
            com.bumptech.glide.setVisible(screen.binding!!.bannerAdsContainer, !adsHidden)
            return Unit
        }

        // Builds two rows: a SavingState holding four mode entries in fixed order, followed by a
        // ScheduledState. At most one entry is marked selected, and none is if state.mode is a
        // value outside these four.
        if (caseId == 14) {
            val viewModel = receiver as PowerModeViewModel
            val state = arg as PowerModeState
            val items = ArrayList<Any>()
            val isScheduled = state.isScheduled
            var description: CharSequence = ""

            // When nothing is scheduled, the description stays empty and no spans are built.
            if (isScheduled) {
                val start = AppUtils.formatDurationHms(state.startTime)
                val end = AppUtils.formatDurationHms(state.endTime)
                val descriptionText = String.format("", "powerModeWithinPeriod.title", start, end)

                // The title, start and end positions are found by searching the formatted text,
                // and each search ends at the length of the matched text.
                val titleIndex = descriptionText.indexOf("powerModeWithinPeriod.title")
                val startIndex = descriptionText.indexOf(start)
                val startLength = start.length + startIndex
                // lastIndexOf is used for the end time so that, if start and end format to the
                // same text, the end span lands on the later occurrence.
                val endIndex = descriptionText.lastIndexOf(end)
                val endLength = end.length + endIndex

                val builder = SpannableStringBuilder(descriptionText)
                // All three ranges get the same green color resource, applied through the
                // application context rather than an activity.
                SpanUtils.applyColorSpan(
                    builder,
                    MyApplication.application,
                    R.color.battery_text_green_color,
                    titleIndex,
                    titleIndex + 27
                )
                SpanUtils.applyColorSpan(
                    builder,
                    MyApplication.application,
                    R.color.battery_text_green_color,
                    startIndex,
                    startLength
                )
                SpanUtils.applyColorSpan(
                    builder,
                    MyApplication.application,
                    R.color.battery_text_green_color,
                    endIndex,
                    endLength
                )
                description = builder
            }

            val modes = ArrayList<PowerModeEntry>()
            val selected = state.mode
            modes.add(PowerModeEntry(PowerMode.Smart, selected == PowerMode.Smart))
            modes.add(PowerModeEntry(PowerMode.MaximumStandby, selected == PowerMode.MaximumStandby))
            modes.add(PowerModeEntry(PowerMode.Sleep, selected == PowerMode.Sleep))
            modes.add(PowerModeEntry(PowerMode.Current, selected == PowerMode.Current))
            items.add(SavingState(modes))
            // ScheduledState receives the enabled flag, the schedule flag and the description as a
            // String.
            items.add(ScheduledState(state.enabled, isScheduled, description.toString()))
            return items
        }

        if (caseId == 15) {
            val dialog = receiver as PowerModeDialog
            val mode = arg as PowerMode
            // The mode's position in PowerMode.entries is used as the list position, so the list
            // order must match the enum declaration order.
            val index = mode.run { PowerMode.entries.indexOf(mode) }
            dialog.binding.listView.smoothScrollToPosition(index)
            return Unit
        }

        if (caseId == 16) {
            val viewModel = receiver as ItemListViewModel
            val list = arg as List<*>
            viewModel.filterJob?.cancel()
            viewModel.filterJob = viewModel.viewModelScope.launch {
                viewModel.filterItems(list)
            }
            return Unit
        }

        if (caseId == 17) {
            val activity = receiver as BigFileActivity
            val callback = arg as OnBackPressedCallback
            // Pops the big-file navigation host. When there is nothing left to pop, the activity
            // is finished instead.
            if (!AdsLoader.findNavController(activity, R.id.bigfile_host_fragment).popBackStack()) {
                activity.finish()
            }
            return Unit
        }

        if (caseId == 18) {
            val screen = receiver as BigFileCleanerScreen
            val adsHidden = arg as Boolean
            // The premium layout and the frame layout are both set from the same flag, and both
            // get true only when arg is false.
            com.bumptech.glide.setVisible(screen.binding!!.premiumLayout, !adsHidden)
            com.bumptech.glide.setVisible(screen.binding!!.frameLayout, !adsHidden)
            return Unit
        }

        if (caseId == 19) {
            val viewModel = receiver as BigFileUsageViewModel
            val input = arg as StorageStats?

            val item = input?.run {
                // Both percentages are computed against totalSize by the view model, and whatever
                // they leave over becomes the remaining share. For example, system 20 and
                // unavailable 5 give a remaining share of 75.
                val systemPercent = viewModel.calculateUsagePercent(systemSize, totalSize)
                val unavailablePercent = viewModel.calculateUsagePercent(unavailableSize, totalSize)
                // A null StorageStats returns null instead of a ScanResultUi.
                ScanResultUi().also {
                    it.totalSize = totalSize
                    it.systemSize = systemSize
                    it.unavailableSize = unavailableSize
                    it.availableSize = availableSize
                    it.remainingPercent = 100 - systemPercent - unavailablePercent
                    it.unavailablePercent = unavailablePercent
                    it.systemPercent = systemPercent
                }
            }

            return item
        }

        if (caseId == 20) {
            val viewModel = receiver as ClipboardViewModel
            val removed = arg as List<*>
            // The value taken from clipboardItems and the removed list are both handed to
            // filterItems in a freshly launched job, after any earlier job is cancelled.
            val current = viewModel.clipboardItems.d() as List<*>?
            viewModel.filterJob?.cancel()
            viewModel.filterJob = viewModel.viewModelScope.launch {
                viewModel.filterItems(current, removed)
            }
            return Unit
        }

        if (caseId == 21) {
            val viewModel = receiver as FileScanViewModel
            val progress = arg as ScanProgress
            val percent = progress.percent

            // Results are published only when the scan reports 100. At that point the file count
            // and total size are passed on, and then either the no-files path runs in a coroutine
            // or hasFiles is given true.
            if (percent == 100) {
                val result = progress.result
                viewModel.fileCount.k(result.files.size)
                viewModel.totalSize.k(result.totalSize)
                if (result.files.size == 0) {
                    viewModel.viewModelScope.launch {
                        viewModel.onNoFilesFound()
                    }
                } else {
                    viewModel.hasFiles.k(true)
                }
            }

            progress.currentFile?.let {
                val path = viewModel.currentPath.d()
                val folder = it.file
                // The current file's absolute path is compared with currentPath, so
                // mutableCurrentPath only receives a path that differs from it.
                if (path != folder.absolutePath) {
                    viewModel.mutableCurrentPath.k(folder.absolutePath)
                }
            }

            // The percent is returned whether or not it reached 100.
            return percent
        }

        if (caseId == 22) {
            val fragment = receiver as IntroDialogFragment
            val adsHidden = arg as Boolean
            // The native ad view gets true only when arg is false.
            com.bumptech.glide.setVisible(fragment.binding!!.nativeAdsView, !adsHidden)
            return Unit
        }

        if (caseId == 23) {
            val viewModel = receiver as AppListener
            val apps = arg as List<AppSource>
            // Each app becomes an entry whose flag is the inverse of its locked state. The status
            // becomes DONE after mapping, even for an empty list.
            return apps.map { DraroTorEntry(it, !it.locked) }
                .also {
                    viewModel.status.k(ZenbeBexState.DONE)
                }
        }

        if (caseId == 24) {
            val viewModel = receiver as app.antivirus.settings.AppLockViewModel
            val isPremium = arg as Boolean
            // Drives the single cell in the first section that differs between premium and
            // non-premium users.
            val shouldShowAds: Boolean = !isPremium
            val items = ArrayList<ActionButtonMainModel>()

            // Builds 19 rows in three sections, each opened by a HEADER. The cell types follow the
            // order top-left, normal, top-right, bottom-left, normal, bottom-right, so reordering
            // the adds means updating these types as well.
            with(items) {
                add(
                    ActionButtonMainModel(
                        R.string.main_antivirus_and_protect,
                        -1,
                        -1,
                        HomeSectionType.HEADER,
                        HomeAction.NONE
                    )
                )
                add(
                    ActionButtonMainModel(
                        null,
                        R.string.main_virus_cleaner,
                        R.drawable.main_shield_icon,
                        HomeSectionType.NORMAL_TOP_LEFT,
                        HomeAction.VIRUS
                    )
                )
                add(
                    ActionButtonMainModel(
                        null,
                        R.string.main_wifi_security,
                        R.drawable.main_wifi_security_icon,
                        HomeSectionType.NORMAL,
                        HomeAction.WIFI_SECURITY
                    )
                )
                add(
                    ActionButtonMainModel(
                        null,
                        R.string.main_app_lock,
                        R.drawable.main_app_lock_icon,
                        HomeSectionType.NORMAL_TOP_RIGHT,
                        HomeAction.APP_LOCK
                    )
                )
                add(
                    ActionButtonMainModel(
                        null,
                        R.string.main_auto_scan,
                        R.drawable.main_auto_scan_icon,
                        HomeSectionType.NORMAL_BOTTOM_LEFT,
                        HomeAction.AUTO_SCAN
                    )
                )
                add(
                    ActionButtonMainModel(
                        null,
                        R.string.main_private_browser,
                        R.drawable.main_private_browser_icon,
                        HomeSectionType.NORMAL,
                        HomeAction.PRIVATE_BROWSER
                    )
                )
                // Non-premium users get an ADS cell, and premium users get an empty NONE cell in
                // the same position, so the count stays 19 either way.
                if (shouldShowAds) {
                    add(
                        ActionButtonMainModel(
                            null,
                            -2,
                            -1,
                            HomeSectionType.NORMAL_BOTTOM_RIGHT,
                            HomeAction.ADS
                        )
                    )
                } else {
                    add(
                        ActionButtonMainModel(
                            null,
                            -1,
                            -1,
                            HomeSectionType.NORMAL_BOTTOM_RIGHT,
                            HomeAction.NONE
                        )
                    )
                }
                // A FANPAGE row closes the first section.
                add(
                    ActionButtonMainModel(
                        null,
                        -1,
                        -1,
                        HomeSectionType.FANPAGE,
                        HomeAction.NONE
                    )
                )

                // Nhóm phần 2
                add(
                    ActionButtonMainModel(
                        R.string.main_deep_cleaner,
                        -1,
                        -1,
                        HomeSectionType.HEADER,
                        HomeAction.NONE
                    )
                )
                add(
                    ActionButtonMainModel(
                        null,
                        R.string.main_junk_cleaner,
                        R.drawable.main_just_clearner_icon,
                        HomeSectionType.NORMAL_TOP_LEFT,
                        HomeAction.JUNK_CLEAN
                    )
                )
                add(
                    ActionButtonMainModel(
                        null,
                        R.string.main_clean_big_file,
                        R.drawable.main_clear_big_file_icon,
                        HomeSectionType.NORMAL,
                        HomeAction.CLEAN_BIGFILE
                    )
                )
                add(
                    ActionButtonMainModel(
                        null,
                        R.string.main_notification,
                        R.drawable.main_notification_icon,
                        HomeSectionType.NORMAL_TOP_RIGHT,
                        HomeAction.NOTIFICATION
                    )
                )
                add(
                    ActionButtonMainModel(
                        null,
                        R.string.main_duplicate_photo,
                        R.drawable.main_duplicate_photo_icon,
                        HomeSectionType.NORMAL_BOTTOM_LEFT,
                        HomeAction.DUPLICATE_PHOTO
                    )
                )
                add(
                    ActionButtonMainModel(
                        null,
                        R.string.main_auto_clean,
                        R.drawable.main_auto_clean_icon,
                        HomeSectionType.NORMAL,
                        HomeAction.AUTO_CLEAN
                    )
                )
                // A NONE placeholder fills the bottom-right cell after the five cleaner actions.
                add(
                    ActionButtonMainModel(
                        null,
                        -1,
                        -1,
                        HomeSectionType.NORMAL_BOTTOM_RIGHT,
                        HomeAction.NONE
                    )
                )

                // Nhóm phần 3
                add(
                    ActionButtonMainModel(
                        R.string.quick_manager,
                        -1,
                        -1,
                        HomeSectionType.HEADER,
                        HomeAction.NONE
                    )
                )
                // The last section uses NORMAL_LEFT, NORMAL and NORMAL_RIGHT for a single row of
                // three.
                add(
                    ActionButtonMainModel(
                        null,
                        R.string.main_app_manager,
                        R.drawable.main_app_manager_icon,
                        HomeSectionType.NORMAL_LEFT,
                        HomeAction.APP_MANAGER
                    )
                )
                add(
                    ActionButtonMainModel(
                        null,
                        R.string.main_manager_clipboard,
                        R.drawable.main_clip_board_icon,
                        HomeSectionType.NORMAL,
                        HomeAction.MANAGER_CLIPBOARD
                    )
                )
                add(
                    ActionButtonMainModel(
                        null,
                        R.string.battery_info,
                        R.drawable.main_battery_info_icon,
                        HomeSectionType.NORMAL_RIGHT,
                        HomeAction.BATTERY_INFO
                    )
                )
            }

            return items
        }

        if (caseId == 25) {
            val viewModel = receiver as AntivirusSettingsViewModel
            val event = arg as AppEvent
            // Any settings event restarts refreshItems, cancelling a refresh that is still
            // running.
            viewModel.refreshJob?.cancel()
            viewModel.refreshJob = viewModel.viewModelScope.launch {
                viewModel.refreshItems()
            }
            return Unit
        }

        if (caseId == 26) {
            val viewModel = receiver as AppLockListViewModel
            val list = arg as List<*>
            viewModel.filterJob?.cancel()
            // Cancels and replaces the app-lock list filter job in the same way as the other
            // filter branches.
            viewModel.filterJob = viewModel.viewModelScope.launch {
                viewModel.filterApps(list)
            }
            return Unit
        }

        if (caseId == 27) {
            val holder = receiver as SaleViewHolder
            val product = arg as PurchaseRequest
            // The holder's listener is cast to SuggestionScreen, and requireActivity throws if
            // that fragment is not attached.
            val screen: Fragment = holder.listener as SuggestionScreen
            val purchaseViewModel = PurchaseViewModel.getInstance()
            val activity = screen.requireActivity()
            // The purchase starts through the shared PurchaseViewModel instance, using the host
            // activity.
            purchaseViewModel.launchPurchase(activity, product)
            return Unit
        }

        if (caseId == 28) {
            val holder = receiver as RatingViewHolder
            val listItem = arg as ListItem
            // Stores the chosen option, then rebuilds the whole list so that only items with the
            // chosen id are marked selected, and submits that new list.
            holder.selectedOption = listItem
            val updated = holder.list.map { item ->
                ListItem.withSelected(item, item.id == listItem.id)
            }
            holder.adapter.submitList(updated)
            return Unit
        }

        // Reached for every caseId not matched above, and it forwards the product to the holder's
        // onPurchase.
        val holder = receiver as SuggestionSaleViewHolder
        val product = arg as PurchaseRequest
        holder.actions.onPurchase(product)
        return Unit
    }

}
