/*
 * Turns one input value into a derived value picked by kind, so one class can serve as the
 * transform for many LiveData map calls. Most kinds read a list of selectable rows and return
 * emptiness, whether any or all rows are checked, a tri-state CheckState, a checked-to-total pair,
 * a filtered list or a summed size; two test a settings row id against a key. Each kind casts its
 * input unchecked, so a value of the wrong type throws ClassCastException.
 */
package app.autoclean

import app.antivirus.settings.SettingKey
import app.antivirus.settings.SettingViewItem
import batterysaver.model.AddIgnoreBatterySaverModel
import app.bigfile2.BigfileMediaItem
import app.boost.AddIgnoreBoostModel
import clipboard.ClipboardViewItem
import drarotor.model.DraroTorEntry
import item.AppItemState as LockedAppItem
import db.CheckState
import app.junk.JunkCategory
import app.junk.JunkItem
import app.model.DuplicateItem
import app.model.DuplicatePhotoGroup

internal class ListPredicate(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * A kind with no branch falls to else, which tests list emptiness like kind 0.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as List<*>).isEmpty()
        1 -> (p1 as List<*>).isEmpty()
        2 -> Unit
        3 -> (p1 as List<AddIgnoreBatterySaverModel>).filter { it.isCheck }
        4 -> (p1 as List<*>).isEmpty()
        // The value is clamped to 0..100 before the test: 150 becomes 100 and gives false, -5
        // becomes 0 and gives true, 30 gives true.
        5 -> (p1 as Int).coerceIn(0, 100) <= 30
        // A null list yields false here, 0L for kind 7 and false for kind 8; an empty list yields
        // true because all holds vacuously.
        6 -> (p1 as List<BigfileMediaItem>?)?.all { it.isSelected } ?: false
        7 -> (p1 as List<BigfileMediaItem>?)?.sumOf { if (it.isSelected) it.mediaFile.fileSize() else 0L } ?: 0L
        8 -> (p1 as List<*>?)?.isEmpty() ?: false
        9 -> (p1 as List<*>).isNotEmpty()
        // An empty list returns ALL_CHECK, since the all test runs first; kinds 21 and 23 behave
        // the same.
        10 -> (p1 as List<ClipboardViewItem>).let { list -> when { list.all { it.checked } -> CheckState.ALL_CHECK; list.none { it.checked } -> CheckState.NO_CHECK; else -> CheckState.SOME } }
        11 -> (p1 as List<ClipboardViewItem>).any { it.checked }
        // Three rows with one checked give the pair 1 to 3.
        12 -> (p1 as List<ClipboardViewItem>).let { it.filter { itf -> itf.checked }.size to it.size }
        13 -> Unit
        14 -> Unit
        15 -> Unit
        16 -> (p1 as List<DuplicateItem>).any { it is DuplicatePhotoGroup && it.photos.any { itc -> itc.isSelected } }
        17 -> (p1 as List<JunkCategory>).any { it.items.any { itb -> itb.isSelected } }
        18 -> (p1 as List<JunkCategory>).sumOf {
        it.items.filter { itt -> itt.isSelected }.sumOf { itf -> itf.file.size }
    }
        19 -> (p1 as List<JunkItem>).all { it.isChecked }
        20 -> (p1 as List<JunkItem>).any { it.isChecked }
        21 -> (p1 as List<DraroTorEntry>).let { list -> when { list.all { it.isChecked } -> CheckState.ALL_CHECK; list.none { it.isChecked } -> CheckState.NO_CHECK; else -> CheckState.SOME } }
        22 -> (p1 as List<DraroTorEntry>).let { it.filter { itf -> itf.isChecked }.size to it.size }
        23 -> (p1 as List<LockedAppItem>).let { list -> when { list.all { it.isChecked } -> CheckState.ALL_CHECK; list.none { it.isChecked } -> CheckState.NO_CHECK; else -> CheckState.SOME } }
        24 -> (p1 as SettingViewItem).id == SettingKey.UPGRADE_PREMIUM
        25 -> (p1 as SettingViewItem).id == SettingKey.MY_SUBSCRIPTION
        26 -> Unit
        27 -> (p1 as List<*>).size
        28 -> (p1 as List<AddIgnoreBoostModel>).filter { it.isCheck }
        else -> (p1 as List<*>).isEmpty()
    }
}
