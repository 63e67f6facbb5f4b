/*
 * Pairs an app's lock info with its checked state, a header flag and a mutable check type.
 */
package applock.items

import model.AppLockInfo
import db.CheckState

data class AppLockViewItem(
    val appLockItem: AppLockInfo,
    val checked: Boolean,
    val isHeader: Boolean = false,
    var checkType: CheckState = CheckState.NO_CHECK
)
