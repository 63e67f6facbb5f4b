package com.example.antivirus.applock.clean.ui.savebattery.time_picker.looping_layout_manager

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.n1_2
import app.looping.LoopingViewHelper
import kotlin.math.abs

/**
 * Lays the adapter's items out in an endless loop: after the last item comes the first again, in
 * both directions, so the list can be scrolled without end. [orientation] is
 * RecyclerView.VERTICAL or HORIZONTAL.
 */
class LoopingLayoutManager @JvmOverloads constructor(
    val orientation: Int = RecyclerView.VERTICAL,
) : n1_2() {
    /** Adapter position of the first laid-out view, and that view's offset from the start edge. */
    private var anchorPosition = 0
    private var anchorOffset = 0
    private val rect = Rect()

    private val vertical get() = orientation == RecyclerView.VERTICAL

    /** LoopingViewHelper modes: 3 down, 1 right, 0 up, 2 left. */
    private val towardsEnd get() = if (vertical) 3 else 1
    private val towardsStart get() = if (vertical) 0 else 2

    override fun s(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun e(): Boolean = !vertical

    override fun f(): Boolean = vertical

    override fun m0(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        q(recycler)
        val count = H()
        if (count == 0) return
        val first = recycler.getViewForPosition(Math.floorMod(anchorPosition, count))
        b(first)
        V(first)
        if (vertical) {
            val top = M() + anchorOffset
            T(first, K(), top, K() + E(first), top + D(first))
        } else {
            val left = K() + anchorOffset
            T(first, left, M(), left + E(first), M() + D(first))
        }
        fill(towardsEnd, 1, recycler)
        fill(towardsStart, 1, recycler)
    }

    /** Adds views on the [direction] side until the outermost one reaches [needed] pixels past the edge. */
    private fun fill(direction: Int, needed: Int, recycler: RecyclerView.Recycler) {
        val count = H()
        if (count == 0 || w() == 0) return
        var added = 0
        while (added < MAX_VIEWS) {
            val edgeView = v(if (direction == towardsEnd) w() - 1 else 0) ?: return
            val edge = LoopingViewHelper(this, edgeView, direction)
            if (edge.getRemainingSpace() >= needed) return
            val step = if (direction == towardsEnd) 1 else -1
            val position = Math.floorMod(getPosition(edgeView) + step, count)
            val view = recycler.getViewForPosition(position)
            if (direction == towardsEnd) b(view) else addView(view, 0)
            V(view)
            edge.layoutRect(LoopingViewHelper(this, view, direction), rect)
            if (vertical) {
                T(view, K(), rect.top, K() + E(view), rect.bottom)
            } else {
                T(view, rect.left, M(), rect.right, M() + D(view))
            }
            added++
        }
    }

    override fun A0(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int = scrollBy(dy, recycler)

    override fun y0(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int = scrollBy(dx, recycler)

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        if (delta == 0 || w() == 0) return 0
        fill(if (delta > 0) towardsEnd else towardsStart, abs(delta), recycler)
        if (vertical) offsetChildrenVertical(-delta) else offsetChildrenHorizontal(-delta)
        recycleOutside(recycler)
        val first = v(0)
        if (first != null) {
            anchorPosition = getPosition(first)
            anchorOffset = if (vertical) n1_2.G(first) - M() else n1_2.C(first) - K()
        }
        return delta
    }

    private fun recycleOutside(recycler: RecyclerView.Recycler) {
        val start = if (vertical) M() else K()
        val end = if (vertical) o - J() else n - L()
        for (index in w() - 1 downTo 0) {
            val child = v(index) ?: continue
            val childStart = if (vertical) n1_2.G(child) else n1_2.C(child)
            val childEnd = if (vertical) n1_2.A(child) else n1_2.F(child)
            if (childEnd <= start || childStart >= end) removeAndRecycleView(child, recycler)
        }
    }

    override fun z0(position: Int) {
        anchorPosition = position
        anchorOffset = 0
        w0()
    }

    companion object {
        private const val MAX_VIEWS = 100
    }
}
