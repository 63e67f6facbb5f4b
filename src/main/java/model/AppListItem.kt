package model

/** An installed app with its details, as the app scan lists it. */
data class AppListItem(val entity: AppEntity, val info: AppDetailInfo)
