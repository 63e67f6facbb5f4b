package app.model

import app.lock.AppInfo
import model.IntruderPhoto

/** An intruder selfie: the app whose unlock failed, the photo and when it was taken. */
data class IntruderItem(val app: AppInfo, val photo: IntruderPhoto, val time: Long) {
    /** From an installed app's details, as the intruder list maps its records. */
    constructor(app: AppEntity, photo: IntruderPhoto, time: Long) :
        this(AppInfo(app.name, app.packageName).apply {
            installTime = app.installTime
            versionName = app.versionName
        }, photo, time)
}
