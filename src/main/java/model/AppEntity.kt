package model

import android.graphics.drawable.Drawable
import java.io.Serializable

/**
 * An installed app's row in the cleaner, booster and app lists: label, package, sizes (bytes), version,
 * install time (ms) and the APK path. Equality follows these fields, not the icon.
 */
data class AppEntity(
    val name: String,
    @JvmField val packageName: String,
    val size: Long = 0L,
    val versionName: String = "",
    val cacheSize: Long = 0L,
    val installTime: Long = 0L,
    val path: String = "",
) : Serializable {
    @Transient
    var icon: Drawable? = null
    var updateTime = 0L
    var isSystem = false

    /** The app's icon as a Glide model (PackageIcons' package-icon URL). */
    val iconUrl: String get() = app.icons.PackageIcons.iconUrl(packageName)

    val version: String get() = versionName

    /** The label, under the name the virus scan's result rows read it by. */
    val appName: String get() = name

    /** The size scans' form: code size and icon, cache size, install time, version. */
    constructor(
        name: String, packageName: String, size: Long, icon: Drawable?,
        cacheSize: Long, installTime: Long, versionName: String,
    ) : this(name, packageName, size, versionName, cacheSize, installTime) {
        this.icon = icon
    }

    /** The notification lists' form: install time, version, update time, icon and the system flag. */
    constructor(
        name: String, packageName: String, installTime: Long, versionName: String,
        updateTime: Long, icon: Drawable?, isSystem: Boolean,
    ) : this(name, packageName, 0L, versionName, 0L, installTime) {
        this.icon = icon
        this.updateTime = updateTime
        this.isSystem = isSystem
    }
}
