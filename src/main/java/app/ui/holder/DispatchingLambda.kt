package app.ui.holder

import android.app.PendingIntent
import android.content.Intent
import android.view.View
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.activities.DetectedAppVirusActivity
import com.example.antivirus.applock.clean.functions.wifiscanner.screens.WifiSecureScreen
import com.example.antivirus.applock.clean.functions.wifiscanner.screens.WifiSecurityNotSafeScreen
import com.example.antivirus.applock.clean.services.SuperAntivirusService
import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView
import com.google.android.material.tabs.TabLayout
import com.ironsource.ih_2
import com.ironsource.sdk.controller.v_2
import app.ratedialog2.ListItem
import app.ratedialog2.RateItemAdapter
import app.suggestion.SuggestionAdapter
import app.emptystate.EmptyViewAction
import app.views.RateView
import app.observers.TabPagerAdapter
import app.observers.TabType
import app.coroutine.ChangePasswordFragment
import app.coroutine.LoginFragment
import app.scan.model.AppManagers
import app.util.PrefsHelper
import notification.NotificationHelper
import com.bumptech.glide.setVisible
import networkad.AdRenderer
import app.feature.FeatureItem
import result.InstalledPackage

// Shared callback implementation: [kind] selects which body runs against the captured [target].
class DispatchingLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Each kind casts target and arg to fixed types, so a mismatched pair throws
     * ClassCastException. Every branch returns Unit except kind 8 and the fallback.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val holder = target as RatingViewHolder
            val selected = arg as ListItem
            holder.selectedOption = selected
            // Rebuilds the whole list so only items whose id matches the chosen one are marked
            // selected and all others are cleared. Duplicate ids would all be marked.
            val updated = (holder.ratingOptions as List<ListItem>).map { ListItem.withSelected(it, it.id == selected.id) }
            (holder.lazyHolder.value as RateItemAdapter).submitList(updated)
            Unit
        }
        1 -> {
            val onDenied = target as Function0<*>
            val path = arg as Array<String>
            onDenied()
            Unit
        }
        2 -> {
            val self = target as WifiSecureScreen
            val onPrivacy = arg as List<Any?>
            (self.adapter as SuggestionAdapter).submitList(onPrivacy)
            Unit
        }
        3 -> {
            val self = target as WifiSecurityNotSafeScreen
            val emptyAction = arg as List<Any>
            self.adapter.submitList(emptyAction)
            Unit
        }
        4 -> {
            val self = target as SuperAntivirusService
            val info = arg as InstalledPackage
            // The notification is posted only while the lock reports locked; otherwise the
            // detected package is dropped without notice.
            if (AppManagers.lock.isLocked()) {
                val virusName = info.virusName
                val packageName = info.packageName
                val message = self.getString(R.string.contain_a_virus).format(virusName)
                val pkg = self.packageName
                val remoteViews = NotificationHelper.buildRemoteViews(
                    packageName = pkg,
                    iconRes = R.drawable.main_shield_icon,
                    title = self.getString(R.string.virus_found),
                    text = message,
                    btnText = self.getString(R.string.remove),
                    btnBgRes = R.drawable.notification_action_btn_orange_background
                )
                val intent = Intent(self, DetectedAppVirusActivity::class.java).apply {
                    flags = 805371904
                    // The extra carries the infected package's name, not this app's own package,
                    // which is used only for the RemoteViews.
                    putExtra("PACKET_NAME_KEY", packageName)
                }
                val pendingIntent = PendingIntent.getActivity(
                    self, 0, intent, PrefsHelper.pendingIntentFlags()
                )
                NotificationHelper.postNotification(
                    context = self,
                    channelId = "notification_virus_clean_channel_id",
                    notifyId = 14,
                    views = remoteViews,
                    priority = 2,
                    pendingIntent = pendingIntent
                )
            }
            Unit
        }
        5 -> {
            val self = target as EmptyFeatureView
            val item = arg as FeatureItem
            (self.launcher as? app.features.FeatureLauncher)?.openFeature(item.feature, EmptyViewAction(self, 1))
            Unit
        }
        6 -> {
            val self = target as RateView
            val selected = arg as ListItem
            RateView.onRateSelected(self, selected)
            Unit
        }
        7 -> {
            val self = target as TabPagerAdapter
            val sharedScope = arg as AdRenderer
            // Assigned before selectTab so the renderer is already stored when the Ad tab is
            // selected.
            TabPagerAdapter.sharedScope = sharedScope
            self.selectTab(TabType.Ad, true, 1)
            Unit
        }
        8 -> {
            val self = target as TabType
            (arg as TabType) == self
        }
        9 -> {
            val self = target as TabLayout
            val show = arg as Boolean
            setVisible(self, show)
            Unit
        }
        10 -> {
            val self = target as ChangePasswordFragment
            val show = arg as Boolean
            // True shows the ad views; false uses GONE so they take no layout space. A null
            // binding throws here.
            val visibility = if (show) View.VISIBLE else View.GONE
            self.binding!!.nativeContainer.visibility = visibility
            self.binding!!.actionBarAdView.visibility = visibility
            Unit
        }
        11 -> {
            val self = target as LoginFragment
            val show = arg as Boolean
            val visibility = if (show) View.VISIBLE else View.GONE
            self.binding!!.frameLayout.visibility = visibility
            self.binding!!.actionBarAdView.visibility = visibility
            Unit
        }
        else -> {
            val self = target as v_2
            val event = arg as ih_2
            v_2.c(self, event)
        }
    }
}
