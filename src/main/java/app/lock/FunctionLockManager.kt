package app.lock

import android.content.Context
import app.lock3.ScreenEventObserver
import com.example.applocker.db.DatabaseHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.withContext

/**
 * Locks in-app functions, whose names are prefixed with [PREFIX_MY_FUNCTION].
 */
object FunctionLockManager {
    val scope = MainScope()
    lateinit var appContext: Context
    lateinit var PREFIX_MY_FUNCTION: String

    /** Set by [lockFunction] when the requested function is locked */
    var pendingFeature : Pair<FunctionInfo, () -> Unit>? = null
    var pendingCallback: (() -> Unit)? = null

    val tag = FunctionLockManager::class.java.name

    val firstFilter = ScreenEventObserver(
        15
    )
    val secondFilter = ScreenEventObserver(
        16
    )
    val thirdFilter = ScreenEventObserver(
        17
    )
    val fourthFilter = ScreenEventObserver(
        18
    )

    /**
     * PREFIX_MY_FUNCTION is lateinit, so calling this before it is set throws.
     */
    fun startsWithPrefix(pkgName: String) = pkgName.startsWith(PREFIX_MY_FUNCTION)

    /**
     * Starts following the lock screen: pattern and password entries, the screen state and login
     * results are checked against the pending function request by the four filters.
     */
    suspend fun refresh() = withContext(Dispatchers.Main) {
        ScreenObservers.patternEvents.f(firstFilter)
        ScreenObservers.passwordChangeEvents.f(secondFilter)
        ScreenObservers.screenState.f(thirdFilter)
        ScreenObservers.loginResultEvents.f(fourthFilter)
    }

    /**
     * Request lock for an internal destination.
     */
    suspend fun lockFunction(funcInfo: FunctionInfo, callback: () -> Unit) {
        // For funcName "x", the lookup key is PREFIX_MY_FUNCTION followed by ".x".
        val absName = "$PREFIX_MY_FUNCTION.${funcInfo.funcName}"
        val func = FunctionInfo(absName)
        // Throws if DatabaseHelper.instance is still null.
        val isLocked = DatabaseHelper.instance!!.lockedFunctionDao().isFunctionLocked(absName)
        if (isLocked) {
            // The callback is not run here; it is kept with the function in pendingFeature.
            pendingFeature = Pair(func, callback)
            ScreenObservers.requestLock(func.funcName, "")
        } else {
            callback.invoke()
        }
    }
}
