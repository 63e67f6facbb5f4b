package appstate

import model.AppEntity

/** An app of the cache list and how far its cache cleaning got. */
data class AppStateEntity(val appEntity: AppEntity, var state: CleanState = CleanState.IDLE)
