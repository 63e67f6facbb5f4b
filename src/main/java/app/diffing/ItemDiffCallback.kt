/*
 * A single DiffUtil item callback that serves many RecyclerView lists and chooses its comparison
 * rules by the integer kind passed to the constructor. Each method switches on kind, casts both
 * items to that list's model type and compares them. DiffUtil first asks areItemsTheSame to pair
 * rows, then asks areContentsTheSame for matched pairs, and calls getChangePayload only when
 * contents differ. The public helpers at the bottom hold the shared rules for the app-lock kinds
 * (2, 3) and the big-file kinds (19–23). A kind that does not match the actual item class makes
 * the cast throw ClassCastException.
 */
package app.diffing

import androidx.recyclerview.widget.DiffUtil
import applock.items.AdapterItem
import applock.items.IntruderViewItem as IntruderInfo
import applock.items.LockViewItemWrapper as LockViewItem
import battery.HealthInfo as BatteryInHealthInfo
import battery.BatteryItem
import battery.CapacityItem as SubBatteryItem
import batterysaver.model.AddIgnoreBatterySaverModel as AppIgnoreModel
import batterysaver.model.IgnoreBatterySaverModel as BatterySaverIgnoreModel
import app.bigfile2.BigfileMediaItem as MediaFileBigFile
import app.cache.model.ApkEntityItemRecycleView as ApkEntityItem
import app.cache.model.ListItem as ApkListItem
import app.cache.model.AppEntityItemRecycleView as AppEntityItem
import app.cache.model.AppListItem
import app.cache.model.CacheAppItemCleaning
import clipboard.ClipboardViewItem as ClipboardItemModel
import intro.ui.IntroData
import app.holder.IntruderPlatformItem as IntruderPlatformViewItem
import app.powerconfig.PowerMode as ModeItem
import app.model.DuplicateItem as DuplicateContentItem
import app.model.DuplicatePhotoItem as DuplicateGroup
import model.DuplicateItem
import app.model.PowerConfigItem
import app.model.intruderInfo
import power.PowerConfigOption
import power.PowerConfigToggle
import purchase.AppPurchaseModel
import app.ratedialog2.ListItem
import reason.ReasonItem
import app.schedule.ScheduleScanItemRecyclerView as ScheduleScanItem
import app.schedule.ScheduleScanItemRecyclerView as ScheduleCleanItem
import section.SectionEntry
import utils.getKey

/** [kind] selects which item type this callback compares. */
class ItemDiffCallback(val kind: Int = 26) : DiffUtil.ItemCallback<Any>() {
    /**
     * Each branch casts and then, in most cases, compares with ==. Kinds 6, 15, 18, 25 and the
     * fallback always report unchanged contents, so matched rows of those lists are never rebound
     * by DiffUtil. Any kind not listed, including negatives and values above 28, falls to the
     * IntroData branch.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        0 -> {
            oldItem as AppPurchaseModel
            newItem as AppPurchaseModel
            oldItem == newItem
        }
        1 -> {
            oldItem as ReasonItem
            newItem as ReasonItem
            oldItem == newItem
        }
        // App-lock lists share one rule in isSameEntry. Two header rows always count as changed,
        // so headers are rebound with their check type on every diff.
        2, 3 -> {
            oldItem as AdapterItem
            newItem as AdapterItem
            isSameEntry(oldItem, newItem)
        }
        4 -> {
            oldItem as DuplicateItem
            newItem as DuplicateItem
            oldItem == newItem
        }
        5 -> {
            oldItem as IntruderInfo
            newItem as IntruderInfo
            oldItem == newItem
        }
        6 -> {
            oldItem as IntruderPlatformViewItem
            newItem as IntruderPlatformViewItem
            true
        }
        7 -> {
            oldItem as ApkListItem
            newItem as ApkListItem
            // Only entity rows compare their checked flag. Any other pairing of list items counts
            // as unchanged.
            if (oldItem is ApkEntityItem && newItem is ApkEntityItem) {
                oldItem.checked == newItem.checked
            } else true
        }
        8 -> {
            oldItem as AppListItem
            newItem as AppListItem
            oldItem == newItem
        }
        9 -> {
            oldItem as CacheAppItemCleaning
            newItem as CacheAppItemCleaning
            oldItem == newItem
        }
        10 -> {
            oldItem as ScheduleCleanItem
            newItem as ScheduleCleanItem
            oldItem == newItem
        }
        11 -> {
            oldItem as ScheduleScanItem
            newItem as ScheduleScanItem
            oldItem == newItem
        }
        12 -> {
            oldItem as AppIgnoreModel
            newItem as AppIgnoreModel
            oldItem == newItem
        }
        13 -> {
            oldItem as BatterySaverIgnoreModel
            newItem as BatterySaverIgnoreModel
            oldItem == newItem
        }
        14 -> {
            oldItem as BatteryItem
            newItem as BatteryItem
            oldItem == newItem
        }
        15 -> {
            oldItem as PowerConfigItem
            newItem as PowerConfigItem
            true
        }
        16 -> {
            oldItem as PowerConfigOption
            newItem as PowerConfigOption
            oldItem == newItem
        }
        17 -> {
            oldItem as PowerConfigToggle
            newItem as PowerConfigToggle
            oldItem == newItem
        }
        18 -> {
            oldItem as ModeItem
            newItem as ModeItem
            true
        }
        // Despite its name, isSameId compares only isSelected, so a selection toggle is the only
        // content change seen for these five kinds.
        19,20,21,22,23 -> {
            oldItem as MediaFileBigFile
            newItem as MediaFileBigFile
            isSameId(oldItem, newItem)
        }
        24 -> {
            oldItem as ClipboardItemModel
            newItem as ClipboardItemModel
            oldItem == newItem
        }
        25 -> {
            oldItem as SectionEntry
            newItem as SectionEntry
            true
        }
        26 -> {
            oldItem as ListItem
            newItem as ListItem
            oldItem == newItem
        }
        // areItemsTheSame already requires an equal photo, so this is false only when checked
        // differs.
        27 -> {
            oldItem as DuplicateGroup
            newItem as DuplicateGroup
            oldItem.isChecked == newItem.isChecked &&
                oldItem.photo == newItem.photo
        }
        28 -> {
            oldItem as DuplicateContentItem
            newItem as DuplicateContentItem
            oldItem.isSameContent(newItem)
        }

        else -> {
            oldItem as IntroData
            newItem as IntroData
            true
        }
    }

    /**
     * This method decides row identity, so DiffUtil turns a mismatch into a remove plus an insert
     * instead of an update. Most kinds key on a package name or an id from the wrapped model.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (kind) {
        0 -> {
            oldItem as AppPurchaseModel
            newItem as AppPurchaseModel
            // Purchase rows are matched by status, while the payload below reacts to state. Rows
            // whose status changes are therefore replaced, not updated.
            newItem.status == oldItem.status
        }
        1 -> {
            oldItem as ReasonItem
            newItem as ReasonItem
            oldItem.id == newItem.id
        }
        2, 3 -> {
            oldItem as AdapterItem
            newItem as AdapterItem
            // For app-lock rows, see isSameSource: two headers always match, and mixed or non-lock
            // pairs also match.
            isSameSource(oldItem, newItem)
        }
        4 -> {
            oldItem as DuplicateItem
            newItem as DuplicateItem
            // Duplicate rows are matched by their apkItem value, using that type's equality.
            oldItem.duplicate.apkItem == newItem.duplicate.apkItem
        }
        5 -> {
            oldItem as IntruderInfo
            newItem as IntruderInfo
            oldItem.intruderItem.intruderInfo.packageName == newItem.intruderItem.intruderInfo.packageName
        }
        6 -> {
            oldItem as IntruderPlatformViewItem
            newItem as IntruderPlatformViewItem
            true
        }
        7 -> {
            oldItem as ApkListItem
            newItem as ApkListItem
            if (oldItem is ApkEntityItem && newItem is ApkEntityItem) {
                // Two headers always match. Otherwise a missing apkEntity is read as an empty
                // package name, so two non-header rows that both lack an entity also match.
                if (oldItem.isHeader && newItem.isHeader) true else {
                    (oldItem.apkEntity?.packageName ?: "") == (newItem.apkEntity?.packageName ?: "")
                }
            } else true
        }
        8 -> {
            oldItem as AppListItem
            newItem as AppListItem
            // Rows that are not AppEntityItem pairs, such as headers, are always treated as the
            // same item.
            if (oldItem is AppEntityItem && newItem is AppEntityItem) {
                oldItem.appEntity.packageName == newItem.appEntity.packageName
            } else true
        }
        9 -> {
            oldItem as CacheAppItemCleaning
            newItem as CacheAppItemCleaning
            oldItem.cacheMemory.packageName == newItem.cacheMemory.packageName
        }
        10 -> {
            oldItem as ScheduleCleanItem
            newItem as ScheduleCleanItem
            oldItem.scheduleItem.id == newItem.scheduleItem.id
        }
        11 -> {
            oldItem as ScheduleScanItem
            newItem as ScheduleScanItem
            oldItem.scheduleItem.id == newItem.scheduleItem.id
        }
        12 -> {
            oldItem as AppIgnoreModel
            newItem as AppIgnoreModel
            oldItem.appEntity.packageName == newItem.appEntity.packageName
        }
        13 -> {
            oldItem as BatterySaverIgnoreModel
            newItem as BatterySaverIgnoreModel
            oldItem.appEntity.packageName == newItem.appEntity.packageName
        }
        14 -> {
            oldItem as BatteryItem
            newItem as BatteryItem
            // Battery rows are matched by subtype only. For example, two CapacityItem rows map to
            // 0 and 0 and match, while a CapacityItem and a plain BatteryItem map to 0 and -1 and
            // do not. The code 1 is never used.
            val oldType = when (oldItem) { is SubBatteryItem -> 0; is BatteryInHealthInfo -> 2; else -> -1 }
            val newType = when (newItem) { is SubBatteryItem -> 0; is BatteryInHealthInfo -> 2; else -> -1 }
            oldType == newType
        }
        15 -> {
            oldItem as PowerConfigItem
            newItem as PowerConfigItem
            // Returning false makes every power-config row look new on each diff, so the list is
            // redrawn as removes and inserts.
            false
        }
        16 -> {
            oldItem as PowerConfigOption
            newItem as PowerConfigOption
            oldItem.key == newItem.key
        }
        17 -> {
            oldItem as PowerConfigToggle
            newItem as PowerConfigToggle
            // The toggle key comes from the imported getKey helper, not from a field on the item.
            getKey(oldItem) == getKey(newItem)
        }
        18 -> {
            oldItem as ModeItem
            newItem as ModeItem
            // Mode rows match only when they are the same instance, so equal but newly built
            // objects count as different items.
            oldItem === newItem
        }
        19,20,21,22,23 -> {
            oldItem as MediaFileBigFile
            newItem as MediaFileBigFile
            // Big-file rows are identified by the path of their media file.
            isSameKey(oldItem, newItem)
        }
        24 -> {
            oldItem as ClipboardItemModel
            newItem as ClipboardItemModel
            oldItem.clipboardItem.id == newItem.clipboardItem.id
        }
        25 -> {
            oldItem as SectionEntry
            newItem as SectionEntry
            // Section entries use full equality for identity, so any field change reads as a new
            // item. Their contents always compare equal.
            oldItem == newItem
        }
        26 -> {
            oldItem as ListItem
            newItem as ListItem
            oldItem.id == newItem.id
        }
        27 -> {
            oldItem as DuplicateGroup
            newItem as DuplicateGroup
            oldItem.photo == newItem.photo
        }
        28 -> {
            oldItem as DuplicateContentItem
            newItem as DuplicateContentItem
            // Duplicate content rows match by contentId(), and their contents match by
            // isSameContent().
            oldItem.contentId() == newItem.contentId()
        }
        else -> {
            oldItem as IntroData
            newItem as IntroData
            true
        }
    }

    /**
     * The value returned here reaches onBindViewHolder as a payload, allowing a partial rebind.
     * Null means a full rebind. Kinds without a branch, such as 4, 5, 13 and 14, always return
     * null.
     */
    override fun getChangePayload(oldItem: Any, newItem: Any): Any? = when (kind) {
        0 -> {
            oldItem as AppPurchaseModel
            newItem as AppPurchaseModel
            // 111 marks a state change. An equal state, even with other fields changed, gives null
            // and a full rebind.
            if (newItem.state == oldItem.state) null else 111
        }
        1 -> {
            oldItem as ReasonItem
            newItem as ReasonItem
            if (oldItem.isSelected == newItem.isSelected) null else 111
        }
        2, 3 -> {
            oldItem as AdapterItem
            newItem as AdapterItem
            // For app-lock rows the payload is the header's check type when both rows are headers,
            // otherwise the new checked flag.
            getChangeText(oldItem, newItem)
        }
        7 -> {
            oldItem as ApkListItem
            newItem as ApkListItem
            // The payload is the new checked value itself, which is a boolean here, not a marker
            // code.
            if (newItem is ApkEntityItem) newItem.checked else null
        }
        8 -> {
            oldItem as AppListItem
            newItem as AppListItem
            if (newItem is AppEntityItem) newItem.checked else null
        }
        9 -> {
            oldItem as CacheAppItemCleaning
            newItem as CacheAppItemCleaning
            // The whole new cache item is passed as the payload, so the binder can redraw from it
            // directly.
            newItem
        }
        10 -> {
            oldItem as ScheduleCleanItem
            newItem as ScheduleCleanItem
            // The schedule time is the payload for both schedule kinds, even when a different
            // field was what changed.
            newItem.scheduleItem.time
        }
        11 -> {
            oldItem as ScheduleScanItem
            newItem as ScheduleScanItem
            newItem.scheduleItem.time
        }
        12 -> {
            oldItem as AppIgnoreModel
            newItem as AppIgnoreModel
            // 0 marks a change of isCheck. If only other fields differ, this is null and the row
            // is fully rebound.
            if (oldItem.isCheck == newItem.isCheck) null else 0
        }
        16 -> {
            oldItem as PowerConfigOption
            newItem as PowerConfigOption
            // 257 marks a changed option value. Other field changes give null.
            if (oldItem.value != newItem.value) 257 else null
        }
        19,20,21,22,23 -> {
            oldItem as MediaFileBigFile
            newItem as MediaFileBigFile
            // Because areContentsTheSame differs here only when isSelected differs, the payload is
            // the new selection state.
            getFlag(oldItem, newItem)
        }
        24 -> {
            oldItem as ClipboardItemModel
            newItem as ClipboardItemModel
            if (newItem.checked == oldItem.checked) null else 0
        }
        27 -> {
            oldItem as DuplicateGroup
            newItem as DuplicateGroup
            // Given the checks above for kind 27, this is reached only when checked changed, so
            // it returns 1 and only the check icon is refreshed.
            if (oldItem.isChecked != newItem.isChecked) 1 else null
        }
        28 -> {
            oldItem as DuplicateContentItem
            newItem as DuplicateContentItem
            // This is called only after isSameContent has returned false, so in practice it yields
            // 1.
            if (oldItem.isSameContent(newItem)) null else 1
        }
        else -> null
    }

    /**
     * Only the new item is read, so the payload is the selection after the change.
     */
    fun getFlag(oldItem: MediaFileBigFile, newItem: MediaFileBigFile): Boolean? = newItem.isSelected

    /**
     * Returns a boolean or a check type for lock rows, and an empty string for any other pairing.
     */
    fun getChangeText(oldItem: AdapterItem, newItem: AdapterItem): Any {
        return if (oldItem is LockViewItem && newItem is LockViewItem) {
            // When both rows are headers, the header's checkType is sent. When only one is a
            // header, the new row's checked flag is sent.
            if (oldItem.lockViewItem.isHeader && newItem.lockViewItem.isHeader) newItem.lockViewItem.checkType else newItem.lockViewItem.checked
        } else ""
    }

    /**
     * The file path is the identity key for big-file rows, so renaming or moving a file makes it a
     * new row.
     */
    fun isSameKey(oldItem: MediaFileBigFile, newItem: MediaFileBigFile) =
        oldItem.mediaFile.path == newItem.mediaFile.path

    /**
     * Compares selection flags only. Two files with the same path and selection count as equal
     * content, whatever else changed.
     */
    fun isSameId(oldItem: MediaFileBigFile, newItem: MediaFileBigFile) =
        oldItem.isSelected == newItem.isSelected

    /**
     * Rows that are not both LockViewItem are always reported as the same item, so mixed pairs are
     * never split into remove and insert.
     */
    fun isSameSource(oldItem: AdapterItem, newItem: AdapterItem): Boolean =
        if (oldItem is LockViewItem && newItem is LockViewItem) {
            // A header and a non-header row, or two app rows, are matched by the app entity's
            // package name.
            if (oldItem.lockViewItem.isHeader && newItem.lockViewItem.isHeader) true
            else oldItem.lockViewItem.appLockItem.appEntity.packageName == newItem.lockViewItem.appLockItem.appEntity.packageName
        } else true

    /**
     * Non-lock pairs always count as unchanged, so they never reach the payload step.
     */
    fun isSameEntry(oldItem: AdapterItem, newItem: AdapterItem): Boolean =
        if (oldItem is LockViewItem && newItem is LockViewItem) {
            // Header pairs always report changed contents, which forces getChangeText to send
            // their check type on every diff.
            if (oldItem.lockViewItem.isHeader && newItem.lockViewItem.isHeader) false
            else oldItem == newItem
        } else true
}
