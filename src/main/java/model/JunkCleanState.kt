package model

/** The locked-notification summary's row under the name the notification handler uses. */
typealias JunkCleanState = AppInfo
