package app.util3

import app.data.entity.ActionRecordEntity
import f2.h0_2
import java.util.concurrent.Callable

/**
 * A read of suggestion_table. Kind 1: the first row as an [ActionRecordEntity], or null when
 * there is none; the query is released afterwards.
 */
class SuggestionQuery(
    private val dao: SuggestionDatabase,
    private val query: h0_2,
    private val kind: Int,
) : Callable<ActionRecordEntity?> {
    override fun call(): ActionRecordEntity? {
        val cursor = dao.db.query(query)
        try {
            return if (cursor.moveToFirst()) storage.EventDao.row(cursor) else null
        } finally {
            cursor.close()
            query.release()
        }
    }
}
