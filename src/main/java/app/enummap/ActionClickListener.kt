/*
 * Routes one View click to one of many list-specific and screen-specific handlers, and the integer
 * kind fixed at construction picks which handler runs. Each branch casts primary and secondary to
 * the exact holder, adapter, fragment or model it expects. It then does one of three things:
 * forwards the click to a listener, toggles one selection, or builds a changed copy of a list and
 * writes it back into LiveData so observers redraw. Nothing checks the casts against kind, so each
 * caller must pair a kind with the argument types its branch reads, or the click throws
 * ClassCastException. A kind that matches none of the constants falls into the final branch.
 */
package app.enummap

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.adapter.AppViewHolder
import analytics.Analytics
import app.antivirus.settings.ActionButtonMainModel
import app.antivirus.settings.SettingViewItem
import app.appmanager.ApkListFragment
import app.appmanager.AppListScreen
import app.applock.adapter.AppLockActionViewHolder
import app.applock.adapter.AppLockAdapter
import app.applock.adapter.AppLockToggleViewHolder
import app.enummap.IntruderListOwner as AppLockViewModel
import applock.items.IntruderViewItem
import app.base.NavigationAction
import app.booster.adapters.CpuCoolerAdapter
import app.booster.adapters.CpuCoolerHeaderViewHolder
import app.booster.adapters.CpuCoolerItemViewHolder
import app.diffcallback.IgnoreJunkViewHolder
import app.diffcallback.TallaLiaController
import app.diffcallback.JunkListAdapter
import db.CheckState
import app.cleaner.ui.ApkEntityViewHolder
import app.cleaner.ui.ApkHeaderViewHolder
import app.cleaner.ui.ApkListAdapter
import app.cleaner.ui.AppListViewHolder
import cooler.list.CoolerHeaderViewHolder as CoolerSelectHeaderViewHolder
import cooler.list.CoolerItemViewHolder as CoolerSelectItemViewHolder
import cooler.list.CpuCoolerSelectListener
import app.dialog2.FeedbackDialog
import app.duplicate.ui.PriveLioAdapter
import app.duplicate.ui.PriveLioViewHolder
import app.features.ui.FeaturesAdapter
import app.features.ui.LanguageSettingViewHolder
import app.features.ui.NoneDesViewHolder
import app.features.ui.SettingItemViewHolder
import app.flow.BillingUtils
import app.host.AppPermissionHolder
import app.junk.JunkCategory
import app.junk.JunkItem
import app.junk.JunkItem2
import app.navigation.FragmentNavigationAction
import app.features.Prefs
import reason.ReasonItem
import billing.products.PurchaseRequest
import billing.products.PurchaseStatus
import app.ui.ads.AdUtils
import app.sale.ItemViewHolder
import app.sale.RatingViewHolder
import app.suggestion.nav.SuggestionScreenAction
import app.ui.adapter.AppListAdapter
import app.ui.holder.RatingViewHolder as BannerRatingViewHolder
import app.ui.holder.BannerViewHolder
import app.ui.holder2.IapOptionViewHolder
import app.ui.holder2.ReasonViewHolder
import app.ui.holders.ActionViewHolder
import app.ui.holders.ItemViewHolder as WhiteListViewHolder
import adapter.MainFeaturesFragment
import model.AlbumItem as BigFileItem
import app.model.DuplicatePhotoGroup as PriveLioGroup
import app.model.DuplicateHeaderItem as PriveLioHeader
import app.model.DuplicatePhotoItem as PriveLioItem
import com.example.antivirus.applock.clean.billing.ui.activities.IAPResultActivity
import com.example.antivirus.applock.clean.functions.applock.screens.AppLockSetupScreen
import com.example.antivirus.applock.clean.functions.applock.screens.ListIntruderScreen
import com.example.antivirus.applock.clean.functions.tallalia.dialog.IgnoreListDialog
import com.example.antivirus.applock.clean.functions.drarotor.screens.DraroTorAppSettingScreen
import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterResultScreen
import com.example.antivirus.applock.clean.functions.suggestion.screens.SuggestionScreen
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioIgnoreListScreen
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioScanningScreen
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioWhiteListScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Click listener shared by several screens and lists; [kind] selects the handler,
 * [primary] and [secondary] are the values it works on.
 */
class ActionClickListener(
    val kind: Int,
    val primary: Any,
    val secondary: Any,
) : View.OnClickListener {

    /**
     * Exactly one branch runs per click. Most branches that read a LiveData value return early
     * without side effects when that value is null, while the app-list branch starts from an empty
     * set instead.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Only PurchaseStatus.Success shows the purchased view; every other status reaches the
            // else branch and shows the default view on the same activity.
            BILLING_ITEM -> {
                val status = primary as PurchaseStatus
                val activity = secondary as IAPResultActivity

                when (status) {
                    PurchaseStatus.Success -> {
                        BillingUtils.showPurchased(activity)
                    }

                    else -> {
                        BillingUtils.showDefault(activity)
                    }
                }
            }

            // The click is passed straight through: the holder's listener lambda receives the
            // bound PurchaseRequest unchanged.
            IAP_OPTION -> {
                val holder = primary as IapOptionViewHolder
                val request = secondary as PurchaseRequest
                holder.listener.invoke(request)
            }

            // Same pass-through as the purchase option, but with the ReasonItem bound to this row.
            REASON -> {
                val holder = primary as ReasonViewHolder
                val reason = secondary as ReasonItem
                holder.listener.invoke(reason)
            }

            // When the holder has no bound item the click is ignored; otherwise the adapter's
            // listener must be an AppLockSetupScreen, which toggles that item's check.
            CHECK_APP_LOCK_ROLE -> {
                val holder = primary as AppLockToggleViewHolder
                val adapter = secondary as AppLockAdapter
                holder.item?.let { item ->
                    (adapter.listener as AppLockSetupScreen).toggleItemCheck(item)
                }
            }

            // Action rows share the toggle used by toggle rows, so clicking either row type flips
            // the same item state on the setup screen.
            LIST_PKG_APP_LOCK -> {
                val holder = primary as AppLockActionViewHolder
                val adapter = secondary as AppLockAdapter
                holder.item?.let { item ->
                    (adapter.listener as AppLockSetupScreen).toggleItemCheck(item)
                }
            }

            // Here primary is the owner of the intruder screen rather than a holder, and secondary
            // is the clicked model.
            LIST_ITEM -> {
                val vm = primary as AppLockViewModel
                val model = secondary as IntruderViewItem
                val screen = vm.screen as ListIntruderScreen
                val helper = screen.adapter.helper
                // The position is found by flattening the differ's current list through the helper
                // and matching by equals, so the first equal entry wins; -1 means the model is no
                // longer shown and no navigation happens.
                val position = helper.toItemList(screen.adapter.differ.currentList).indexOf(model)
                if (position != -1) {
                    screen.navigate(FragmentNavigationAction(position, screen, 0))
                }
            }

            // Entity rows and header rows both call toggleSelection on the fragment, which must be
            // the adapter's apkClickListener.
            APK_LIST -> {
                val holder = primary as ApkEntityViewHolder
                val adapter = secondary as ApkListAdapter
                holder.item?.let { item ->
                    (adapter.apkClickListener as ApkListFragment).toggleSelection(item)
                }
            }

            // Header rows reuse the entity toggle; what toggling a header means is left to
            // ApkListFragment.
            APK_LIST_HEADER -> {
                val holder = primary as ApkHeaderViewHolder
                val adapter = secondary as ApkListAdapter
                holder.item?.let { item ->
                    (adapter.apkClickListener as ApkListFragment).toggleSelection(item)
                }
            }

            // The adapter type is AppLockAdapter, but its listener must be an AppListScreen whose
            // clean view model holds the selected package names.
            APP_LIST_HEADER -> {
                val holder = primary as AppListViewHolder
                val adapter = secondary as AppLockAdapter
                holder.item?.let { item ->
                    val act = adapter.listener as AppListScreen
                    // LiveData<Set<String>>: selectedApps
                    val liveData = act.getCleanViewModel().selectedApps
                    // A null set is treated as empty, so the first click on any row selects it
                    // instead of being dropped.
                    val selected = liveData.value ?: emptySet()

                    // A new Set is assigned rather than mutating the old one, so observers always
                    // get a changed value. For example, {a, b} with b clicked becomes {a}, and
                    // with c clicked becomes {a, b, c}.
                    liveData.value = if (selected.contains(item.appEntity.packageName)) {
                        selected - item.appEntity.packageName
                    } else {
                        selected + item.appEntity.packageName
                    }
                }
            }

            // The argument order is reversed here: primary is the adapter and secondary is the
            // photo holder, whose adapterPosition indexes the group's photos.
            PHOTO_GROUP_HEADER -> {
                val adapter = primary as PriveLioAdapter
                val holder = secondary as PriveLioViewHolder
                val parentViewHolder = adapter.parentViewHolder
                val group = parentViewHolder.group
                val photoPosition = holder.adapterPosition
                val viewModel = adapter.viewModel

                // Without a current list there is nothing to update, so the click is dropped.
                val currentList = viewModel.listLive.value ?: return

                // The group is matched by both id and type PriveLioGroup. When
                // parentViewHolder.group is null, nothing matches and the click is ignored.
                var groupIndex = -1
                // A linear scan that stops at the first PriveLioGroup with the same id; any other
                // item types in the list are skipped.
                for (i in currentList.indices) {
                    val item = currentList[i]
                    if (group != null) {
                        if ((item as? PriveLioGroup)?.id == group.id) {
                            if (item is PriveLioGroup) {
                                groupIndex = i
                                break
                            }
                        }
                    }
                }

                // A -1 index, meaning no group matched, ends the click here before any list
                // access.
                if (groupIndex < 0 || groupIndex >= currentList.size) return

                val groupItem = currentList[groupIndex]

                // Tìm header item nếu có
                var headerItem: PriveLioHeader? = null
                // A header is only recognised in the slot immediately before the group; if that
                // slot holds anything else, the selected count is left untouched.
                val headerIndex = groupIndex - 1
                if (headerIndex >= 0) {
                    val t = currentList[headerIndex]
                    if (t is PriveLioHeader) {
                        headerItem = t
                    }
                }

                // An unbound holder gives a negative position, and a stale holder can give one
                // past the end. Both skip the whole update, so the list is never partly changed.
                if (groupItem is PriveLioGroup && photoPosition >= 0 && photoPosition < groupItem.photos.size) {
                    // Copies are edited so the group object still held in the current list is not
                    // mutated, and the published list differs from the old one.
                    val updatedPhotos = ArrayList(groupItem.photos)

                    // Toggle selection for the clicked photo
                    val photoItem = updatedPhotos[photoPosition]
                    val newSelectedState = !photoItem.isChecked
                    // Example: photos [false, true, false] with position 0 clicked become [true,
                    // true, false], and the header count below becomes 2.
                    updatedPhotos[photoPosition] = photoItem.copy(isChecked = newSelectedState)

                    // Update the list with modified group
                    val updatedList = ArrayList(currentList)
                    // The group is rebuilt from only its id and the new photo list.
                    updatedList[groupIndex] = PriveLioGroup(groupItem.id, updatedPhotos)

                    // Update header count (optional, based on selection)
                    if (headerItem != null) {
                        val selectedCount = updatedPhotos.count { it.isChecked }
                        updatedList[headerIndex] = headerItem.copy(selectedCount = selectedCount)
                    }

                    // Cập nhật LiveData
                    viewModel.listState.value = updatedList
                }
            }

            // Only publishes the clicked photo to selectedPhotoLive; observers of that LiveData
            // decide what the selection does.
            PHOTO_CHILD -> {
                val adapter = primary as PriveLioAdapter
                val photoItem = secondary as PriveLioItem
                adapter.viewModel.selectedPhotoLive.value = photoItem
            }

            // primary is the controller whose view model owns the raw category list, and secondary
            // is the category row that was clicked.
            CATEGORY -> {
                val controller = primary as TallaLiaController
                val parent = secondary as JunkCategory

                // ✅ 1. Lấy trạng thái hiện tại của category
                val viewModel = controller.viewModel
                // With no raw list loaded, the click is ignored.
                val rawItems = viewModel.rawItemsData.value ?: return

                // The category is located by id, so the position comes from the current raw list
                // even though the items below come from the clicked object.
                val index = rawItems.indexOfFirst { it.id == parent.id }
                if (index == -1) return

                // The when has no else branch, so the compiler requires these cases to cover every
                // CheckState value. A partly checked category (SOME) is fully checked rather than
                // cleared.
                val nextState = parent.checkState
                val (newState, shouldCheck) = when (nextState) {
                    CheckState.NO_CHECK, CheckState.SOME -> {
                        CheckState.ALL_CHECK to true
                    }
                    CheckState.ALL_CHECK -> {
                        CheckState.NO_CHECK to false
                    }
                }
                // Example: three items with one checked (SOME) become three checked items with
                // ALL_CHECK; clicking again unchecks all three and gives NO_CHECK.
                val updatedItemList = parent.items.toMutableList()

                for (i in updatedItemList.indices) {
                    val item = updatedItemList[i]
                    // Only items whose flag differs are replaced through JunkItem2.withChecked;
                    // the rest keep their existing instances.
                    if (item.isChecked != shouldCheck) {
                        updatedItemList[i] = JunkItem2.withChecked(item, shouldCheck)
                    }
                }

                // After the loop every item equals shouldCheck, so this is true only when a
                // non-empty list was just unchecked. !allChecked is therefore true when checking,
                // or when the list is empty.
                val allChecked = updatedItemList.any { !it.isChecked }

                val updatedCategory = JunkCategory.withItems(parent, updatedItemList, !allChecked, newState)

                // ✅ 5. Cập nhật rawItemsData
                val newList = rawItems.toMutableList().apply {
                    // Only the clicked category's slot is replaced; every other category keeps its
                    // existing object.
                    this[index] = updatedCategory
                }
                // The new list is read from rawItemsData but published through rawItemsLive.
                viewModel.rawItemsLive.value = newList
            }

            // primary is the adapter, whose listener must be an IgnoreListDialog, and secondary is
            // the clicked row's holder.
            JUNK_ITEM_IGNORE -> {

                val adapter = primary as JunkListAdapter
                val holder = secondary as IgnoreJunkViewHolder

                val fragment = adapter.listener as IgnoreListDialog

                // Get position from the ViewHolder
                val position = holder.adapterPosition

                // Get the viewModel from the fragment
                val viewModel = fragment.getViewModel()

                // Get the current list of items
                val currentData = viewModel.liveData.value ?: return

                // Check if position is valid
                if (position >= currentData.size || position < 0) return

                // Create a mutable copy of the current list
                val updatedData = ArrayList(currentData)

                // Get the old item and create a new one with toggled ignored state
                val oldItem = updatedData[position]
                // copy keeps every other field of the item and flips isSelected only, for example
                // false to true.
                val newItem: JunkItem = oldItem.copy(isSelected = !oldItem.isSelected)

                // Update the item in the list
                updatedData[position] = newItem

                // Update the underlying data source
                viewModel.sourceData.value = updatedData
            }

            NOTIFICATION_ACCESS_APP -> {
                val adapter = primary as AppListAdapter
                val holder = secondary as AppViewHolder

                val fragment = adapter.listener as DraroTorAppSettingScreen

                // currentList is indexed by adapterPosition; a holder that is not bound has no
                // position in range, and the click is then ignored.
                val position = holder.adapterPosition
                if (position < 0 || position >= adapter.currentList.size) return
                val item = adapter.currentList[position]
                // entryEvent carries the app entry at that position to whatever observes it on the
                // settings screen.
                fragment.viewModel.entryEvent.setValue(item)
            }

            // The adapter's clickListener must be a MainFeaturesFragment; most cases below set
            // analytics fields first, then either navigate, post a true flag to an event LiveData,
            // or start another app.
            FEATURE_SETTING -> {
                val adapter = primary as FeaturesAdapter
                val model = secondary as ActionButtonMainModel
                val fragment = adapter.clickListener as MainFeaturesFragment

                // The switch uses the enum ordinal rather than its entries, so reordering the enum
                // changes which case runs; ordinal 0, and any ordinal above 17, does nothing.
                when (model.typeAction.ordinal) {
                    1 -> {
                        Analytics.setScreenName("Virus")
                        Analytics.setVirusSource("Tool")
                        // Navigation goes through a NavigationAction built from the number 16 and
                        // the fragment.
                        fragment.navigate(NavigationAction(16, fragment))
                    }

                    2 -> {
                        Analytics.setScreenName("AppManager")
                        Analytics.setAppManagerSource("Tool")
                        fragment.viewModel.checkPermissions()
                    }

                    3 -> {
                        Analytics.setScreenName("JunkClean")
                        Analytics.setJunkCleanSource("Tool")
                        val viewModel = fragment.viewModel
                        // Both the query-app-info and storage permissions are needed for the first
                        // event; if either is missing, the other event fires instead.
                        if (AppPermissionHolder.isQueryAppInfoGranted() && AppPermissionHolder.isStorageGranted()) {
                            viewModel.lockEnabledEvent.value = java.lang.Boolean.TRUE
                        } else {
                            viewModel.cpuEvent.value = java.lang.Boolean.TRUE
                        }
                    }

                    4 -> {
                        Analytics.setScreenName("BatteryInfo")
                        // Ordinals 4 to 8 just post true to one event each, and only some of them
                        // also set a screen name.
                        fragment.viewModel.usageEvent.setValue(true)
                    }

                    5 -> {
                        fragment.viewModel.overlayEvent.setValue(true)
                    }

                    6 -> {
                        fragment.viewModel.batteryEvent.setValue(true)
                    }

                    7 -> {
                        Analytics.setScreenName("SecureWifi")
                        fragment.viewModel.storageEvent.setValue(true)
                    }

                    8 -> {
                        Analytics.setScreenName("Notification")
                        fragment.viewModel.notifyEvent.setValue(true)
                    }

                    9 -> {
                        Analytics.setScreenName("DeleteFile")
                        Analytics.setDeleteFileSource("Tool")
                        val viewModel = fragment.viewModel
                        // Only storage permission decides which of the two events fires for this
                        // ordinal.
                        if (AppPermissionHolder.isStorageGranted()) {
                            viewModel.cameraEvent.value = true
                        } else {
                            viewModel.photoEvent.value = true
                        }
                    }

                    10 -> {
                        Analytics.setScreenName("SimilarPhoto")
                        Analytics.setSimilarPhotoSource("Tool")
                        val viewModel = fragment.viewModel
                        // Same storage-permission split as ordinal 9, but it posts to a different
                        // pair of events.
                        if (AppPermissionHolder.isStorageGranted()) {
                            viewModel.accessEvent.value = true
                        } else {
                            viewModel.appEvent.value = true
                        }
                    }

                    11 -> {
                        Analytics.setScreenName("CleaningSchedule")
                        // Ordinals 11, 12, 14 and 16 just post true after recording a screen name.
                        fragment.viewModel.promptEvent.setValue(true)
                    }

                    12 -> {
                        Analytics.setScreenName("ScanReminder")
                        fragment.viewModel.bannerEvent.setValue(true)
                    }

                    13 -> {
                        Analytics.setScreenName("AppLock")
                        Analytics.setAppLockSource("Tool")
                        // Unlike the other cases, this one asks the view model to check the
                        // app-lock state instead of posting an event directly.
                        fragment.viewModel.checkAppLockState()
                    }

                    14 -> {
                        Analytics.setScreenName("MidaFen")
                        fragment.viewModel.tipEvent.setValue(true)
                    }

                    15 -> {
                        val viewModel = fragment.viewModel
                        // Same storage-permission split as ordinals 9 and 10, with no analytics
                        // call.
                        if (AppPermissionHolder.isStorageGranted()) {
                            viewModel.guideEvent.value = true
                        } else {
                            viewModel.videoEvent.value = true
                        }
                    }

                    16 -> {
                        Analytics.setScreenName("Clipboard")
                        fragment.viewModel.scanEvent.setValue(true)
                    }

                    17 -> {
                        // A fragment with no context makes the click do nothing.
                        val context = fragment.context
                        if (context != null) {
                            try {
                                // getLaunchIntentForPackage returns null when the package has no
                                // launch activity, and any exception from this first start leads
                                // to the store fallback below.
                                context.startActivity(
                                    context.packageManager.getLaunchIntentForPackage("com.freevpnunlimitedproxy.simplevpnfree")
                                )
                            } catch (e: Exception) {
                                // App not launchable: fall back to the store page
                                try {
                                    // Only ActivityNotFoundException is caught at this level,
                                    // which is what happens when no app handles the market scheme;
                                    // the web page is tried next.
                                    context.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=com.freevpnunlimitedproxy.simplevpnfree")
                                        )
                                    )
                                } catch (anfe: ActivityNotFoundException) {
                                    val webIntent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=com.freevpnunlimitedproxy.simplevpnfree")
                                    )
                                    // If no browser resolves the web intent either, the exception
                                    // is swallowed and the click has no visible effect.
                                    try {
                                        context.startActivity(webIntent)
                                    } catch (ignored: ActivityNotFoundException) {
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Switchable settings are toggled by id in the view model; all others go to
            // onSettingClick with the whole item.
            TOGGLE_SETTING -> {
                val settingItem = primary as SettingViewItem
                val holder = secondary as SettingItemViewHolder
                if (settingItem.isSwitchable) {
                    holder.adapter.viewModel.toggle(settingItem.id)
                } else {
                    holder.adapter.onSettingClick(settingItem)
                }
            }

            // Language rows always go to onSettingClick, even when the item is switchable.
            NADIA_ITEM -> {
                val holder = primary as LanguageSettingViewHolder
                val settingItem = secondary as SettingViewItem
                holder.adapter.onSettingClick(settingItem)
            }

            // Same rule as TOGGLE_SETTING, applied to rows that use the no-description holder.
            DEFAULT_ITEM -> {
                val settingItem = primary as SettingViewItem
                val holder = secondary as NoneDesViewHolder
                if (settingItem.isSwitchable) {
                    holder.adapter.viewModel.toggle(settingItem.id)
                } else {
                    holder.adapter.onSettingClick(settingItem)
                }
            }

            // Header and item rows of this adapter both report to
            // MemoryBoosterResultScreen.onSelect; a holder without an item ignores the click.
            SIZE_RECYLER -> {
                val holder = primary as CpuCoolerHeaderViewHolder
                val adapter = secondary as CpuCoolerAdapter
                holder.item?.let { (adapter.listener as MemoryBoosterResultScreen).onSelect(it) }
            }

            APP_MANAGER -> {
                val holder = primary as CpuCoolerItemViewHolder
                val adapter = secondary as CpuCoolerAdapter
                holder.item?.let { (adapter.listener as MemoryBoosterResultScreen).onSelect(it) }
            }

            // The holder's listener must be a SuggestionScreen, and it receives the bound item.
            VIDEO_NOTE -> {
                val holder = primary as ItemViewHolder
                val item = secondary as BigFileItem
                (holder.listener as SuggestionScreen).handleFunctionClick(item)
            }

            // Nothing happens until the rating holder has a selected option.
            GUIDE -> {
                val holder = primary as RatingViewHolder
                val item = secondary as BigFileItem
                holder.selectedOption?.let { option ->
                    val fragment = holder.listener as SuggestionScreen
                    val index = option.index
                    // The card label is the option index plus one, so index 3 is tracked as "4".
                    Analytics.trackCard("Card", "${1 + index}")
                    // Indexes 2, 3 and 4 go to the store rating and close the activity; any other
                    // index opens the feedback dialog instead.
                    if (index == 3 || index == 4 || index == 2) {
                        // apply writes the preference asynchronously, so it is queued before the
                        // rating screen opens and the activity finishes.
                        Prefs.sharedPreferences.edit().putInt("rate_in_version", 109).apply()
                        AdUtils.openRating(fragment.requireContext())
                        // A fragment that is no longer attached to an activity skips finish, but
                        // requireContext above would already have thrown in that state.
                        fragment.activity?.finish()
                    } else {
                        FeedbackDialog(
                            fragment.requireContext(),
                            SuggestionScreenAction(fragment, 0),
                            0
                        ).show()
                    }
                }
            }

            // CpuCoolerAdapter serves both these kinds and MemoryBoosterResultScreen, so its
            // listener must be the type that matches the kind it was created with.
            SIZE_ITEM -> {
                val holder = primary as CoolerSelectHeaderViewHolder
                val adapter = secondary as CpuCoolerAdapter
                holder.item?.let { (adapter.listener as CpuCoolerSelectListener).onSelect(it) }
            }

            APP_ITEM -> {
                val holder = primary as CoolerSelectItemViewHolder
                val adapter = secondary as CpuCoolerAdapter
                holder.item?.let { (adapter.listener as CpuCoolerSelectListener).onSelect(it) }
            }

            // The holder's listener is used as the bound row, and its scanResult supplies the
            // package name to toggle.
            IGNORE_ITEM -> {
                val holder = primary as ActionViewHolder
                val adapter = secondary as JunkListAdapter
                holder.listener?.let { item ->
                    val fragment = adapter.listener as BelriLioIgnoreListScreen
                    val liveData = fragment.viewModel.selectedPackages
                    // Unlike the app-list branch, a null set drops the click, and this return
                    // leaves onClick itself.
                    val selected = liveData.value ?: return
                    val jnk = item.scanResult
                    // Returns a new set with the package added or removed, the same toggle as the
                    // app-list branch above.
                    liveData.value = if (selected.contains(jnk.appEntity.packageName)) {
                        selected.minus(jnk.appEntity.packageName)
                    } else {
                        selected.plus(jnk.appEntity.packageName)
                    }
                }
            }

            // Same toggle as IGNORE_ITEM on the white-list screen, but the package comes straight
            // from the bound item's appEntity.
            WHITE_LIST_SCREEN -> {
                val holder = primary as WhiteListViewHolder
                val adapter = secondary as JunkListAdapter
                holder.listener?.let { item ->
                    val fragment = adapter.listener as BelriLioWhiteListScreen
                    val liveData = fragment.viewModel.selectedPackages
                    val selected = liveData.value ?: return
                    liveData.value = if (selected.contains(item.appEntity.packageName)) {
                        selected.minus(item.appEntity.packageName)
                    } else {
                        selected.plus(item.appEntity.packageName)
                    }
                }
            }

            // primary is the scanning screen that owns the policy bottom sheet, and secondary is
            // the callback to run once the policy is accepted.
            POLICY_ITEM -> {
                val fragment = primary as BelriLioScanningScreen
                val onAccept = secondary as () -> Unit

                val bottomSheetBehavior = fragment.bottomSheetBehavior

                // Enable hiding and hide the sheet
                bottomSheetBehavior.isHideable = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

                // Execute the callback
                onAccept.invoke()

                // Update preferences to remember acceptance
                Prefs.sharedPreferences.edit()
                    .putInt("ACCEPT_VIRUS_POLICY_IN_VERSION", 109)
                    .apply()
            }

            // The click is passed straight to the banner holder's actions with the bound item.
            ANIMATED -> {
                val holder = primary as BannerViewHolder
                val item = secondary as BigFileItem
                holder.actions.onAction(item)
            }

            else -> {
                // Reached by every kind without its own constant, so primary must be a
                // BannerRatingViewHolder. A non-null selected option is copied into
                // holder.actions.value, and a null one is ignored.
                val holder = primary as BannerRatingViewHolder
                val item = secondary as BigFileItem
                holder.selectedOption?.let {
                    (holder.actions.value) = it
                }
            }
        }
    }

    /**
     * The constants are private, so callers outside this class pass the raw numbers. Each value
     * from 0 to 27 selects one branch; APK_LIST is 7 and APK_LIST_HEADER is 6.
     */
    companion object {
        private const val BILLING_ITEM = 0
        private const val IAP_OPTION = 1
        private const val REASON = 2
        private const val CHECK_APP_LOCK_ROLE = 3
        private const val LIST_PKG_APP_LOCK = 4
        private const val LIST_ITEM = 5
        private const val APK_LIST = 7
        private const val APK_LIST_HEADER = 6
        private const val APP_LIST_HEADER = 8
        private const val PHOTO_GROUP_HEADER = 9
        private const val PHOTO_CHILD = 10
        private const val CATEGORY = 11
        private const val JUNK_ITEM_IGNORE = 12
        private const val NOTIFICATION_ACCESS_APP = 13
        private const val FEATURE_SETTING = 14
        private const val TOGGLE_SETTING = 15
        private const val NADIA_ITEM = 16
        private const val DEFAULT_ITEM = 17
        private const val SIZE_RECYLER = 18
        private const val APP_MANAGER = 19
        private const val VIDEO_NOTE = 20
        private const val GUIDE = 21
        private const val SIZE_ITEM = 22
        private const val APP_ITEM = 23
        private const val IGNORE_ITEM = 24
        private const val WHITE_LIST_SCREEN = 25
        private const val POLICY_ITEM = 26
        private const val ANIMATED = 27
    }
}
