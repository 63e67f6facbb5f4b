package item

import android.content.pm.ApplicationInfo
import app.data.entity.DraroTorEntity

/** A hidden notification ([notification]) or, for a group row, null, with the app it came from. */
data class NotificationAppItem(val info: ApplicationInfo, val notification: DraroTorEntity?)
