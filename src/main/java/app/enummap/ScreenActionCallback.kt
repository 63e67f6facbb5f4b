/*
 * Runs one of many small screen callbacks chosen by an integer action code. Each branch casts
 * target to the type it expects, does its work, and returns either a built object (a view-model
 * factory, an adapter, the target itself) or Unit. The whole result is then cast to R, so each
 * caller must pair a code with both the matching target type and the matching result type.
 */
package app.enummap

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.ads.AdUtils
import analytics.Analytics
import app.antivirus.activity.LambdaDispatcher
import app.antivirus.settings.AppLockViewModel
import app.applock.viewmodel2.SelectionViewModel
import app.applock.viewmodel2.SetupLockJob as SetupLockSuspend
import app.appmanager.AppListScreen
import app.battery3.AppListHolder
import app.bigfile.ui2.BigFileBaseScreen
import app.billing.PurchaseViewModel
import app.callbacks.NotificationSettingsDialog
import app.features.FeatureLauncher as FeatureAccessManager
import app.features.Prefs
import app.features.ui.ChildFragmentAdapter
import app.features.ui.SettingItemsAdapter as FilesBaseScreen
import model.AlbumItem
import model.AppLockInfo
import app.junk.ProgressCleanViewModel
import app.lock3.AppListViewModel
import app.powersaver.adapter.PowerSaveChildAdapter
import app.ratedialog2.RateItemAdapter
import app.sale.RatingViewHolder as RatingHolderPlaceholder
import app.sale.SaleViewHolder
import app.scan.model.AppManagers
import app.scan.ui.ScanView
import app.ui.holder.DispatchingLambda
import app.ui.holder.RatingViewHolder
import app.ui.holder.SuggestionSaleViewHolder
import app.ui.holder2.UpgradePremiumViewHolder
import app.util.FbAnalyticsKeys
import app.virusscan.ScanViewModel
import app.belrilio.screens.BaseBelriLioFragment
import applock.items.LockState as AppLockState
import applock.screen.ListPredicate
import billing.packagesale.PackageSaleViewModelFactory
import com.example.antivirus.applock.clean.billing.ui.activities.IAPSaleActivity
import com.example.antivirus.applock.clean.functions.applock.ApplockActivity
import com.example.antivirus.applock.clean.functions.applock.screens.AppLockManagerScreen
import com.example.antivirus.applock.clean.functions.applock.screens.DetailIntruderScreen
import com.example.antivirus.applock.clean.functions.applock.screens.ListIntruderScreen
import com.example.antivirus.applock.clean.functions.appmanager.AppManagerActivity
import com.example.antivirus.applock.clean.functions.appmanager.screens.AppManagerScreen
import com.example.antivirus.applock.clean.functions.appmanager.screens.CacheMemoryCleaningScreen
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatterySaverResultScreen
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.ResolvingBatteryFloatingView
import com.example.antivirus.applock.clean.functions.clipboardmanager.screens.ClipboardManagerScreen
import com.example.antivirus.applock.clean.functions.filescanner.screens.FileScannerScanningScreen
import com.example.antivirus.applock.clean.functions.drarotor.screens.DraroTorMainScreen
import com.example.antivirus.applock.clean.functions.main.screens.ParentFragmentHome
import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterResultScreen
import com.example.antivirus.applock.clean.functions.processmonitor.screens.ResolvingMemoryFloatingView
import com.example.antivirus.applock.clean.functions.suggestion.screens.SuggestionScreen
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerResultScreen
import com.example.antivirus.applock.clean.functions.tempdetect.screens.ResolvingCpuCoolerFloatingView
import app.diffing.ReasonItemAdapterBinder
import kotlinx.coroutines.launch
import suggest.viewmodel.ReasonItemClickRef
import suggest.viewmodel.ReasonListScreen

/** Runs one of several screen callbacks, chosen by [action]; [target] is the object the callback belongs to. */
class ScreenActionCallback<out R>(private val target: Any, private val action: Int) : () -> R {
    /**
     * The cast to R is unchecked under erasure, so a mismatch fails later at the caller's use
     * site. A wrong target type fails at once with ClassCastException inside the branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R = (when (action) {
        // If there is no intent or no PACKAGE_SALE_UI_KEY extra, the factory gets "WeeklySale",
        // the same key that startSaleActivity writes from the sale type name.
        0  -> { val c=(target as IAPSaleActivity); PackageSaleViewModelFactory(PurchaseViewModel.getInstance(),c.intent?.getStringExtra("PACKAGE_SALE_UI_KEY")?: "WeeklySale") }
        1  -> { val c=(target as UpgradePremiumViewHolder); c.upgradeListener.invoke(); Unit }
        2  -> { val c=(target as ReasonListScreen); ReasonItemAdapterBinder(ReasonItemClickRef(1,c,ReasonListScreen::class.java,"onItemClicked","onItemClicked(Lcom/example/antivirus/applock/clean/billing/ui/data/ReasonItem;)V",0)) }
        3  -> { val c=(target as ApplockActivity); if((c.appLockViewModel as AppLockState).notifyOnClose)FbAnalyticsKeys.sendEvent(14); Unit }
        4  -> { val c=(target as AppLockManagerScreen); c.selectedPackages.clear() }
        5  -> { val c=(target as DetailIntruderScreen); c.findNavController().popBackStack(); Unit }
        6  -> { val c=(target as ListIntruderScreen); c.findNavController().popBackStack(); Unit }
        // Keeps only checked rows that are not headers. If items has no value, the job is launched
        // with an empty list.
        7  -> { val c=(target as SelectionViewModel); val out=ArrayList<AppLockInfo>(); c.items.value?.forEach{l->if(!l.isHeader&&l.checked)out.add(l.appLockItem)}
                // Launching in viewModelScope ties the setup job to the view model, so the job is
                // cancelled when the view model is cleared.
                c.viewModelScope.launch(block = SetupLockSuspend(c,out)); Unit }
        8  -> { val c=(target as AppManagerActivity); if((c.viewModel as AppListViewModel).notifyOnClose)FbAnalyticsKeys.sendEvent(2); Unit }
        9  -> { val c=(target as AppListScreen); FeatureAccessManager(c) }
        10 -> { val c=(target as AppManagerScreen); Analytics.logEvent("app_manager_list_back",null); c.requireActivity().finish() }
        // Does nothing when currentItem returns null.
        11 -> { val c=(target as CacheMemoryCleaningScreen); c.currentItem()?.let{c.getCleaningViewModel().clean(it)}; Unit }
        // The nullable cast means a null listener only dismisses the view. A non-null listener of
        // another type throws after the dismiss has already run.
        12 -> { val c=(target as ResolvingBatteryFloatingView); c.dismiss(); (c.listener as BatterySaverResultScreen?)?.floatingView=null; Unit }
        13 -> { val c=(target as AppListHolder); PowerSaveChildAdapter(c.callbacks) }
        14 -> { val c=(target as BigFileBaseScreen); c.goBack(); Unit }
        15 -> { val c=(target as ClipboardManagerScreen); FeatureAccessManager(c) }
        16 -> { val c=(target as FileScannerScanningScreen); AdUtils.showAd(c,c); Unit }
        17 -> { val c=(target as DraroTorMainScreen); FeatureAccessManager(c) }
        18 -> { val c=(target as FilesBaseScreen); NotificationSettingsDialog().show(c.settingFragment.childFragmentManager,NotificationSettingsDialog::class.java.name) }
        19 -> { val c=(target as ScanView); c }
        20 -> { val c=(target as ParentFragmentHome); ChildFragmentAdapter(c.childFragmentManager) }
        21 -> { val c=(target as AppLockViewModel); c.dialogEvent.k(true); Unit }
        22 -> { val c=(target as ResolvingMemoryFloatingView); c.dismiss(); (c.listener as MemoryBoosterResultScreen?)?.floatingView=null; Unit }
        // Runs only when the suggestion view model and its allItems value are both non-null. The
        // list is copied so the source is not reordered, then sorted by the ListPredicate result,
        // with false before true. sortWith is stable, so equal rows keep their order.
        23 -> { val c=(target as SaleViewHolder);
                (c.listener as SuggestionScreen).viewModel?.let{ sm-> sm.allItems.value?.let{ lst-> val cp=mutableListOf<AlbumItem>();cp.addAll(lst);cp.sortWith(compareBy{ListPredicate(0)(it) as Boolean}); if(109>Prefs.sharedPreferences.getInt("rate_in_version",0))cp.add(0,AlbumItem(19,"-1","","",null,-1));sm.displayedItems.k(cp) } }; Unit }
        // Builds a rate adapter whose Int callback is a LambdaDispatcher on this holder with code
        // 28. The final else branch does the same with DispatchingLambda code 0.
        24 -> { val c=(target as RatingHolderPlaceholder)
                @Suppress("UNCHECKED_CAST") RateItemAdapter(LambdaDispatcher(c,28) as (Int) -> Unit) }
        25 -> { val c=(target as ResolvingCpuCoolerFloatingView); c.dismiss(); (c.listener as CPUCoolerResultScreen?)?.floatingView=null; Unit }
        // Builds the view model from the activity's application and a flag taken from the fragment
        // arguments.
        26 -> { val c=(target as BaseBelriLioFragment)
                // The flag is true whenever open_virus_result_screen is present as a string, even
                // an empty one. It is false when there are no arguments at all.
                val b=c.requireActivity().application; val a=c.arguments; val open=a?.getString("open_virus_result_screen")!=null; ProgressCleanViewModel(b,open) }
        // Both autoScan branches return the same manager call.
        27 -> { val c=(target as ScanViewModel); if(c.autoScan){AppManagers.requireAutoScanVirusManager()}else{AppManagers.requireAutoScanVirusManager()} }
        28 -> { val c=(target as SuggestionSaleViewHolder); c.actions.onClose(); Unit }
        else-> { val c=(target as RatingViewHolder); @Suppress("UNCHECKED_CAST") RateItemAdapter(DispatchingLambda(c,0) as (Int) -> Unit) }
    }) as R
}
