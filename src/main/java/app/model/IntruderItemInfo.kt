package app.model

import app.lock.AppInfo

/** The app whose unlock failed, as the intruder list's diff reads it. */
val IntruderItem.intruderInfo: AppInfo get() = app
