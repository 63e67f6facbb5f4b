package lr

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** CoroutinesRoom.execute under its R8 name: runs a DAO write off the main thread, on the transaction executor. */
object RoomExecutor {
    @JvmStatic
    suspend fun <R> execute(database: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(database, true, callable)
}
