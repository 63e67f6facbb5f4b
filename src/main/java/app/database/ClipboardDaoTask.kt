package app.database

import androidx.room.util.appendPlaceholders
import java.util.concurrent.Callable

/**
 * A write on clipboard_table, run in the caller's transaction: kind 1 deletes the clips whose ids
 * are in the list arg, kind 2 the clip whose id is arg.
 */
class ClipboardDaoTask(
    @JvmField val dao: ClipboardDao,
    @JvmField val arg: Any?,
    @JvmField val kind: Int,
) : Callable<Unit> {
    override fun call() {
        val ids = if (kind == 2) listOf(arg as Int) else (arg as List<*>).map { it as Int }
        val sql = StringBuilder("DELETE FROM clipboard_table where id in (")
        appendPlaceholders(sql, ids.size)
        sql.append(")")
        val statement = dao.database.compileStatement(sql.toString())
        ids.forEachIndexed { i, id -> statement.bindLong(i + 1, id.toLong()) }
        statement.executeUpdateDelete()
    }
}
