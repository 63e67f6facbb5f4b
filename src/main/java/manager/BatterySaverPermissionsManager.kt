package manager

/** The battery saver result screen's permission host (ScreenBridge kind 1). */
typealias BatterySaverPermissionsManager = app.applock.ui.ScreenBridge
