package interstitial

import android.content.Context
import android.widget.TextView

/**
 * The close label of an in-house ad that counts down before it can be tapped: [closeText] shows
 * the seconds left and becomes the close action when [closeEnabled].
 */
interface CloseCountdown {
    val context: Context
    val closeText: TextView
    var closeEnabled: Boolean
}
