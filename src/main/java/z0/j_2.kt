package z0

import androidx.core.widget.NestedScrollView

/** NestedScrollView.OnScrollChangeListener under its R8 name: h gets the scrolled view. */
interface j_2 : NestedScrollView.OnScrollChangeListener {
    fun h(v: NestedScrollView?)

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) = h(v)
}
