package holder

import androidx.viewpager.widget.PagerAdapter

/** The pager adapter of the home screen's button area, kept while the home view exists. */
object TabAdapterHolder {
    @JvmStatic
    var adapter: PagerAdapter? = null
}
