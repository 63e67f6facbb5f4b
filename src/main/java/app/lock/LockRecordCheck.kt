/*
 * Decides, when a new top app is reported, whether to launch the lock screen and which lock state
 * to enter. Packages in exemptPackages and a repeat of the last package are ignored; otherwise the
 * package is recorded and the next state follows from the current state and whether the package
 * counts as locked.
 */
package app.lock

import app.usage.TopAppInfo
import com.example.applocker.db.DatabaseHelper

internal suspend fun LockManager2.LockRecordCheck(info: TopAppInfo) {
    //判断当前显示的包名与上次记录是否相同，如果相同
    //则不作任何处理
    var currentPkgName = info.pkgName
    if (exemptPackages.contains(currentPkgName)) {
        return
    }
    if (currentPackage == currentPkgName) {
        return
    }
    currentPackage = currentPkgName

    // A package accepted by isPackageExempt counts as locked without a database lookup, and states
    // 1 and 3 then move to 4 instead of 2.
    var dbLocked = if (isPackageExempt(currentPkgName)) true else DatabaseHelper.instance!!.lockedAppDao().isLocked(currentPkgName)
    //当前是否是免解锁的数据
    var fullLock = isPackageExempt(currentPkgName)
    //是否是临时解锁包名
    val tempUnlockIt = temporarilyUnlocked.contains(currentPkgName)
    // A temporarily unlocked package sets state 1 from any state and never shows the lock screen.
    if (tempUnlockIt) {
        changeState(1)
        return
    }
    when (state) {
        1 -> {
            when {
                dbLocked -> {
                    changeState(if (fullLock) 4 else 2)
                    launchLockScreen(info)
                }

                else -> {

                }
            }
        }
        2 -> {
            when {
                dbLocked -> {
                    if (tempUnlockIt || fullLock) {
                        return
                    }
                    launchLockScreen(info)
                }
                else -> {// 甲锁定;乙解锁
                    // Returning to this app itself keeps state 2.
                    if (currentPkgName != appContext.packageName) {
                        changeState(1)
                    }
                }
            }
        }
        3 -> {
            when {
                dbLocked -> {
                    changeState(if (fullLock) 4 else 2)
                    launchLockScreen(info)
                }

                else -> {//甲锁定;乙解锁
                    changeState(1)
                }
            }
        }
        4 -> {
            when {
                dbLocked -> {
                    if (dbLocked && !fullLock) {
                        changeState(2)
                        launchLockScreen(info)
                    }
                }

                else -> {//甲锁定;乙解锁
                    changeState(1)
                }
            }
        }
    }
}
