package iaptypes

/**
 * Where the IAP screen was opened from (START_POINT_IAP_KEY). Closing it from Home or Settings
 * just closes it; from the intro or the splash it also runs the caller's close callback.
 */
enum class StartPoint { Home, Intro, Settings, Splash }
