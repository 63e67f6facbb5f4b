package app.function

import app.lock.FunctionInfo
import com.example.applocker.db.DatabaseHelper

/** The locked functions of this app, in func_lock_table. */
object FunctionLockRepository {
    /** Locks the function; its name is the full one, this app's package name first. */
    suspend fun update(info: FunctionInfo) {
        DatabaseHelper.instance!!.lockedFunctionDao().lock(info.funcName)
    }
}
