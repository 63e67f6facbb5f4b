/*
 * Compares list items of many unrelated kinds through one class whose mutable `type` field picks
 * the branch used by each of the three overridden methods a, b and c. Method b decides whether two
 * items stand for the same entry, mostly by a key such as a package name, id, tag or title
 * resource; a decides whether their contents match, mostly through the item class's own equals; c
 * returns a change marker or null. All three read `type` on every call, so it must match the item
 * class of the list being compared, and changing it between calls switches the rules partway
 * through a comparison. Branches cast both items with `as`, so an item of the wrong class throws
 * ClassCastException rather than comparing as false.
 */
package app.diffcallback

import android.text.TextUtils
import androidx.recyclerview.widget.v_2
import app.adapters.ChipItem
import app.antivirus.settings.ActionButtonMainModel
import app.antivirus.settings.SettingViewItem
import app.boost.AddIgnoreBoostModel
import app.boost.IgnoreBoostModel
import app.language.AppLanguageModel
import app.midafen.MidaFenBookmarkViewItem
import app.midafen.WebviewFragmentItem
import drarotor.model.DraroTorEntry
import item.AppItemState as LockedAppItem
import artist.ArtistItem
import app.util.StickyConfig
import cpuitems.CpuAppItem
import db.QueueEntry
import com.example.antivirus.applock.clean.functions.belrilio.VirusResultItem as QueueItem
import app.wifi.ItemGroup as DownloadGroup
import app.wifi.ItemEntry as DownloadItem
import app.junk.JunkItem
import model.AlbumItem
import parcel.AdData
import listitems.ListItem
import app.photopreview.model.PhotoItem
import griditems.GridItem as ReleaseItem

// One callback class for many lists; `type` selects how items are compared.
class MultiTypeDiffCallback(var type: Int = 20) : v_2<Any>() {

    // Marker constructors that fix the callback type.
    constructor(marker: Any?) : this(21)

    /**
     * Type 25 has no branch of its own, so a falls to its else and uses plain ==, b casts both
     * items to String and compares them, and c returns null.
     */
    constructor(marker: TextDiffMarker?) : this(25)

    /**
     * Type 24 treats items as AdData: a reports equal contents for any two of them, and b matches
     * on packageName.
     */
    constructor(marker: AdDiffMarker?) : this(24)

    /**
     * Type 23 casts to ReleaseItem; a always reports equal contents, and b relies on ReleaseItem's
     * equals.
     */
    constructor(marker: ReleaseDiffMarker?) : this(23)

    /**
     * Type 22 casts to ListItem; b keys on data.packageName, and a reports equal contents once the
     * casts succeed.
     */
    constructor(marker: StickyConfig?) : this(22)

    /**
     * Returns whether two items' contents match. Most branches use the item class's equals, so
     * what counts as a change depends on that class. Branch 3 looks only at nameActionId. Branches
     * 20 to 24 return true for any pair once both casts succeed, so items of those types never
     * count as changed here.
     */
    override fun a(oldItem: Any, newItem: Any): Boolean {
        return when(type) {
            0 -> {
                (oldItem as JunkItem) == (newItem as JunkItem)
            }
            1 -> {
                (oldItem as DraroTorEntry) == (newItem as DraroTorEntry)
            }
            2 -> {
                // Same checked and hidden state for the same app and notification.
                (oldItem as LockedAppItem) == (newItem as LockedAppItem)
            }
            // Contents match whenever nameActionId matches, so a change in any other field of
            // ActionButtonMainModel goes unreported; b uses the same test.
            3 -> {
                (oldItem as ActionButtonMainModel).nameActionId == (newItem as ActionButtonMainModel).nameActionId
            }
            4 -> {
                (oldItem as AppLanguageModel) == (newItem as AppLanguageModel)
            }
            5 -> {
                (oldItem as SettingViewItem) == (newItem as SettingViewItem)
            }
            6 -> {
                (oldItem as MidaFenBookmarkViewItem) == (newItem as MidaFenBookmarkViewItem)
            }
            7 -> {
                (oldItem as WebviewFragmentItem) == (newItem as WebviewFragmentItem)
            }
            // With both items non-null Strings, TextUtils.equals gives the same answer as ==.
            8 -> {
                when(type) {
                    8 -> TextUtils.equals(oldItem as String, newItem as String)
                    else -> oldItem == newItem
                }
            }
            9 -> {
                (oldItem as AddIgnoreBoostModel) == (newItem as AddIgnoreBoostModel)
            }
            10 -> {
                (oldItem as IgnoreBoostModel) == (newItem as IgnoreBoostModel)
            }
            11 -> {
                (oldItem as CpuAppItem) == (newItem as CpuAppItem)
            }
            12 -> {
                when(type) {
                    12 -> oldItem as AlbumItem == newItem as AlbumItem
                    else -> {
                        oldItem as AlbumItem
                        newItem as AlbumItem
                        false
                    }
                }
            }
            13 -> {
                (oldItem as QueueItem) == (newItem as QueueItem)
            }
            14 -> {
                (oldItem as ArtistItem) == (newItem as ArtistItem)
            }
            15 -> {
                (oldItem as QueueEntry) == (newItem as QueueEntry)
            }
            16 -> {
                when(type) {
                    16 -> oldItem as AlbumItem == newItem as AlbumItem
                    else -> {
                        oldItem as AlbumItem
                        newItem as AlbumItem
                        false
                    }
                }
            }
            17 -> {
                (oldItem as DownloadItem) == (newItem as DownloadItem)
            }
            18 -> {
                (oldItem as DownloadGroup) == (newItem as DownloadGroup)
            }
            19 -> {
                (oldItem as ChipItem) == (newItem as ChipItem)
            }
            // The casts throw ClassCastException for a non-AdData item; once they pass, contents
            // always count as the same.
            20 -> {
                oldItem as AdData
                newItem as AdData
                true
            }
            21 -> {
                oldItem as PhotoItem
                newItem as PhotoItem
                true
            }
            22 -> {
                oldItem as ListItem
                newItem as ListItem
                true
            }
            23 -> {
                oldItem as ReleaseItem
                newItem as ReleaseItem
                true
            }
            24 -> {
                oldItem as AdData
                newItem as AdData
                true
            }
            else -> {
                // Reached for type 25 or any other unmatched value; it ends in ==, which calls the
                // items' equals.
                when(type) {
                    8 -> TextUtils.equals(oldItem as String, newItem as String)
                    else -> oldItem == newItem
                }
            }
        }
    }

    /**
     * Returns whether two items are the same entry, by a key chosen per type. For type 9, two
     * AddIgnoreBoostModel rows whose appEntity.packageName is the same match even if isCheck
     * differs, leaving that difference to a and c.
     */
    override fun b(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            // Junk items are keyed by key alone; selection changes are left to c.
            0 -> {
                (oldItem as JunkItem).key == (newItem as JunkItem).key

            }
            // Entries are keyed by the locked app's package name.
            1 -> {
                (oldItem as DraroTorEntry).lockedItem.app.packageName == (newItem as DraroTorEntry).lockedItem.app.packageName
            }
            2 -> {
                // A row is its app's group row or one hidden notification of that app.
                (oldItem as LockedAppItem).appItem.info.packageName == (newItem as LockedAppItem).appItem.info.packageName
                        && oldItem.isGroup == newItem.isGroup && oldItem.appItem.notification?.id == newItem.appItem.notification?.id
            }
            3 -> {
                (oldItem as ActionButtonMainModel).nameActionId == (newItem as ActionButtonMainModel).nameActionId
            }
            4 -> {
                // TextUtils.equals returns true when both countries are null, so two models
                // without a country count as the same entry.
                TextUtils.equals((oldItem as AppLanguageModel).country, (newItem as AppLanguageModel).country)

            }
            5 -> {
                (oldItem as SettingViewItem).id == (newItem as SettingViewItem).id
            }
            // Bookmarks are keyed by bookmarkItem.id; an isDeleting change is left to a and c.
            6 -> {
                (oldItem as MidaFenBookmarkViewItem).bookmarkItem.id == (newItem as MidaFenBookmarkViewItem).bookmarkItem.id
            }
            7 -> {
                (oldItem as WebviewFragmentItem).tag == (newItem as WebviewFragmentItem).tag
            }
            8 -> {
                when(type) {
                    8 -> oldItem as String == newItem as String
                    else -> oldItem as String == newItem as String
                }
            }
            9 -> {
                (oldItem as AddIgnoreBoostModel).appEntity.packageName == (newItem as AddIgnoreBoostModel).appEntity.packageName
            }
            10 -> {
                (oldItem as IgnoreBoostModel).appEntity.packageName == (newItem as IgnoreBoostModel).appEntity.packageName
            }
            // The safe calls make two items with a null appEntity match each other, while a null
            // never matches a real package name.
            11 -> {
                (oldItem as CpuAppItem).appEntity?.packageName == (newItem as CpuAppItem).appEntity?.packageName
            }
            12 -> {
                when(type) {
                    12 -> (oldItem as AlbumItem) == (newItem as AlbumItem)
                    else -> (oldItem as AlbumItem) == (newItem as AlbumItem)

                }
            }
            // Queue items use full equals here, as in a, so any field change makes them different
            // entries rather than changed ones.
            13 -> {
                (oldItem as QueueItem) == (newItem as QueueItem)
            }
            14 -> {
                (oldItem as ArtistItem).name == (newItem as ArtistItem).name
            }
            15 -> {
                // Two header rows count as the same item, whatever their package.
                // Otherwise identity is the package name.
                if((oldItem as QueueEntry).isHeader && (newItem as QueueEntry).isHeader) true else
                oldItem.item.app.packageName == (newItem as QueueEntry).item.app.packageName
            }
            16 -> {
                when (type) {
                    12 -> (oldItem as AlbumItem) == (newItem as AlbumItem)
                    else -> (oldItem as AlbumItem) == (newItem as AlbumItem)
                }
            }
            // Entries are keyed by titleRes, so two rows sharing a title resource match each
            // other.
            17 -> {
                (oldItem as DownloadItem).titleRes == (newItem as DownloadItem).titleRes
            }
            // Download groups are keyed by task.status, so a group whose status changes counts as
            // a different entry, while groups sharing a status match.
            18 -> {
                (oldItem as DownloadGroup).task.status == (newItem as DownloadGroup).task.status
            }
            // Chips are keyed by isChecked alone, so any two chips with the same checked state
            // match.
            19 -> {
                (oldItem as ChipItem).isChecked == (newItem as ChipItem).isChecked
            }
            20 -> {
                when(type) {
                    20 -> (oldItem as AdData).packageName == (newItem as AdData).packageName
                    else -> (oldItem as AdData).packageName == (newItem as AdData).packageName
                }
            }
            // Photos are keyed by source, compared with ==.
            21 -> {
                when(type) {
                    else -> (oldItem as PhotoItem).source == (newItem as PhotoItem).source
                }
            }
            22 -> {
                when(type) {
                    else -> (oldItem as ListItem).data.packageName == (newItem as ListItem).data.packageName
                }
            }
            // Release items use full equals for identity, while a always reports equal contents
            // for them.
            23 -> {
                when(type) {
                    else -> oldItem as ReleaseItem == newItem as ReleaseItem
                }
            }
            24 -> {
                when(type) {
                    20 -> (oldItem as AdData).packageName == (newItem as AdData).packageName
                    else -> (oldItem as AdData).packageName == (newItem as AdData).packageName
                }
            }
            else -> {
                // Unmatched types such as 25 cast both items to String, so this default works only
                // for lists of strings; other classes throw.
                when (type) {
                    8 -> oldItem as String == newItem as String
                    else -> oldItem as String == newItem as String

                }
            }
        }
    }

    /**
     * Returns a marker of what changed, or null when none is given. The value's type differs by
     * branch: an Int code for most, a Boolean for types 0 and 1, and the new entry itself for type
     * 15.
     */
    override fun c(oldItem: Any, newItem: Any): Any? {
        return when (type) {
            // Gives true or false and never null; true means isSelected flipped.
            0 -> {
                (oldItem as JunkItem).isSelected != (newItem as JunkItem).isSelected
            }
            1 -> {
                // The result is the new entry's isLocked value, taken without comparing with the
                // old entry, so it is never null.
                oldItem as DraroTorEntry
                (newItem as DraroTorEntry).isLocked
            }
            2 -> {
                // 0 marks a checked-state change, the only one the notification rows redraw in part.
                if ((oldItem as LockedAppItem).isChecked != (newItem as LockedAppItem).isChecked) 0 else null
            }
            // Types 3, 4, 8, 10, 12 to 14, 16 to 24 and any unmatched type give null, with no
            // casts, so wrong item classes go undetected in those branches.
            3 -> {
                null
            }
            4 -> {
                null
            }
            5 -> {
                // 1 marks an isEnable change; any other difference gives null.
                if ((oldItem as SettingViewItem).isEnable == (newItem as SettingViewItem).isEnable) null else 1
            }
            6 -> {
                // 1 means isDeleting flipped; any other difference gives null.
                if ((oldItem as MidaFenBookmarkViewItem).isDeleting == (newItem as MidaFenBookmarkViewItem).isDeleting) null else 1
            }
            7 -> {
                // Checks run in order and the first difference wins: if isSelected and title both
                // changed, the result is 1 alone and the title change is not reported.
                when {
                    (oldItem as WebviewFragmentItem).isSelected != (newItem as WebviewFragmentItem).isSelected -> 1
                    (oldItem).title != newItem.title -> 2
                    oldItem.bitmap != newItem.bitmap -> 3
                    else -> if(oldItem.favicon != newItem.favicon) 4 else null
                }
            }
            8 -> {
                null
            }
            9 -> {
                // 0 marks an isCheck change.
                if ((oldItem as AddIgnoreBoostModel).isCheck == (newItem as AddIgnoreBoostModel).isCheck) null else 0
            }
            10 -> {
                null
            }
            11 -> {
                // A cpuLevel change yields 16 and takes precedence. Size, count or selection
                // changes all share 17.
                when {
                    (oldItem as CpuAppItem).cpuLevel != (newItem as CpuAppItem).cpuLevel -> 16
                    (oldItem).size != newItem.size -> 17
                    (oldItem).count != newItem.count -> 17
                    // An item whose size and isSelected both change yields 17; if its cpuLevel
                    // also changes, it yields 16.
                    oldItem.isSelected != newItem.isSelected -> 17
                    else -> null
                }
            }
            12 -> {
                null
            }
            13 -> {
                null
            }
            14 -> {
                null
            }
            15 -> {
                // The block's last expression is the cast new entry, so the result is the new
                // QueueEntry itself and never null; the casts throw for a non-QueueEntry item.
                oldItem as QueueEntry
                newItem as QueueEntry
            }
            16 -> {
                null
            }
            17 -> {
                null
            }
            18 -> {
                null
            }
            19 -> {
                null
            }
            20 -> {
                null
            }
            21 -> {
                null
            }
            22 -> {
                null
            }
            23 -> {
                null
            }
            24 -> {
                null
            }
            else -> {
                // Unmatched types, including 25 from the text marker constructor, report no change
                // marker.
                null
            }
        }
    }
}
