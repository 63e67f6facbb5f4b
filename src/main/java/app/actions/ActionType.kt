package app.actions

/** What an in-app message's action button opens; [from] reads the message's stored type number. */
enum class ActionType {
    SCAN_VIRUS,
    CLEANER_SCHEDULER,
    WIFI_BOOSTER,
    NOTIFICATION_LOCK,
    CLEAN_CLUTTER,
    VIDEO_COMPRESSOR,
    VIDEO_SPLIT,
    DUPLICATE_ALERT,
    CLIPBOARD_MANAGER,
    BATTERY_SAVE_PRO,
    AUTO_SCANNER,
    AUTO_CLEANER,
    APP_INSTALL;

    companion object {
        /** The type stored under [type]; an unknown number opens the virus scan. */
        @JvmStatic
        fun from(type: Int): ActionType = entries.getOrElse(type) { SCAN_VIRUS }
    }
}
