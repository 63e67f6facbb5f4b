/*
 * Sends every given item's app to the scanner's hidden list in a single call.
 */
package app.virusscan

import n5.AppListItem

suspend fun collectPaths(viewModel: ScanViewModel, items: List<AppListItem>) {
    viewModel.scanner.hideVirusApps(items.map { it.app })
}
