/*
 * Turns a raw list into AppLockInfo rows, dropping any item whose package name matches the owner
 * context's own package. Kind 0 reads AppInfo items and marks every row unlocked; any other kind
 * reads LockItem items and takes the lock state from each one.
 */
package app.applock.resolving

import android.text.TextUtils
import app.lock.AppInfo
import app.lock.LockItem
import app.lock.AppInfo as AppEntity
import model.AppLockInfo

class ResolvingListMapper(
    private val owner: AppState,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Elements of the wrong type throw ClassCastException. Example: three items where one has this
     * app's package name give two rows; a null or empty description gives hasDescription false.
     */
    override fun invoke(input: Any?): Any {
        val list = input as List<*>
        return when (kind) {
            0 -> {
                list.filter { (it as AppInfo).packageName != owner.context.packageName }.map {
                    val item = it as AppInfo
                    val entity = AppEntity(item.name, item.packageName, item.lockTime, item.description)
                    val hasDescription = !TextUtils.isEmpty(item.description)
                    AppLockInfo(entity, hasDescription, false)
                }
            }
            else -> {
                list.filter { (it as LockItem).appInfo.packageName != owner.context.packageName }.map {
                    val item = it as LockItem
                    val entity = AppEntity(
                        item.appInfo.name,
                        item.appInfo.packageName,
                        item.appInfo.lockTime,
                        item.appInfo.description,
                    )
                    val hasDescription = !TextUtils.isEmpty(item.appInfo.description)
                    AppLockInfo(entity, hasDescription, item.isLocked)
                }
            }
        }
    }
}
