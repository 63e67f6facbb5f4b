package lr

import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Runs one DAO write of [db] on Room's transaction executor and returns its result. */
suspend fun <R> runTask(db: RoomDatabase, task: Callable<R>): R = RoomExecutor.execute(db, task)
