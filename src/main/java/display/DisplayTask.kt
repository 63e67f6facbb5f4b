package display

import android.app.Activity

/** The auto-dismiss timer's job: the display showing a message in [activity]. */
class DisplayTask(@JvmField val display: MessageDisplay, @JvmField val activity: Activity)
