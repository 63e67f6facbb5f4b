package dbexec

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Runs Room queries from coroutines, through Room's CoroutinesRoom. */
object CoroutineQueries {
    /** A read, cancellable through [signal]. */
    suspend fun <R> query(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    /** A write, run in a transaction. */
    suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)
}
