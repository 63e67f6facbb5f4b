/*
 * Routes clicks from many unrelated screens, dialogs and views through one listener. The integer a
 * picks a branch, and b is cast to the type that branch expects, so each pair must match or the
 * cast throws ClassCastException. Branches log analytics events, close screens, dismiss dialogs,
 * or open dialogs and pages on the cast object. Branch 27 first finds the hosting activity and
 * then picks a random premium entry point. The photo and video list branches share showOnce, which
 * replaces any dialog already shown under the same tag.
 */
package com.applovin.mediation.nativeAds

import app.database.SwitchCallback as ViewActivityAction
import adapter.HomeFragment
import adapter.SplashScreenAction
import ads.AdGate
import analytics.Analytics
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.antivirus.settings.HomeAction
import app.coroutine.ConfirmPasswordFragment
import app.dialog2.FeedbackDialog
import app.exit.ui.ChoiceDialog
import app.views.EmptyFanpageView
import app.lock.LockManager2 as AppLocker
import app.lock.ScreenObservers as PacketSender
import app.base.BaseFragment2 as BaseScreen
import app.callback.BigFileConfirmDialog as ConfirmDeleteDialog
import callbacks.Callback as ScreenCallback
import com.example.antivirus.applock.clean.billing.ui.activities.IAPResultActivity
import com.example.antivirus.applock.clean.billing.ui.custom.SettingUpgradePremiumLayout
import com.example.antivirus.applock.clean.billing.ui.custom.VirusUpgradePremiumLayout
import com.example.antivirus.applock.clean.functions.applock.screens.AppLockSettingScreen
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatterySaverScanningScreen
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.ResolvingBatteryFloatingView
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListAudioScreen
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListDocumentsScreen
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListOtherScreen
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListPhotosScreen
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListVideoScreen
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaScanningScreen
import com.example.antivirus.applock.clean.functions.main.screens.SafeDataDialog
import com.example.antivirus.applock.clean.functions.main.screens.SplashScreen
import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterScanningScreen
import com.example.antivirus.applock.clean.functions.processmonitor.screens.ResolvingMemoryFloatingView
import com.example.antivirus.applock.clean.functions.suggestion.screens.SuggestionScreen
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerScanningScreen
import com.example.antivirus.applock.clean.functions.tempdetect.screens.ResolvingCpuCoolerFloatingView
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioScanningScreen
import com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck
import app.enummap.ScreenActionCallback as FloatingViewAction
import iap.IapLauncher
import kotlin.random.Random
import app.features.ui.FanpageViewHolder as PageLinkHolder
import app.looping.AdsLoader as FloatingPrompt
import app.ui.ads.AdUtils as ScreenActions
import app.exit.ui.ChoiceDialog as SelectionDialog
import utils.ContextUtils
import app.util3.AppUtils
import app.flow.BillingUtils

/**
 * Both b and a are fixed at construction, so each instance always runs the same single branch for
 * every click it receives.
 */
public class a_2(@JvmField val b: Any, @JvmField val a: Int) : View.OnClickListener {

    /**
     * Any a outside 0 to 28, negative values included, falls through to the else branch and treats
     * b as a ConfirmPasswordFragment.
     */
    override fun onClick(v: View?) {
        when(a) {
            0-> MaxNativeAdView.b(b as MaxNativeAd, v)
            1-> BillingUtils.exitScreen(b as IAPResultActivity)
            2-> {
                val layout = b as SettingUpgradePremiumLayout
                // The event is logged before the layout's listener is looked up, so a click is
                // recorded even when clickListener is null and nothing else happens.
                Analytics.logEvent("settings_card_upgrade_clicked", null)
                layout.clickListener?.invoke()
            }
            3-> {
                val layout = b as VirusUpgradePremiumLayout
                // Same pattern as branch 2: logging does not depend on onUpgradeClickListener
                // being set.
                Analytics.logEvent("text_upgrade_under_ads_clicked", null)
                layout.onUpgradeClickListener?.invoke()
            }
            4-> (b as FeedbackDialog).dismiss()
            5-> {
                val screen = b as AppLockSettingScreen
                screen.getSettingsViewModel()
                // This assignment replaces whatever lockListener AppLocker held before, and it
                // happens before the packet is sent.
                AppLocker.lockListener = ScreenCallback(6)
                PacketSender.send(AppLocker.APP_LOCKER_PACKET)
            }
            6-> BaseScreen.closeScreen(b as BatterySaverScanningScreen)
            7-> {
                val floatingView = b as ResolvingBatteryFloatingView
                FloatingPrompt.showCloseDialog(floatingView.context, FloatingViewAction(floatingView, 12), ScreenCallback(9))
            }
            8-> {
                val screen = b as BigFileListAudioScreen
                val dialog = ConfirmDeleteDialog()
                // The screen is attached as the dialog's callback before display. Branches 8 to 12
                // differ only in the screen type and in how the dialog is shown.
                dialog.callback = screen
                screen.showDialogFragment(dialog)
            }
            9-> {
                val screen = b as BigFileListDocumentsScreen
                val dialog = ConfirmDeleteDialog()
                dialog.callback = screen
                screen.showFullScreenDialog(dialog)
            }
            10-> {
                val screen = b as BigFileListOtherScreen
                val dialog = ConfirmDeleteDialog()
                dialog.callback = screen
                screen.showFullScreenDialog(dialog)
            }
            11-> {
                val screen = b as BigFileListPhotosScreen
                val dialog = ConfirmDeleteDialog()
                dialog.callback = screen
                showOnce(screen, dialog)
            }
            12-> {
                val screen = b as BigFileListVideoScreen
                val dialog = ConfirmDeleteDialog()
                dialog.callback = screen
                showOnce(screen, dialog)
            }
            13-> {
                val dialog = b as ChoiceDialog
                // With nothing selected the click does nothing; otherwise onConfirm receives the
                // current selection.
                dialog.selected?.let { dialog.onConfirm.invoke(it) }
            }
            14-> (b as FeedbackDialog).dismiss()
            15-> {
                // SelectionDialog is an import alias of ChoiceDialog, so this branch runs the same
                // confirm step as branch 13.
                val dialog = b as SelectionDialog
                dialog.selected?.let { dialog.onConfirm.invoke(it) }
            }
            16-> (b as TallaLiaScanningScreen).showCancellable(ScreenCallback(17))
            17-> {
                val holder = b as PageLinkHolder
                // The context is taken from the bound root view rather than from an activity.
                val context = holder.binding.root.context
                AppUtils.openFacebookPage(context)
            }
            18-> {
                val fragment = b as HomeFragment
                Analytics.logEvent("home_scan_button_clicked", null)
                fragment.openFeature(HomeAction.VIRUS)
            }
            19-> (b as SafeDataDialog).dismiss()
            20-> {
                val screen = b as SplashScreen
                ScreenActions.runSafely(screen, SplashScreenAction(screen, 0))
            }
            21-> BaseScreen.closeScreen(b as MemoryBoosterScanningScreen)
            22-> {
                val floatingView = b as ResolvingMemoryFloatingView
                FloatingPrompt.showCloseDialog(floatingView.context, FloatingViewAction(floatingView, 22), ScreenCallback(19))
            }
            // Back navigation goes through the hosting activity; requireActivity throws
            // IllegalStateException if the fragment is detached.
            23-> (b as SuggestionScreen).requireActivity().onBackPressed()
            24-> BaseScreen.closeScreen(b as CPUCoolerScanningScreen)
            25-> {
                val floatingView = b as ResolvingCpuCoolerFloatingView
                FloatingPrompt.showCloseDialog(floatingView.context, FloatingViewAction(floatingView, 25), ScreenCallback(21))
            }
            26-> (b as BelriLioScanningScreen).showCancellable(ScreenCallback(22))
            27-> {
                val actionBar = b as ActionBarAdViewWithCheck
                Analytics.logEvent("vip_icon_clicked", null)
                // One of five premium entry points is picked at random
                val choice = Random.nextInt(0, 5)
                // Walks the context wrappers up to the hosting activity
                var context = actionBar.context
                var activity: FragmentActivity? = null
                // The loop ends when a FragmentActivity is found or when the context is no longer
                // a ContextWrapper; in the second case activity stays null.
                while (context is ContextWrapper) {
                    if (context is FragmentActivity) {
                        activity = context
                        break
                    }
                    context = context.baseContext
                }
                // With no hosting FragmentActivity, no entry point opens, even though the
                // analytics event above has already been logged.
                if (activity != null) {
                    // nextInt's upper bound is exclusive, so choice is 0 to 4. For example, 3
                    // opens the promo screen and 4 reaches the else branch.
                    when (choice) {
                        // Only this choice uses the action bar's own context instead of the found
                        // activity.
                        0 -> IapLauncher.launch(actionBar.context)
                        1 -> AdGate.runAfterAd(activity, ViewActivityAction(6, actionBar, activity))
                        2 -> ScreenActions.showSaleScreen(activity, null, 3)
                        3 -> ScreenActions.showPromoScreen(activity, null, 3)
                        else -> ScreenActions.showOfferScreen(activity, null, 3)
                    }
                }
            }
            28-> {
                val fanpageView = b as EmptyFanpageView
                // If no activity is found, the click is ignored.
                val activity = ContextUtils.findActivity(fanpageView.context)
                if (activity != null) {
                    AppUtils.openFacebookPage(activity)
                }
            }
            else->(b as ConfirmPasswordFragment).requireActivity().onBackPressed()
        }

    }

    /**
     * Shows [dialog] over [screen]'s activity, first dismissing any dialog already shown under the
     * same tag (its simple class name), so only one is on screen; for the photo and video lists,
     * whose own openDialog takes the other dialog base.
     */
    private fun showOnce(screen: androidx.fragment.app.Fragment, dialog: ConfirmDeleteDialog) {
        // requireActivity throws IllegalStateException when the screen is not attached to an
        // activity.
        val fragmentManager = screen.requireActivity().supportFragmentManager
        (fragmentManager.findFragmentByTag(dialog.javaClass.simpleName) as? app.base.FullScreenDialog)?.dismiss()
        dialog.show(fragmentManager, dialog.javaClass.simpleName)
    }

}
