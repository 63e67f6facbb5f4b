/*
 * Lays items out as an overlapping stack along one axis. m0 reads item 0's measured size into
 * itemWidth and itemHeight, then places each item either spread at 0.6 of its width or, when
 * anchorPosition is set, packed at 5-pixel steps up to the anchor. y0 and A0 move scrollOffset by
 * a horizontal or vertical delta within bounds, derive anchorPosition from it and place the items
 * again; k0 and z0 only reset anchorPosition.
 */
package com.example.antivirus.applock.clean.ui.midafen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n1_2;

public class StackLayoutManager extends n1_2 {
    /**
     * Measured size of item 0 plus 5, set in m0; it sets the scroll step, 0.6 of itemWidth in y0
     * and 0.4 of itemHeight in A0.
     */
    public int itemHeight;
    public int itemWidth;
    public int anchorPosition;
    public int previousOffset;
    /**
     * Scroll distance accumulated by both y0 and A0; m0 resets it and rebuilds it from
     * anchorPosition.
     */
    public int scrollOffset;

    @Override
    public final boolean e() {
        return true;
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final RecyclerView.LayoutParams s() {
        // Both dimensions are -2, which is ViewGroup.LayoutParams.WRAP_CONTENT.
        return new RecyclerView.LayoutParams(-2, -2);
    }

    @Override
    public final int y0(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (this.H() != 0) {
            // Accepts dx only if the new offset stays between 0 and H() - 1 steps of 0.6 *
            // itemWidth; with itemWidth 205 the step is 123, so an H() of 5 allows offsets up to
            // 492.
            if (this.scrollOffset + dx >= 0 && !((double) ((this.scrollOffset + dx)) / ((double) itemWidth * (0.6D)) > (this.H() - 1))) {
                this.q(recycler);
                this.scrollOffset += dx;
                // Rounded up, so an offset of 130 gives ceil(130 / 123) = 2.
                this.anchorPosition = (int) Math.ceil((double) (this.scrollOffset) / ((double) itemWidth * (0.6D)));

                for (int position = 0; position < this.H(); position++) {
                    View child = recycler.getViewForPosition(position);
                    b(child);
                    V(child);
                    int left;

                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    if (dx > 0) {
                        // Moving forward, the new left is the old left minus dx, clamped between
                        // position * 5 and width * position + 5; for position 2, width 200, old
                        // left 400 and dx 30, it is 370.
                        left = Math.min(Math.max(child.getLeft() - dx, position * 5), child.getMeasuredWidth() * position + 5);
                    } else if (position < this.anchorPosition) {
                        left = position * 5;
                    } else {
                        left = Math.min(Math.max(child.getLeft() - dx, position * 5), child.getMeasuredWidth() * position + 5);
                    }

                    n1_2.T(child, left, 0, child.getMeasuredWidth() + left, child.getMeasuredHeight());
                }
                return dx;
            }
        }

        // Returns 0 when the offset did not change.
        return 0;
    }

    @Override
    public final void k0(int widthSpec, int heightSpec) {
        int position;
        if (this.scrollOffset == 0) {
            position = 0;
        } else {
            // Rounded to the nearest step and then moved back one unless it is 0, so an offset of
            // 250 with a step of 123 gives 2, stored as 1.
            position = (int) Math.round((double) this.scrollOffset / ((double) itemWidth * (0.6D)));
        }


        this.anchorPosition = position;
        this.anchorPosition = this.anchorPosition == 0 ? this.anchorPosition : this.anchorPosition - 1;
    }

    @Override
    public final void l0(int positionStart, int itemCount) {
    }

    @Override
    public final void m0(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (this.H() == 0) {
            return;
        }

        this.scrollOffset = 0;
        this.previousOffset = 0;
        View scrap = recycler.getViewForPosition(0);
        V(scrap);
        this.itemHeight = scrap.getMeasuredHeight() + 5;
        this.itemWidth = scrap.getMeasuredWidth() + 5;
        q(recycler);
        // Items up to the anchor sit at i * 5, and each later one sits one truncated step past the
        // previous left; itemWidth 205 and anchor 2 give lefts 0, 5, 10, 133, 256.
        if (anchorPosition != 0) {
            this.scrollOffset = this.anchorPosition * (int) (itemWidth * (0.6D));

            for (int i = 0; i < state.getItemCount(); ++i) {
                View v = recycler.getViewForPosition(i);
                V(v);
                b(v);
                int left = (i <= this.anchorPosition) ? (i * 5) : (this.previousOffset + (int) (itemWidth * (0.6D)));
                int right = v.getMeasuredWidth() + left;
                int bottom = v.getMeasuredHeight();
                this.previousOffset = left;
                n1_2.T(v, left, 0, right, bottom);
            }
        } else {
            for (int position = 0; position < state.getItemCount(); ++position) {
                View child = recycler.getViewForPosition(position);
                V(child);
                b(child);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Without an anchor, items spread at 0.6 of their width: 0, 120, 240 for a width
                // of 200.
                int left = (int) (child.getMeasuredWidth() * position * 0.6D);
                n1_2.T(child, left, 0, child.getMeasuredWidth() + left, child.getMeasuredHeight());
            }
        }

    }

    @Override
    public final void z0(int position) {
        int previous = position - 1;
        this.anchorPosition = previous;
        // Anchors one before the requested position and never below 0, so position 3 gives 2.
        this.anchorPosition = previous < 0 ? 0 : previous;

        for (int index = this.w() - 1; index >= 0; --index) {
            this.removeViewAt(index);
        }

        this.w0();
    }

    @Override
    public final int A0(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (this.H() != 0) {
            // Same bound as y0 but with a step of 0.4 * itemHeight; unlike y0, it returns dy
            // whether or not the offset moved.
            if (this.scrollOffset + dy >= 0 && !((double) (this.scrollOffset + dy) / ((double) this.itemHeight * (0.4D)) > (this.H() - 1))) {
                this.q(recycler);
                this.scrollOffset += dy;
                this.anchorPosition = (int) Math.ceil((double) this.scrollOffset / ((double) this.itemHeight * (0.4D)));

                for (int position = 0; position < this.H(); ++position) {
                    View child = recycler.getViewForPosition(position);
                    b(child);
                    V(child);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int left = 0;
                    int top = 0;
                    if (dy > 0) {
                        left = params.leftMargin;
                        top = Math.min(Math.max(child.getTop() - dy, position * 5), child.getMeasuredHeight() * position + 5);
                    } else if (position < this.anchorPosition) {
                        left = params.leftMargin;
                        top = position * 5;
                    } else {
                        left = params.leftMargin;
                        top = Math.min(Math.max(child.getTop() - dy, position * 5), child.getMeasuredHeight() * position + 5);
                    }

                    n1_2.T(child, left, top, child.getMeasuredWidth() + params.rightMargin, child.getMeasuredHeight() + top);
                }
            }
        }

        return dy;
    }
}
