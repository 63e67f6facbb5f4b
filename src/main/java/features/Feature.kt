package features

/** The app's features as the suggestion screens name them in analytics (see getSectionById). */
enum class Feature {
    BelriLio,
    AppManager,
    TallaLia,
    BatteryManager,
    DeepCleaner,
    CpuCooler,
    WifiManager,
    DraroTorManager,
    BigFileCleaner,
    PriveLioCleaner,
    ScanScheduler,
    CleanScheduler,
    AppLock,
    MidaFen,
    FileScanner,
    ClipboardManager,
}
