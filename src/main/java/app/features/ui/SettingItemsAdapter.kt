/*
 * Drives the settings screen list, where every item is a SettingViewItem. getItemViewType picks a
 * row kind from the item's flags and id, onCreateViewHolder inflates the matching layout and
 * holder, and the full onBindViewHolder fills each holder type, wiring clicks either to
 * onSettingClick or to ActionClickListener. The payload overload refreshes only switch states, and
 * onSettingClick turns a tapped item's key into a dialog, billing flow, navigation or
 * privacy-policy page, using the fragment's activity or context when it is attached.
 */
package app.features.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.t0_2
import adapter.SettingsFragment
import app.ui.ads.AdUtils
import app.callbacks.LanguageDialog
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.main.screens.SafeDataDialog
import common.AdsConfig
import iap.IapLauncher
import app.databinding2.FrameBinding
import app.databinding2.ItemTitleBinding
import app.databinding2.PremiumLayoutBindingBase
import app.databinding2.SwitchRowBinding2
import app.databinding2.TextLayoutBaseBinding
import app.databinding2.ToggleRowBinding
import app.ui.ads.AdUtils.showDialog
import app.diffcallback.MultiTypeDiffCallback
import app.enummap.ActionClickListener
import app.enummap.ScreenActionCallback
import app.flow.BillingUtils
import app.looping.AdsLoader
import ads.mediation.NativeAdLoader
import app.navigation.SuggestionNavigation
import app.antivirus.settings.AntivirusSettingsViewModel
import app.antivirus.settings.SettingKey
import app.antivirus.settings.SettingViewItem
import app.util3.AppUtils

/**
 * settingFragment supplies the activity, context and navigate target for the click actions in
 * onSettingClick.
 */
class SettingItemsAdapter(
    val viewModel: AntivirusSettingsViewModel,
    val settingFragment: SettingsFragment
) : t0_2<Any, RecyclerView.ViewHolder>(MultiTypeDiffCallback(5), 1) {

    /**
     * The checks run top to bottom, so a header wins over any id, the special ids win over a
     * missing description, and only the remaining items fall to 257, which the else branch of
     * onCreateViewHolder turns into a SettingItemViewHolder. Example: an item with descriptionId
     * -1 and id LANGUAGE gets TYPE_LANGUAGE, not TYPE_NON_DESC.
     */
    override fun getItemViewType(i: Int): Int {
        // Every list item must be a SettingViewItem, since the cast has no fallback.
        val settingViewItem = getItem(i) as SettingViewItem
        return when {
            settingViewItem.isHeader -> TYPE_HEADER
            settingViewItem.id == SettingKey.LANGUAGE -> TYPE_LANGUAGE
            settingViewItem.id == SettingKey.IN_HOUSE_ADS -> TYPE_ADS
            settingViewItem.id == SettingKey.UPGRADE_PREMIUM -> TYPE_UPGRADE_PREMIUM
            settingViewItem.descriptionId == -1 -> TYPE_NON_DESC
            else -> 257 // other
        }
    }

    // Empty when ads are disabled
    override fun g(content: List<Any>?): List<Any> {
        return if (!AdUtils.isAdsEnabled()) emptyList<Any>() else {
            // The loader gets the list size, or -1 for a null list, along with this adapter's
            // fixed numbers 4, 0f, 0f and 24.
            AdsLoader.loadAds(
                AdsConfig.getConfig(),
                "YOUR_SETTINGS_LIST_AD_ID", 4, content?.size ?: -1, 0f, 0f, 24
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val settingViewItem = getItem(position) as SettingViewItem

        when (holder) {
            is HeaderViewHolder -> {
                holder.binding.apply {
                    // Headers only show their title; no click is attached.
                    titleText.text = holder.binding.root.context.resources.getString(settingViewItem.titleId)
                }
            }

            is UpgradePremiumViewHolder -> {
                // The click goes back through the holder's adapter, which is this adapter, to the
                // UPGRADE_PREMIUM branch of onSettingClick.
                holder.binding.upgradeLayout.setOnClickListener {
                    holder.adapter.onSettingClick(settingViewItem)
                }
            }

            is AdsViewHolder -> {
                // Each bind starts a fresh load with the holder as listener; the ad appears only
                // when onAdLoaded runs, and nothing loads while ads are disabled.
                if (AdUtils.isAdsEnabled()) {
                    NativeAdLoader.load(holder.binding.root.context, "YOUR_SETTINGS_NATIVE_AD_ID", holder)
                }
            }

            is LanguageSettingViewHolder -> {
                holder.binding.apply {
                    // Each app_languages entry is read as name and code split on '-'; the name of
                    // the last entry whose code equals the current code is shown, and the title
                    // stays empty if none match. Example: with code 'fr', an entry 'French-fr'
                    // shows 'French'.
                    val langCode = AppUtils.getLanguageCode()
                    var languageName = ""
                    for (language in root.context.resources.getStringArray(R.array.app_languages).toList()) {
                        val parts = language.split("-")
                        if (parts[1] == langCode) {
                            languageName = parts[0]
                        }
                    }
                    titleText.text = languageName

                    rootLayout.setOnClickListener {
                        holder.adapter.onSettingClick(settingViewItem)
                    }
                }
            }

            is SettingItemViewHolder -> {
                holder.binding.apply {
                    // -1 marks a missing string, and the text view is then left untouched.
                    if (settingViewItem.titleId != -1) {
                        descriptionView.text = root.context.resources.getString(settingViewItem.titleId)
                    }
                    if (settingViewItem.descriptionId != -1) {
                        titleView.text = root.context.resources.getString(settingViewItem.descriptionId)
                    }
                    // The switch is hidden with INVISIBLE rather than GONE, so it still takes its
                    // space and rows keep the same layout whether or not they can toggle.
                    switchView.isChecked = settingViewItem.enable
                    this.switchView.visibility =
                        if (settingViewItem.isSwitchable) View.VISIBLE else View.INVISIBLE
                    // The last item of a group hides its divider.
                    dividerView.visibility =
                        if (settingViewItem.isLastItem) View.INVISIBLE else View.VISIBLE

                    // Row taps go to ActionClickListener with code 15, this item and the holder.
                    contentLayout.setOnClickListener(ActionClickListener(15, settingViewItem, holder))
                }
            }

            is NoneDesViewHolder -> {
                holder.binding.apply {
                    // The title is trimmed, so leading or trailing spaces in the string resource
                    // don't show.
                    label.text = root.context.resources.getString(settingViewItem.titleId).trim()
                    toggle.isChecked = settingViewItem.enable
                    this.toggle.visibility =
                        if (settingViewItem.isSwitchable) View.VISIBLE else View.INVISIBLE
                    divider.visibility =
                        if (settingViewItem.isLastItem) View.INVISIBLE else View.VISIBLE
                    // Row taps go to ActionClickListener with code 17, the item and the holder.
                    container.setOnClickListener(ActionClickListener(17, settingViewItem, holder))
                }
            }
        }
    }

    /**
     * Only the last payload decides what happens. An empty list gives null and a full bind; [2, 1]
     * refreshes just the switch; [1, 2] does nothing, leaving the row as it was.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payload 1 only refreshes the switch state; other payloads are ignored
        when (payloads.lastOrNull()) {
            1 -> {
                when (holder) {
                    is NoneDesViewHolder -> {
                        holder.binding.apply {
                            // Only the checked state changes; visibility, divider and click
                            // listener from the last full bind stay.
                            toggle.isChecked = (getItem(position) as SettingViewItem).enable
                        }
                    }

                    is SettingItemViewHolder -> {
                        holder.binding.apply {
                            switchView.isChecked = (getItem(position) as SettingViewItem).enable
                        }
                    }
                }
            }

            null -> onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each type that getItemViewType returns has its own layout; 257 and any other value fall
        // to the else branch.
        return when (viewType) {
            TYPE_HEADER -> {
                // attachToRoot is false because RecyclerView attaches the row itself.
                val binding: TextLayoutBaseBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.setting_header_item,
                    parent,
                    false
                )
                HeaderViewHolder(binding, this)
            }
            TYPE_LANGUAGE -> {
                val binding: ItemTitleBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.setting_language_item,
                    parent,
                    false
                )
                LanguageSettingViewHolder(binding, this)
            }
            TYPE_ADS -> {
                val binding: FrameBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.setting_ads_holder_layout,
                    parent,
                    false
                )
                // The ads holder gets no adapter reference; it serves as the ad-load listener.
                AdsViewHolder(binding)
            }
            TYPE_NON_DESC ->{
                val binding: ToggleRowBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.setting_none_des_item,
                    parent,
                    false
                )
                NoneDesViewHolder(binding, this)
            }
            TYPE_UPGRADE_PREMIUM -> {
                val binding: PremiumLayoutBindingBase = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.settings_upgrade_premium_holder,
                    parent,
                    false
                )
                UpgradePremiumViewHolder(binding, this)
            }
            else -> {
                val binding: SwitchRowBinding2 = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.setting_item,
                    parent,
                    false
                )
                SettingItemViewHolder(binding, this)
            }
        }
    }

    /**
     * Dispatches on the item's key; any key not listed does nothing. Branches that need an
     * activity or context do nothing while the fragment is detached and these are null.
     */
    fun onSettingClick(settingViewItem: SettingViewItem) {
        when (settingViewItem.id) {
            SettingKey.LANGUAGE -> {
                settingFragment.activity?.let {
                    showDialog(LanguageDialog(), it)
                }
            }

            SettingKey.UPGRADE_PREMIUM -> {
                settingFragment.activity?.let {
                    BillingUtils.launchBilling(it)
                }
            }

            SettingKey.FEEDBACKS -> {
                settingFragment.navigate(SuggestionNavigation(2, settingFragment))
            }

            SettingKey.CONTACT_US -> {
                settingFragment.navigate(SuggestionNavigation(3, settingFragment))
            }

            // Several pairs of keys share one navigation code, so each pair leads to the same
            // destination.
            SettingKey.HELP_CENTER, SettingKey.ANTIVIRUS_WHITE_LIST -> {
                settingFragment.navigate(SuggestionNavigation(4, settingFragment))
            }

            SettingKey.ABOUT_US, SettingKey.ANTIVIRUS_IGNORE_LIST -> {
                settingFragment.navigate(SuggestionNavigation(5, settingFragment))
            }

            SettingKey.PRIVACY_POLICY, SettingKey.ANTIVIRUS_PRIVACY -> {
                settingFragment.context?.let {
                    AppUtils.openPrivacyPolicy(it)
                }
            }

            SettingKey.PRIVACY_PREFERENCES, SettingKey.CLEAN_IGNORE_LIST -> {
                settingFragment.navigate(SuggestionNavigation(6, settingFragment))
            }

            // The dialog is tagged with its class name in the activity's fragment manager.
            SettingKey.SECURITY_WIP, SettingKey.SAFE_DATA -> {
                settingFragment.activity?.let {
                    SafeDataDialog().show(it.supportFragmentManager, SafeDataDialog::class.java.name)
                }
            }

            SettingKey.SECURITY_INTRUDER -> {
                settingFragment.activity?.let {
                    IapLauncher.launch(it)
                }
            }

            SettingKey.SHARE_USS, SettingKey.NOTIFICATION_SETTINGS -> {
                // These two keys use ScreenActionCallback with code 18 instead of
                // SuggestionNavigation.
                settingFragment.navigate(ScreenActionCallback(this, 18))
            }

            else -> {

            }
        }
    }

    companion object {
        /**
         * TYPE_HEADER is 1; all five constants and the 257 used for plain rows differ, which
         * getItemViewType and onCreateViewHolder rely on to match rows to layouts.
         */
        const val TYPE_HEADER = 1 shl 0
        const val TYPE_NON_DESC = 17
        const val TYPE_LANGUAGE = 272
        const val TYPE_ADS = 273
        const val TYPE_UPGRADE_PREMIUM = 12345
    }
}
