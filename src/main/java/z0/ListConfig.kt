package z0

import androidx.core.widget.NestedScrollView

/** A NestedScrollView scroll listener that only needs the scrolled view. */
interface ListConfig : NestedScrollView.OnScrollChangeListener {
    fun onScrollChanged(nestedScrollView: NestedScrollView)

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) =
        onScrollChanged(v)
}
