/*
 * Polls the monitor's top app every 500 ms without end: a changed app is stored and passed on,
 * while an unchanged one is checked for a lock.
 */
package app.lock

import app.scheduling.TopAppMonitor
import app.usage.TopAppInfo
import kotlinx.coroutines.delay

class AppInfoPollLoop(val owner: TopAppMonitor) {
    suspend fun run() {
        while(true) {
            delay(500)

            val appInfo = owner.topAppQuery() as TopAppInfo
            if (owner.lastAppInfo != appInfo) {
                owner.lastAppInfo = appInfo
                owner.topAppLiveData.k(appInfo)
            }else {
                LockManager2.checkAppLock(appInfo)
            }
        }
    }
}
