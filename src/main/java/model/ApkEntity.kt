package model

import android.graphics.drawable.Drawable
import java.io.File

/**
 * An APK file found on the device: its package, path, icon, size text, version and whether that
 * package is installed.
 */
data class ApkEntity(
    val packageName: String,
    val path: String,
    val icon: Drawable?,
    val sizeText: String,
    val versionName: String,
    var isInstalled: Boolean,
) {
    /** The row title: the file's name. */
    val name: String get() = File(path).name

    /** The row subtitle: version and size. */
    val description: String get() = listOf(versionName, sizeText).filter { it.isNotEmpty() }.joinToString(" · ")
}
