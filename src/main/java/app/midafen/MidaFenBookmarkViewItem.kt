/*
 * Wraps a stored bookmark entity with a default flag, a deleting flag and an icon drawable
 * resource.
 */
package app.midafen

import app.data.entity.MidaFenBookmarkEntity as Request
import com.eliteantivirus.booster.applock.R

data class MidaFenBookmarkViewItem(
    val bookmarkItem: Request,
    val isDefault: Boolean = false,
    val faviconRes: Int = R.drawable.private_browser_default_bookmark_icon,
    val isDeleting: Boolean = false
)
