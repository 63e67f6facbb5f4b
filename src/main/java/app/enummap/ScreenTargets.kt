package app.enummap

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.f1_2
import app.antivirus.settings.AppLockViewModel
import app.callbacks.ItemListener
import app.duplicate.ui.DuplicateNormalViewHolder
import app.model.DuplicatePhotoGroup
import app.lock3.CacheMemoryViewModel
import app.adlist.ListEntry
import app.lansalor.RecycleAdController
import app.suggestion.ActionListener
import billing.products.PurchaseRequest
import app.ui.ads.AdUtils
import com.example.antivirus.applock.clean.functions.appmanager.screens.CacheMemoryCleaningScreen
import drarotor.ui.DraroTorSettingViewModel
import model.AppPackage
import virusscan.IgnoredThreat
import virusscan.Threat
import virusscan.VirusScanViewModel

/*
 * Names ScreenActionCallback's actions and ActionClickListener's cases use on their targets,
 * resolved to what those classes hold.
 */

/** Action 11: the context the cleaning runs from; null once the screen is detached. */
fun CacheMemoryCleaningScreen.currentItem(): Context? = activity

/** Action 11: cleans the rows on hand, one app after another (see startScan). */
fun CacheMemoryViewModel.clean(context: Context) = startScan(context)

/** Action 16: the interstitial that goes with a finished scan is shown over [fragment]. */
fun AdUtils.showAd(fragment: Fragment, screen: Fragment) = showAd(fragment) { }

/** Action 21: the lock was passed; the view model's dialog event asks the screen to go on. */
val AppLockViewModel.dialogEvent get() = dialog

/** Action 28: the sale card was closed; the list is rebuilt without it. */
fun ActionListener.onClose() = refreshList()

/**
 * A row's tap (IAP_OPTION, REASON): a purchase option goes to the screen's onPurchase; a listener
 * that is itself a function of the item gets the item.
 */
@Suppress("UNCHECKED_CAST")
operator fun ItemListener.invoke(item: Any?) {
    if (this is ActionListener && item is PurchaseRequest) {
        onPurchase(item)
    } else {
        (this as? (Any?) -> Any?)?.invoke(item)
    }
}

/** The rating card's happy faces open the app's store page. */
fun AdUtils.openRating(context: Context) = openStoreListing(context)

/** NOTIFICATION_ACCESS_APP: the tapped row of the notification settings list asks to confirm its change. */
@Suppress("UNCHECKED_CAST")
val DraroTorSettingViewModel.entryEvent: f1_2<Any?> get() = settingEvent as f1_2<Any?>

/** PHOTO_GROUP_HEADER: the photo group the row shows; null until the row is bound. */
val DuplicateNormalViewHolder.group: DuplicatePhotoGroup? get() = photoGroup

/** IGNORE_ITEM: the package names of the ticked rows of the virus ignore list. */
val VirusScanViewModel.selectedPackages: f1_2<Set<String>> get() = selectedIds

/** IGNORE_ITEM: the flagged app of an ignore-list row. */
val IgnoredThreat.scanResult: Threat get() = threat

/** IGNORE_ITEM: the scan record (package name and hashes) of a flagged app. */
val Threat.appEntity: AppPackage get() = app

/** LIST_ITEM: the rows of an ad-carrying list, without its ad slots, in list order. */
@Suppress("UNCHECKED_CAST")
fun RecycleAdController.toItemList(entries: List<*>): List<Any?> =
    RecycleAdController.insertAtPositions(entries as List<ListEntry>)
