/*
 * Downloads the icon at iconUrl, decodes it sampled against a 42dp target, and saves it in the
 * bookmark icon directory as host.extension, with the host taken from pageUrl. If the save returns
 * non-null and resultHolder holds an item, that item's bookmark is copied with the new path and
 * passed to updateBookmarkFavicon. Any exception is swallowed.
 */
package app.bookmark.viewmodel

import android.graphics.Bitmap
import app.midafen.MidaFenBookmarkViewItem
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.net.URL
import kotlin.jvm.internal.Ref
import app.data.entity.MidaFenBookmarkEntity as Request
import app.text.StringSearch
import app.features.CompressConfig
import util.IconType
import app.features.Prefs

suspend fun fetchFavicon(
    iconUrl: String,
    viewModel: BrowserViewModel,
    pageUrl: String,
    resultHolder: Ref.ObjectRef<MidaFenBookmarkViewItem?>
) {
    var stream: InputStream? = null
    try {
        stream = URL(iconUrl).openStream()
        if (stream == null) return
        val rawBytes = stream.readBytes()

        val size = Prefs.getImageSize(ByteArrayInputStream(rawBytes))
        val dp42 = Prefs.dpToPx(viewModel.getApplication<android.app.Application>(), 42.0f)
        val bitmap: Bitmap = Prefs.decodeSampled(
            ByteArrayInputStream(rawBytes),
            size[0],
            size[1],
            dp42.toInt()
        ) ?: return

        val ext = iconUrl.substring(StringSearch.indexOfFrom(iconUrl, ".", 6))
        // Only an extension exactly equal to "png" selects PNG; any other text, including "PNG",
        // is saved as JPEG.
        val compressConfig = if (ext == "png") {
            CompressConfig(Bitmap.CompressFormat.PNG)
        } else {
            CompressConfig(Bitmap.CompressFormat.JPEG)
        }
        val iconDir = Prefs.getIconDir(IconType.BOOKMARK_ICON)
        val host = URL(pageUrl).host
        // Host and extension both come from URLs, so a name containing a slash, a backslash, the
        // platform separator or NUL, or one that is empty, "." or "..", is rejected; the bitmap is
        // recycled before returning.
        if (!isPlainFileName("$host.$ext")) {
            bitmap.recycle()
            return
        }
        val filePath = String.format("%s%s%s.%s", iconDir, File.separator, host, ext)
        val saved = Prefs.saveBitmap(bitmap, compressConfig, filePath)

        if (saved != null) {
            val item = resultHolder.element
            if (item != null) {
                val request = item.bookmarkItem.copy(faviconPath = filePath)
                viewModel.updateBookmarkFavicon(request)
            }
        }
        bitmap.recycle()
    } catch (e: Exception) {
        // Silently ignore
    } finally {
        stream?.close()
        // The finally block runs after success, an early return or a caught exception, so
        // pendingUrl is cleared in each case.
        viewModel.pendingUrl = ""
    }
}

private fun isPlainFileName(name: String): Boolean =
    name.isNotEmpty() && name != "." && name != ".." &&
        name.indexOf('/') < 0 && name.indexOf('\\') < 0 &&
        name.indexOf(File.separatorChar) < 0 && name.indexOf('\u0000') < 0
