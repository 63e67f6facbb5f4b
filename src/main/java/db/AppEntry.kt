package db

import model.AppEntity

/** A white-listed app of the virus scan, as the white-list screen's rows carry it. */
data class AppEntry(val app: AppEntity, val isChecked: Boolean = false)
