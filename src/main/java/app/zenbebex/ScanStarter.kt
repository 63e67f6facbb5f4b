package app.zenbebex

import kotlinx.coroutines.CoroutineScope

/** The scan that startScan launches: every category, ad folders included. */
class ScanStarter(private val scanner: JunkScanner) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scanner.loadCacheResults(scope)
}
