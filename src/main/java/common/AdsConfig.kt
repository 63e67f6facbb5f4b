package common

import android.content.Context
import androidx.core.os.bundleOf
import app.base.ConfirmDialog
import app.base.ConfirmType
import app.host.AppPermissionHolder

/**
 * The ad layer's shared handle: the application context the list adapters build their ad rows and
 * toasts with, and the plain confirm dialog. [kind] tells apart the shared instances the
 * app.suspend.WorkOps holders keep.
 */
class AdsConfig(@JvmField val kind: Int, @JvmField val flags: Int) {
    companion object {
        @JvmStatic
        fun context(): Context = AppPermissionHolder.appContext

        @JvmStatic
        fun applicationContext(): Context = context()

        @JvmStatic
        fun getContext(): Context = context()

        @JvmStatic
        fun appContext(): Context = context()

        @JvmStatic
        fun getAppContext(): Context = context()

        @JvmStatic
        fun getConfig(): Context = context()

        /** A two-button (confirm/cancel) dialog with [title] and [message]. */
        @JvmStatic
        fun createConfirmDialog(title: String, message: String): ConfirmDialog = ConfirmDialog().apply {
            arguments = bundleOf(
                "TITLE_KEY" to title,
                "CONTENT_KEY" to message,
                "TYPE_KEY" to ConfirmType.BOTH.name,
            )
        }
            // --- adapi: upgrade (premium) cards of the lists ---

        /**
         * The upgrade card row of a list, for [destination], with margins in dp; [onClick] runs
         * on its upgrade button.
         */
        @JvmStatic
        fun createBanner(
            parent: android.view.ViewGroup,
            destination: screens.Destination,
            startMarginDp: Int,
            topMarginDp: Int,
            endMarginDp: Int,
            bottomMarginDp: Int,
            onClick: functions.Callback,
        ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
            val root = android.view.LayoutInflater.from(parent.context)
                .inflate(com.eliteantivirus.booster.applock.R.layout.premium_upgrade_card_holder, parent, false)
            return app.ui.holder2.UpgradePremiumViewHolder(
                app.databinding2.RemoveAdsBinding(root), destination,
                startMarginDp, topMarginDp, endMarginDp, bottomMarginDp, onClick
            )
        }

        @JvmStatic
        fun buildNativeAdWithMargins(
            parent: android.view.ViewGroup,
            destination: screens.Destination,
            startMarginDp: Int,
            topMarginDp: Int,
            endMarginDp: Int,
            bottomMarginDp: Int,
            onClick: functions.Callback,
        ) = createBanner(parent, destination, startMarginDp, topMarginDp, endMarginDp, bottomMarginDp, onClick)

        /**
         * The upgrade card with [sideMarginDp] at the start and end; [defaults] is the mask of the
         * margins left at 0 (top and bottom).
         */
        @JvmStatic
        fun buildNativeAd(
            parent: android.view.ViewGroup,
            destination: screens.Destination,
            sideMarginDp: Int,
            onClick: functions.Callback,
            defaults: Int,
        ) = createBanner(parent, destination, sideMarginDp, 0, sideMarginDp, 0, onClick)

        /** The upgrade card with no margins. */
        @JvmStatic
        fun createPremiumHolder(
            parent: android.view.ViewGroup,
            destination: screens.Destination,
            onClick: functions.Callback,
        ) = createBanner(parent, destination, 0, 0, 0, 0, onClick)
    }
}
