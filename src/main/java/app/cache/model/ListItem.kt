package app.cache.model

/** A row of the APK list: an APK file or its section header ([ApkEntityItemRecycleView]), or the ad row ([AdItem]). */
sealed class ListItem

/** The ad row of the APK list. */
object AdItem : ListItem()
