package uj

import android.app.Activity
import android.database.Cursor
import app.looping.AdsLoader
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
 * is started; u is Room's DBUtil.query; A shows an interstitial, then runs the next step.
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

        /**
         * Shows an interstitial of [placement] over [activity] (AdsLoader decides whether one is
         * shown) and runs [onDone] when it closes, or at once. [force] and [mask] are unused.
         */
        @JvmStatic
        fun A(activity: Activity, placement: String, force: Boolean, onDone: () -> Unit, mask: Int) {
            AdsLoader.showAd(activity, onDone, {})
        }

        @JvmStatic
        fun u(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
            query(db, query, maybeCopy, null)
    }
}
