package app.cache.model

/** A row of the app manager's list: an installed app ([AppEntityItemRecycleView]) or another row kind. */
abstract class AppListItem
