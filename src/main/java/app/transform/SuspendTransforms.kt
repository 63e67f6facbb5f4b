/*
 * Merges a pair of values from combined flows into one result, picking the transform by the
 * integer kind given at construction. Each call casts both arguments to the types that kind
 * expects and returns a pair, a state, a boolean, a list or Unit. Kinds 0 and 19 emit into the
 * collector passed as the first argument instead of returning data. The companion object reads and
 * writes package-name rows through a DAO from a database singleton, which must exist before any of
 * its functions run.
 */
package app.transform

import analytics.Analytics
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.emptyPreferences
import androidx.fragment.app.b0_2
import applock.items.AppLockViewItem
import applock.items.LockViewItemWrapper
import applock.items.PlaceholderItem
import model.AlbumItem
import model.AppEntity
import apps.AppItemWithCache
import billing.products.BillingState
import billing.products.LoadState
import billing.products.PurchaseRequest as ProductInfo
import billing.products.PurchaseRequest
import cards.CardItem
import cards.CardPlaceholder
import cards.TileItem
import cards.TilePlaceholder
import db.HeaderItem
import db.MaliciousAppItem
import db.SelectableApp
import db.SelectableCachedApp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import permissions.PackageWithPermissions
import scan.ScanState

/**
 * Suspend transforms that merge two flow values into one result; [kind] selects the transform.
 */
class SuspendTransforms(val kind: Int) : suspend (Any?, Any?) -> Any? {
    /** The form the scans build it with; [completion] is not used. */
    constructor(kind: Int, completion: kotlin.coroutines.Continuation<*>?) : this(kind)


    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        // Arguments of the wrong type for the kind throw ClassCastException.
        return when (kind) {
            0 -> {
                val collector = first as FlowCollector<Any>
                val signals = second as Array<Signal>
                // Emit the first signal that is not the empty one, or the empty one if none is set.
                collector.emit(signals.firstOrNull { it != NoSignal } ?: NoSignal)
                Unit
            }
            1 -> Pair(first as List<*>?, second as BillingState?)
            2 -> Pair(first as AppCompatActivity?, second as PurchaseRequest?)
            3 -> {
                val state = first as LoadState?
                val products = second as List<ProductInfo>?
                if (state == null) {
                    Pair(LoadState.Loading, null)
                } else {
                    // Picks the first product whose details are set; the pair's second value is
                    // null when none has details.
                    Pair(state, products?.firstOrNull { it.details != null })
                }
            }
            4 -> {
                val state = first as LoadState?
                val loaded = second as Pair<*, *>?
                val products = loaded?.first as List<*>?
                val product = loaded?.second as ProductInfo?
                if (state == null) {
                    LoadState.Loading
                } else {
                    // Ordinals 0 and 2 pass through unchanged and ordinal 1 is refined by the
                    // loaded data; any other ordinal throws.
                    when (state.ordinal) {
                        0, 2 -> state
                        1 -> when {
                            // A missing product list means loading is still under way, while a
                            // list with no chosen product counts as an error.
                            products == null -> LoadState.Loading
                            product == null -> LoadState.Error
                            else -> LoadState.Success
                        }
                        else -> throw b0_2(10)
                    }
                }
            }
            5 -> {
                val state = first as LoadState?
                val products = second as List<*>?
                if (state == null || products == null) LoadState.Loading else state
            }
            6 -> {
                val items = first as List<*>?
                if ((second as Boolean?) == false) {
                    if (items != null && items.isNotEmpty()) {
                        Analytics.logEvent("app_locker_show_list_success", null)
                    }
                }
                Unit
            }
            7, 8 -> {
                val items = first as List<AppLockViewItem>?
                val flag = second as Boolean?
                if (items == null) return emptyList<Any>()
                val list: MutableList<Any> = items.map { LockViewItemWrapper(it) }.toMutableList()
                if (flag == false) {
                    // With 6 wrappers the placeholder goes in at index 3, becoming the fourth of 7
                    // entries; with 4 or fewer it is appended, so 4 wrappers put it at index 4.
                    if (list.size > 4) {
                        list.add(3, PlaceholderItem)
                    } else {
                        list.add(PlaceholderItem)
                    }
                }
                list
            }
            9 -> {
                // True only when the first value is not true and the list has entries; a null
                // first value counts as not true.
                val list = second as List<*>?
                (first as Boolean?) != true && list != null && list.isNotEmpty()
            }
            10 -> {
                val items = first as List<CardItem>?
                val flag = second as Boolean?
                val list: MutableList<Any> = items?.map<CardItem, Any> { it }?.toMutableList() ?: ArrayList()
                if (flag == false) {
                    // With 5 cards the placeholder goes in at index 2, so it becomes the third of
                    // 6; with 3 or fewer it is appended last.
                    if (list.size > 3) {
                        list.add(2, CardPlaceholder)
                    } else {
                        list.add(CardPlaceholder)
                    }
                }
                list
            }
            11 -> {
                val items = first as List<TileItem>?
                val flag = second as Boolean?
                val list: MutableList<Any> = items?.map<TileItem, Any> { it }?.toMutableList() ?: ArrayList()
                if (flag == false) {
                    if (list.size > 3) {
                        list.add(2, TilePlaceholder)
                    } else {
                        list.add(TilePlaceholder)
                    }
                }
                list
            }
            12 -> {
                val results = first as List<*>?
                val progress = second as Int?
                if (progress == null || progress < 100) return ScanState.Loading
                delay(800L)
                if (results != null && results.isNotEmpty()) ScanState.Result else ScanState.Empty
            }
            13, 17, 18 -> {
                val albums = first as List<AlbumItem>?
                val flag = second as Boolean?
                // Items of type 20 are left out when the flag is set.
                albums?.filter { !(it.type == 20 && flag == true) } ?: emptyList<Any>()
            }
            14 -> {
                val apps = first as List<AppEntity>?
                val selected = second as Set<*>?
                if (apps == null || selected == null) return emptyList<Any>()
                apps.map { SelectableApp(it, selected.contains(it.packageName)) }
            }
            15 -> {
                val items = first as List<MaliciousAppItem>?
                val flag = second as Boolean?
                val list: MutableList<Any> = items?.map<MaliciousAppItem, Any> { it }?.toMutableList() ?: ArrayList()
                // The header is added only when the flag is exactly false and there is at least
                // one item, so an empty list never shows a header alone.
                if (flag == false && list.isNotEmpty()) {
                    list.add(0, HeaderItem)
                }
                list
            }
            16 -> {
                val apps = first as List<AppItemWithCache>?
                val selected = second as Set<*>?
                if (apps == null || selected == null) return emptyList<Any>()
                // Selection is matched on the package name of the wrapped app, not on the wrapper
                // itself.
                apps.map { SelectableCachedApp(it, selected.contains(it.app.packageName)) }
            }
            19 -> {
                val collector = first as FlowCollector<Any>
                Log.e("FirebaseSessionsRepo", "Error reading stored session data.", second as Throwable?)
                // The throwable is logged and an empty preferences object is emitted in its place,
                // so downstream collectors receive a value.
                collector.emit(emptyPreferences())
                Unit
            }
            else -> {
                // Every kind not matched above lands here, and the casts are to non-null types, so
                // null arguments throw.
                val packages = first as List<PackageWithPermissions>
                val excluded = second as List<*>
                packages.filter { !excluded.contains(it.packageName) }
            }
        }
    }

    /** The booster's ignore list (memory_boost_ignore_table), which its screens add to and remove from. */
    companion object {
        /**
         * The getter runs on each access, and the not-null assertion throws if the database
         * singleton has not been set up.
         */
        private val dao get() = com.example.antivirus.applock.clean.database.DatabaseHelper.instance!!.getAppLockDao()

        fun lockedApps(): androidx.lifecycle.LiveData<List<app.data.entity.RalnoTorIgnoreEntity>> = dao.getAll()

        suspend fun saveAll(packageNames: List<String>) = dao.insertAll(packageNames.map { app.data.entity.RalnoTorIgnoreEntity(it) })

        suspend fun delete(packageName: String) = dao.delete(app.data.entity.RalnoTorIgnoreEntity(packageName))
    }
}
