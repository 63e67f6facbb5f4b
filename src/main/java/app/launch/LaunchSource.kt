package app.launch

/**
 * How the app was opened, as the splash screen decides from the stored open counts: the very first
 * open, the open after it, or the first open of a new day. Other opens have no source.
 */
enum class LaunchSource {
    FirstOpenApp,
    AfterFirstOpenApp,
    FirstOpenAppInDay,
}
