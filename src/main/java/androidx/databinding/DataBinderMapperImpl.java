package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * What the data-binding compiler would generate: DataBindingUtil.inflate/bind find here the
 * hand-written binding class of a layout. Layouts and classes go by name, so a binding that is
 * not built yet only fails when its layout is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** Layout name, binding class name. */
    private static final String[] BINDINGS = {
            "action_bar_ads_view_with_check", "app.databinding2.IapActionBarBinding",
            "activity_apk_removal", "app.databinding2.DialogMessageBinding",
            "activity_app_manager", "app.databinding2.ActivityAppManagerBinding",
            "activity_applock", "app.databinding2.AppLockHostBinding",
            "activity_auto_clean", "app.databinding2.ActivityAutoCleanBinding",
            "activity_auto_scan", "app.databinding2.ActivityAutoScanBinding",
            "activity_battery", "databinding.ActivityBatteryBinding",
            "activity_big_file", "app.databinding2.ActivityBigFileBinding",
            "activity_clip_board", "app.databinding2.ClipboardHostBinding",
            "activity_cpu_cooler", "databinding.ActivityCpuCoolerBinding",
            "activity_detected_app_virus", "app.databinding2.ImageWithThreeTextsBindingImpl",
            "activity_done", "app.databinding2.DoneHostFragmentBinding",
            "activity_duplicate_file", "app.databinding2.DuplicateHostFragmentBinding",
            "activity_file_scan", "app.databinding2.FileScanHostFragmentBinding",
            "activity_iap", "app.databinding2.PremiumUpgradeBinding",
            "activity_iap_result", "app.databinding2.PromoCardBinding",
            "activity_iap_sale", "app.databinding2.PremiumUpgradeBinding2",
            "battery_info_item", "app.databinding2.BatteryInfoBinding",
            "battery_info_screen", "app.databinding2.BatterySaverBinding",
            "battery_power_saving_item", "app.databinding2.PowerSavingBinding",
            "battery_status_item", "app.databinding2.BatteryStatusBinding",
            "dialog_free_trial", "app.databinding2.DialogFreeTrialBinding",
            "activity_junk_clean", "app.databinding2.TallaLiaBinding2",
            "activity_lock_notification", "app.databinding2.DraroTorHostBinding",
            "activity_memory_booster", "app.databinding2.MemoryHostBinding",
            "activity_new_main", "app.databinding2.MainHostBinding",
            "activity_private_browser", "app.databinding2.MidaFenHostFragmentBinding",
            "activity_virus_scan", "app.databinding2.VirusScanHostBinding",
            "activity_wifi_scaner", "databinding.ActivityWifiScanerBinding",
            "app_list_card", "app.databinding2.AppListCardBinding",
            "applock_detail_intruder_screen", "databinding.ApplockDetailIntruderScreenBinding",
            "applock_list_intruder_screen", "app.databinding2.IntruderScreenBinding",
            "applock_manager_item_header", "app.databinding2.ApplockManagerItemHeaderBinding",
            "applock_manager_screen", "app.databinding2.AppLockSetupBinding",
            "applock_setting_screen", "app.databinding2.AppLockSettingBinding",
            "applock_setup_screen", "app.databinding2.ProgressListBinding",
            "applockui_change_password_screen", "app.databinding.FragmentChangePasswordBinding",
            "applockui_confirm_screen", "app.databinding.FragmentConfirmBinding",
            "appmanager_apk_list_screen", "app.databinding2.ApkListBinding",
            "appmanager_app_list_screen", "app.databinding2.AppListBinding",
            "appmanager_screen", "app.databinding2.AppManagerBinding",
            "auto_clean_list_schedule_screen", "app.databinding2.AutoCleanScreenBinding",
            "auto_scan_list_schedule_screen", "app.databinding2.AutoCleanScreenBinding",
            "battery_capacity_dialog", "app.databinding2.BatteryCapacityDialogBinding",
            "batterysaver_result_screen", "app.databinding2.ProgressToolbarBinding",
            "belrilio_confirm_ignore_app_risk_dialog", "com.eliteantivirus.booster.applock.databinding.BelrilioConfirmIgnoreAppRiskDialogBinding",
            "belrilio_ignore_list_screen", "app.databinding2.VirusIgnoreListBinding",
            "belrilio_popup_menu", "app.databinding2.VirusScanPopupBinding",
            "belrilio_result_screen", "databinding.VirusscannerResultScreenBinding",
            "belrilio_scanning_screen", "databinding.VirusscannerScanningScreenBinding",
            "belrilio_show_more_screen", "app.databinding2.CoolerListBindingImpl",
            "belrilio_show_risk_detail_dialog", "app.databinding2.AppDetailBinding",
            "belrilio_white_list_screen", "databinding.WhitelistScreenBinding",
            "bigfile_cleaner_screen", "app.databinding2.BigFileScreenBinding",
            "bigfile_document_screen", "app.databinding2.BigfileDocumentScreenBindingImpl",
            "bigfile_list_audio_screen", "databinding.BigfileListAudioScreenBinding",
            "bigfile_list_photo_screen", "databinding.BigfileListPhotoScreenBinding",
            "bigfile_list_video_screen", "databinding.BigfileListVideoScreenBinding",
            "bigfile_other_screen", "app.databinding2.BigfileOtherScreenBindingImpl",
            "cache_memory_cleaning_screen", "app.databinding2.AppCacheCleaningBinding",
            "clipboardmanager_clipboard_manager_screen", "app.databinding2.CheckAllBinding",
            "clipboardmanager_detail_screen", "app.databinding2.ClipboardDetailBinding",
            "clipboardmanager_setting_screen", "app.databinding2.ClipboardSettingBinding",
            "common_fanpage_item", "app.databinding2.CommonFanpageItemBinding",
            "common_manage_overlay_permission_dialog", "app.databinding2.PermissionDialogBinding",
            "dialog_cancel_confirm", "app.databinding2.PermissionDialogBinding3",
            "cpucooler_result_screen", "databinding.CpucoolerResultScreenBinding",
            "cpucooler_scanning_screen", "databinding.CpucoolerScanningScreenBinding",
            "dialog_add_ignore_boost", "app.databinding2.ProgressToolbarBinding",
            "dialog_exit_app_screen", "app.databinding2.DialogExitAppScreenBinding",
            "dialog_exit_completed", "app.databinding2.AnimationItemBinding",
            "dialog_inapp_message", "app.databinding2.ConfirmDialogBinding",
            "dialog_language_setting", "app.databinding2.ImageChooserBinding",
            "dialog_memory_boost_ignore", "databinding.DialogMemoryBoostIgnoreBinding",
            "dialog_notification_settings", "app.databinding2.SettingsMoreBinding",
            "dialog_reminder_clean_calendar", "app.databinding2.CleanCalendarDialogBinding",
            "dialog_reminder_scan_calendar", "app.databinding2.TimePickerBinding2",
            "drarotor_app_setting_screen", "app.databinding2.DraroTorSettingsBinding",
            "drarotor_introduction_screen", "app.databinding2.UnlockScreenBinding",
            "drarotor_main_screen", "databinding.LocknotificationMainScreenBinding",
            "empty_fanpage_card", "app.databinding2.TextCardBindingImpl",
            "exit_feature_item", "app.databinding2.ExitFeatureItemBinding",
            "features_ads_holder_item", "app.databinding2.FeaturesAdsHolderItemBinding",
            "features_header_item", "app.databinding2.FeaturesHeaderItemBinding",
            "features_normal_item", "app.databinding2.FeaturesNormalItemBinding",
            "filescanner_scanning_screen", "app.databinding2.FileScannerBinding",
            "fingerprint_login_fragment", "app.databinding.UnlockStateBinding",
            "fragment_login", "app.databinding.FragmentLoginBinding",
            "header_select_all_layout", "app.databinding2.HeaderSelectAllLayoutBinding",
            "home_iap_sale", "app.databinding2.HomeSaleBinding",
            "iap_home_sale_layout", "app.databinding2.SuccessDialogBinding",
            "iap_suggestion_sale_layout", "app.databinding2.UpgradeCardBinding",
            "iap_upgrade_premium_layout", "app.databinding2.ConstraintRootBinding",
            "icon_image", "app.databinding2.IconImageBinding",
            "ignore_boost_item_layout", "app.databinding2.AppItemBinding2",
            "intro_view_holder_item", "app.databinding2.ContentItemBinding",
            "intruder_list_header_item", "app.databinding2.IntruderListHeaderItemBinding",
            "item_apk_list", "app.databinding2.ApkListItemBinding",
            "item_app_cache_cleaning", "app.databinding2.AppCleaningItemBinding",
            "item_app_list", "app.databinding2.ItemAppListBinding",
            "duplicate_loading_layout", "app.databinding2.DuplicateLoadingBinding",
            "duplicate_main_screen", "app.databinding2.SelectorListBinding",
            "duplicate_photo_detail_dialog", "app.databinding2.DuplicatePhotoDetailBinding",
            "junk_ignore_list_screen", "app.databinding2.JunkListBinding",
            "progress_clean_junk_screen", "app.databinding2.JunkCleaningBinding",
            "item_header_apk_list", "app.databinding2.ApkListHeaderBinding",
            "item_app_lock_layout", "app.databinding2.ItemAppLockLayoutBinding",
            "item_app_lock_notification_layout", "app.databinding2.AppDraroTorItemBinding",
            "item_auto_clean", "app.databinding2.AutoCleanItemBinding",
            "item_auto_scan", "app.databinding2.AutoScanSettingBinding",
            "item_base", "app.databinding2.RiskItemBinding",
            "item_clipboard", "app.databinding2.ClipboardItemBinding",
            "item_detail_intruder_layout", "app.databinding2.ItemDetailIntruderLayoutBinding",
            "item_draro_tor_layout", "app.databinding2.NotificationLockItemBinding",
            "item_lock_notification_header", "app.databinding2.LockNotificationHeaderBinding",
            "item_suggestion_action", "app.databinding2.CardActionBinding",
            "item_suggestion_rate", "app.databinding2.RateCardBinding",
            "item_suggestion_sale", "app.databinding2.SuggestionSaleBinding2",
            "item_virus_result_app", "app.databinding2.AppInstallItemBinding",
            "item_wifi_scanning_task", "app.databinding2.LoadingTaskBinding",
            "junk_detail_dialog", "app.databinding2.JunkItemBinding",
            "language_settings_item", "app.databinding2.CountryItemBinding",
            "main_features_screen", "app.databinding2.FeatureListBinding",
            "main_home_screen", "app.databinding2.FeatureGridBindingBase",
            "main_setting_screen", "app.databinding2.ActionBarListBinding",
            "memory_boost_app_item", "app.databinding2.AppItemBinding",
            "memorybooster_result_screen", "databinding.MemoryboosterResultScreenBinding",
            "memorybooster_scanning_screen", "databinding.MemoryboosterScanningScreenBinding",
            "power_dialog_mode_holder_item", "app.databinding2.LinearLayoutTextBinding",
            "power_mode_config_dialog", "app.databinding2.ModeDialogBinding",
            "power_mode_config_item", "app.databinding2.TitleSubtitleBinding",
            "power_mode_item", "app.databinding2.RadioItemBinding",
            "power_mode_list_page", "app.databinding2.ModeListBinding",
            "power_request_permissions_dialog", "app.databinding2.PermissionBinding",
            "power_save_auto_setup_screen", "app.databinding2.BatteryModeBinding",
            "power_save_schedule_setup_screen", "app.databinding2.SaveBatteryScheduleBinding",
            "power_save_screen", "app.databinding2.TabPagerBinding2",
            "power_saver_mode_select_dialog", "app.databinding2.ModeSelectDialogBinding",
            "power_switch_mode_page", "app.databinding2.AutoPowerBinding",
            "private_browser_add_bookmark_dialog", "app.databinding2.EditLinkDialogBinding",
            "private_browser_main_screen", "app.databinding2.BrowserBinding",
            "private_browser_webview_fragment", "app.databinding2.WebViewBinding",
            "resolve_done_screen", "app.databinding2.TotalSizeBinding",
            "send_us_feedback_dialog", "app.databinding2.FeedbackBinding",
            "setting_ads_holder_layout", "app.databinding2.NativeAdBinding",
            "setting_header_item", "app.databinding2.HeaderTextBinding",
            "setting_item", "app.databinding2.SwitchRowBinding3",
            "setting_language_item", "app.databinding2.LanguageItemBinding",
            "setting_more_dialog", "app.databinding2.SettingGroupBinding",
            "setting_none_des_item", "app.databinding2.SettingItemBinding2",
            "settings_upgrade_premium_holder", "app.databinding2.UpgradePremiumBinding",
            "suggestion_screen", "databinding.CpuCoolerBinding",
            "tallalia_result_screen", "app.databinding2.AutoCleanBinding",
            "tallalia_scanning_screen", "app.databinding2.TallaLiaBinding",
            "text_card", "app.databinding2.TextPanelBindingImpl",
            "wifiscanner_no_internet_screen", "databinding.WifiscannerNoInternetScreenBinding",
            "wifiscanner_not_safe_screen", "databinding.WifiscannerNotSafeScreenBinding",
            "wifiscanner_scanning_screen", "databinding.WifiscannerScanningScreenBinding",
            "wifiscanner_secure_screen", "databinding.WifiscannerSecureScreenBinding",
            // adui: the junk ignore row, the rate dialog/view/star and the clipboard notice
            "junk_ignore_item", "app.databinding2.JunkIgnoreItemBinding",
            "dialog_rate", "app.databinding2.RateDialogBinding",
            "item_rate", "app.databinding2.IconItemBinding2",
            "view_rate", "app.databinding2.RateDialogBinding2",
            "dialog_clipboard_notice", "app.databinding2.BatterySaverTipBinding",
            "iap_virus_upgrade_layout", "app.databinding2.VirusUpgradeBinding",
            "bigfile_video_item_layout", "app.databinding2.BigFileVideoItemBindingImpl",
    };

    private static final String R_LAYOUT = "com.eliteantivirus.booster.applock.R$layout";

    private final Map<String, String> classByLayout = new HashMap<>();
    private final Map<Integer, String> layoutById = new HashMap<>();

    public DataBinderMapperImpl() {
        for (int i = 0; i < BINDINGS.length; i += 2) {
            classByLayout.put(BINDINGS[i], BINDINGS[i + 1]);
        }
        try {
            Class<?> layouts = Class.forName(R_LAYOUT);
            for (String name : classByLayout.keySet()) {
                try {
                    layoutById.put(layouts.getField(name).getInt(null), name);
                } catch (NoSuchFieldException ignored) {
                    // a layout that the resources don't hold yet is never inflated
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = layoutById.get(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null && !("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        try {
            Class<?> type = Class.forName(classByLayout.get(name));
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 1 && params[0] == View.class) {
                    return (ViewDataBinding) constructor.newInstance(view);
                }
            }
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 2 && params[0] == Object.class && params[1] == View.class) {
                    return (ViewDataBinding) constructor.newInstance(component, view);
                }
            }
            throw new IllegalStateException("No view constructor in " + type.getName());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind layout " + name, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        for (Map.Entry<Integer, String> entry : layoutById.entrySet()) {
            if (entry.getValue().equals(name)) {
                return entry.getKey();
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
