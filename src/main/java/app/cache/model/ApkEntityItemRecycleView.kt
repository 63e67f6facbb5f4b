/*
 * Row model for an APK list that carries header, installed and checked flags.
 */
package app.cache.model

import model.ApkEntity

data class ApkEntityItemRecycleView(
    val apkEntity: ApkEntity?,
    val isInstalled: Boolean,
    val isHeader: Boolean,
    val checked: Boolean
) : ListItem()
