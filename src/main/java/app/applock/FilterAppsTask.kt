/*
 * Moves the package-to-item conversion onto Dispatchers.Default. packageNames must be non-null, or
 * invoke throws NullPointerException.
 */
package app.applock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterAppsTask(private val owner: AppLockViewModel, private val packageNames: List<String>?) {

    suspend operator fun invoke() {
            val names = packageNames!!
            withContext(Dispatchers.Default) {
                ConvertPackagesTask(owner, names).invoke()
            }

    }
}
