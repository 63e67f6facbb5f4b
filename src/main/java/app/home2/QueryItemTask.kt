package app.home2

import batterysaver.model.IgnoreBatterySaverModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Takes one app off the battery saver's ignore list (the ignore list row's remove tap), in the
 * view model's scope. [completion] is the compiled lambda's continuation slot and is not used.
 */
class QueryItemTask(
    private val viewModel: ItemListViewModel,
    private val model: IgnoreBatterySaverModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.remove(model)
    }
}
