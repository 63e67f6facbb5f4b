package app.util3

import app.data.entity.ActionRecordEntity
import java.util.concurrent.Callable

/**
 * Stores a suggestion's record in suggestion_table: kind 1 updates the existing row of its id,
 * kind 0 inserts it (replacing any row of the same id).
 */
class JunkCleanState(
    private val dao: SuggestionDatabase,
    private val entity: ActionRecordEntity,
    private val kind: Int,
) : Callable<Unit> {
    override fun call() {
        if (kind == 1) {
            dao.updateAdapter.handle(entity)
        } else {
            dao.insertionAdapter.insert(entity)
        }
    }
}
