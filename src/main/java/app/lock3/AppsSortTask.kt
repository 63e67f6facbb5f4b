package app.lock3

import app.cache.model.AppEntityItemRecycleView as AppEntityItem
import app.order.SortOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Recomputes the app manager's list from its four sources (apps, sort field, direction, filter):
 * apps whose name contains the filter, ordered by the field, reversed for [SortOrder.DESC].
 */
class AppsSortTask(private val viewModel: AppsViewModel) : suspend (Any?, Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(apps: Any?, field: Any?, direction: Any?, filter: Any?): Any? {
        val items = apps as List<AppEntityItem>? ?: return emptyList<AppEntityItem>()
        val query = (filter as String?)?.trim().orEmpty()
        return withContext(Dispatchers.Default) {
            val shown = if (query.isEmpty()) items else items.filter { it.appEntity.name.contains(query, ignoreCase = true) }
            val sorted = when (field as SortField?) {
                SortField.NAME -> shown.sortedBy { it.appEntity.name.lowercase() }
                SortField.DATE -> shown.sortedBy { it.appEntity.installTime }
                else -> shown.sortedBy { it.appEntity.size + it.appEntity.cacheSize }
            }
            if (direction == SortOrder.DESC) sorted.asReversed() else sorted
        }
    }
}
