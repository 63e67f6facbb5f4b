package app.model

import app.lock.AppInfo
import model.IntruderPhoto

/** An intruder selfie: the app whose unlock failed, the photo and when it was taken. */
data class IntruderItem(val app: AppInfo, val photo: IntruderPhoto, val time: Long)
