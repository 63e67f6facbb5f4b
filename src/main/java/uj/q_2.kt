package uj

import android.database.Cursor
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * R8-merged statics: m gives the owner's lifecycleScope, whose e launches a block once the owner
 * is started; u is Room's DBUtil.query.
 */
class q_2 private constructor(private val scope: LifecycleCoroutineScope) : CoroutineScope by scope {
    fun e(block: suspend CoroutineScope.() -> Unit): Job = scope.launchWhenStarted(block)

    @JvmName("eFunction")
    @Suppress("UNCHECKED_CAST")
    fun e(block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>): Job =
        e(block as suspend CoroutineScope.() -> Unit)

    companion object {
        @JvmStatic
        fun m(owner: LifecycleOwner): q_2 = q_2(owner.lifecycleScope)

        @JvmStatic
        fun u(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
            query(db, query, maybeCopy, null)
    }
}
