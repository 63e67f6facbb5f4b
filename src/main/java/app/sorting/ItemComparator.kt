package app.sorting

import app.antivirus.settings.SettingViewItem

/** Orders list rows by [kind]: 7 puts apps biggest cache first; 24 (premium) and 25 (free) put settings rows in SettingKey's display order. */
class ItemComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        7 -> (b as model.AppEntity).cacheSize.compareTo((a as model.AppEntity).cacheSize)
        24, 25 -> (a as SettingViewItem).id.compareTo((b as SettingViewItem).id)
        else -> throw IllegalArgumentException("ItemComparator kind $kind")
    }
}
