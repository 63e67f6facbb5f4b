package n5

import model.AppEntity

/** One scanned app in the virus scan's lists. */
data class AppListItem(val app: AppEntity)
