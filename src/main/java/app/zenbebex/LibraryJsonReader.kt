package app.zenbebex

import kotlinx.coroutines.CoroutineScope

/**
 * The ad-folder list shipped in the app's assets: {"library": {name: {"1": [paths]}}}, each path
 * relative to the storage root.
 */
class LibraryJsonReader(private val scanner: JunkScanner) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String =
        scanner.context.assets.open(ASSET).bufferedReader().use { it.readText() }

    companion object {
        const val ASSET = "ad_library.json"
    }
}
