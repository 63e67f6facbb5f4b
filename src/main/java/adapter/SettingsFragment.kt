/*
 * Shows the settings screen as a recycler list whose rows come from AntivirusSettingsViewModel.
 * onCreateView inflates the layout and attaches SettingItemsAdapter. It then wires three
 * observers: changed settings data makes the view model rebuild its items, each combinedState
 * value is handed to the adapter, and permission prompts go to manageListAction. Last, it seeds
 * toggleStates with a fixed row list. The binding exists only between onCreateView and
 * onDestroyView.
 */
package adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.antivirus.settings.AntivirusSettingsViewModel
import app.antivirus.settings.SettingKey
import app.antivirus.settings.SettingViewItem
import app.base.BaseFragment2
import adapter.SettingsListAction
import app.databinding2.RecyclerBinding2
import app.features.ui.SettingItemsAdapter
import com.eliteantivirus.booster.applock.R

class SettingsFragment: BaseFragment2(){
    /**
     * Null outside the view lifecycle; the `!!` uses below throw if they run after onDestroyView.
     */
    var binding: RecyclerBinding2? = null
    /**
     * Set only in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settingItemsAdapter: SettingItemsAdapter

    /**
     * Scoped to this fragment, so the same view model outlives view recreation while the fragment
     * lives.
     */
    private val viewModel: AntivirusSettingsViewModel by viewModels()

    /**
     * Also acts as the observer of permissionPrompt in onCreateView, so prompts raised by the view
     * model are routed here.
     */
    val manageListAction: SettingsListAction = SettingsListAction(this, 4)

    /** The notification-access check behind the notification settings row. */
    val loader = locknotify.PermissionHelper(this, 3)

    /**
     * Runs during construction, before any view exists, so initialize() happens once per fragment
     * instance, not once per view.
     */
    init {
        manageListAction.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_setting_screen, container, false)
        settingItemsAdapter = SettingItemsAdapter(viewModel, this)
        // Every settings change rebuilds the list items from scratch. The current context is used
        // for that, which is present while the view lifecycle is active.
        viewModel.settings.settingsData.observe(viewLifecycleOwner) {
            viewModel.createListItems(this.requireContext())
        }
        // The unchecked cast hands the adapter the combined list as-is. A null value is passed
        // through to submitList.
        viewModel.combinedState.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            settingItemsAdapter.submitList(it as List<Any>?)
        }
        // Tied to viewLifecycleOwner, so these observers are dropped when the view is destroyed,
        // and a recreated view does not get duplicates.
        viewModel.permissionPrompt.observe(viewLifecycleOwner, manageListAction)
        // Tells the RecyclerView that its own size does not depend on adapter content, so list
        // updates skip a full relayout of the parent.
        binding!!.itemList.setHasFixedSize(true)
        binding!!.itemList.adapter = settingItemsAdapter
        // Rows appear in this order. Each group starts with an isHeader row. Every group but the
        // last closes with an isLastItem row. Switch rows take their isEnable state from the
        // settings at the moment the view is created.
        viewModel.toggleStates.value =
            arrayListOf(
                SettingViewItem(
                    id = SettingKey.NOTIFICATION_HEADER,
                    titleId = R.string.notification,
                    isHeader = true
                ),
                SettingViewItem(
                    id = SettingKey.NOTIFICATION_TOGGLE,
                    titleId = R.string.setting_more_notification_toggle,
                    isSwitchable = true,
                    isEnable = viewModel.settings.isNotificationEnabled()
                ),
                SettingViewItem(
                    id = SettingKey.CLEAN_NOTIFICATIONS,
                    titleId = R.string.setting_more_clean_notifications,
                    descriptionId = R.string.setting_more_may_contain_ads,
                    isSwitchable = true,
                    isEnable = viewModel.settings.isCleanNotificationsEnabled()
                ),
                SettingViewItem(
                    id = SettingKey.NOTIFICATION_SETTINGS,
                    titleId = R.string.setting_more_notification_settings,
                    isLastItem = true,
                ),
                SettingViewItem(
                    id = SettingKey.CLEAN_HEADER,
                    titleId = R.string.setting_more_clean,
                    isHeader = true
                ),
                SettingViewItem(
                    id = SettingKey.CLEAN_IGNORE_LIST,
                    titleId = R.string.setting_more_ignore_list,
                ),
                SettingViewItem(
                    id = SettingKey.CLEAN_RESIDUAL_JUNK_REMOVAL,
                    titleId = R.string.setting_more_residual_junk_removal,
                    descriptionId = R.string.setting_more_get_a_reminder_to_remove,
                    isSwitchable = true,
                    isLastItem = true,
                    isEnable = viewModel.settings.isResidualJunkRemovalEnabled()
                ),

                SettingViewItem(
                    id = SettingKey.ANTIVIRUS_HEADER,
                    titleId = R.string.setting_more_antivirus,
                    isHeader = true
                ),
                SettingViewItem(
                    id = SettingKey.ANTIVIRUS_REAL_TIME_PROTECTION,
                    titleId = R.string.setting_more_real_time_protection,
                    isSwitchable = true,
                    isEnable = viewModel.settings.isRealTimeProtectionEnabled()
                ),

                SettingViewItem(
                    id = SettingKey.ANTIVIRUS_IGNORE_LIST,
                    titleId = R.string.setting_more_ignore_list,
                ),
                SettingViewItem(
                    id = SettingKey.ANTIVIRUS_WHITE_LIST,
                    titleId = R.string.setting_more_white_list,
                ),
                SettingViewItem(
                    id = SettingKey.ANTIVIRUS_PRIVACY,
                    titleId = R.string.privacy_policy,
                ),
                SettingViewItem(
                    id = SettingKey.SAFE_DATA,
                    titleId = R.string.safe_data,
                    isLastItem = true,
                ),

                SettingViewItem(
                    id = SettingKey.GENERAL_HEADER,
                    titleId = R.string.general,
                    isHeader = true
                ),
                SettingViewItem(
                    id = SettingKey.LANGUAGE,
                    titleId = R.string.language,
                    isHeader = false
                ),
            )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold destroyed views while it stays
        // in the back stack.
        binding = null
    }

}
