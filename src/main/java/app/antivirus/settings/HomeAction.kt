package app.antivirus.settings

/**
 * The features the home screen, the features grid, the exit dialog and the suggestions open.
 * HomeFragment.openFeature dispatches on the ordinal, so the order is fixed: 1 virus, 2 app
 * manager, 3 junk, 4 battery, 5 memory boost, 6 CPU cooler, 9 big files, 10 duplicate photos,
 * 13 app lock; the others have no home button.
 */
enum class HomeAction {
    NONE,
    VIRUS,
    APP_MANAGER,
    JUNK_CLEAN,
    BATTERY_INFO,
    MEMORY_BOOTS,
    CPU_COOLER,
    ADS,
    FILE_SCAN,
    CLEAN_BIGFILE,
    DUPLICATE_PHOTO,
    VPN_FREE,
    PRIVATE_BROWSER,
    APP_LOCK,
    WIFI_SECURITY,
    NOTIFICATION,
    MANAGER_CLIPBOARD,
    AUTO_SCAN,
    AUTO_CLEAN,
}
