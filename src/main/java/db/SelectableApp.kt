package db

import model.AppEntity

/** An app in a pick list, with whether it is selected. */
data class SelectableApp(val app: AppEntity, val selected: Boolean)
