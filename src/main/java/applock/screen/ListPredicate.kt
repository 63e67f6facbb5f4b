/*
 * Packs many unrelated one-argument functions into one callable class, with the branch chosen by
 * the kind fixed at construction. Each branch casts the untyped input to the type it expects, so a
 * caller must pair a kind with matching input or a ClassCastException follows. Side-effect
 * branches return Unit: they write a preference, zero a config fetch interval, or replace the job
 * held in LockManager2.stateFlow.
 */
package applock.screen

import applock.AppLockEntity
import db.IgnoreEntry
import db.IgnoreItem
import db.MaliciousAppItem
import db.QueueEntry
import extensions.putBooleanPref
import kotlinx.coroutines.launch
import app.lock.AppInfo
import app.lock.LockItem
import app.lock.LockManager2
import app.lock.RefreshTask
import app.lock.WarmupTask
import model.AlbumItem
import model.RiskLevel
import app.features.Prefs
import remoteconfig.RemoteConfigSettingsBuilder
import netcheck.WifiSnapshot

class ListPredicate(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> ((input as AlbumItem).type.toInt() == 20)
            // Clamps to 0..100, so -5 gives 0 and 130 gives 100.
            1 -> (input as Int).coerceIn(0, 100)
            2 -> (input as List<*>).isEmpty()
            3 -> (input as List<IgnoreItem>).all { it.ignored }
            4 -> (input as Set<*>).isNotEmpty()
            5 -> (input as List<MaliciousAppItem>).filter { it.level == RiskLevel.VIRUS }.size
            // An entry whose items is null adds 0 to the sum.
            6 -> (input as List<MaliciousAppItem>).filter { it.level == RiskLevel.RISK }.sumOf { it.items?.size ?: 0 }
            7 -> (input as List<QueueEntry>).count { !(it.isHeader) && it.isChecked }
            // Counts the same non-header rows as kind 7, whether checked or not.
            8 -> (input as List<QueueEntry>).count { !(it.isHeader) }
            9 -> (input as List<*>).isEmpty()
            10 -> (input as List<IgnoreEntry>).all { it.ignored }
            11 -> (input as Set<*>).isNotEmpty()
            12 -> ((input as AlbumItem).type.toInt() == 20)
            // A null snapshot, info or SSID each yields an empty string.
            13 -> (input as WifiSnapshot?)?.info?.getSSID() ?: ""
            14 -> (input as List<*>).isNotEmpty()
            15 -> ((input as AlbumItem).type.toInt() == 20)
            16 -> {
                (input as RemoteConfigSettingsBuilder).fetchIntervalSeconds = 0L
                Unit
            }
            17 -> {
                (input as Boolean?)?.let { Prefs.sharedPreferences.putBooleanPref("ENABLE_IAP_FLOW1", it) }
                Unit
            }
            // Every entity maps to a locked item of its package, with no name yet and its id as text.
            18 -> (input as List<AppLockEntity>).map { appLocked ->
                LockItem(
                    AppInfo("", appLocked.packageName, description = appLocked.id.toString()),
                    true
                )
            }
            19 -> {
                input as List<*>
                // The old job is cancelled before the new one is stored, so only the latest launch
                // is kept; the list input is cast but not read.
                LockManager2.stateFlow?.cancel(null)
                LockManager2.stateFlow = LockManager2.ioDispatcher.launch { WarmupTask() }
                Unit
            }
            else -> {
                input as List<*>
                LockManager2.stateFlow?.cancel(null)
                LockManager2.stateFlow = LockManager2.ioDispatcher.launch { RefreshTask() }
                Unit
            }
        }
    }
}
