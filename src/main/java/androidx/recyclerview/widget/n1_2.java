package androidx.recyclerview.widget;

import android.view.View;

/**
 * RecyclerView.LayoutManager under its R8 name. Statics: A/C/F/G the decorated bottom, left,
 * right and top of a child, D/E its decorated measured height and width, T lays it out inside its
 * decorations. Overridable: e/f canScrollHorizontally/Vertically, s generateDefaultLayoutParams,
 * y0/A0 scrollHorizontally/VerticallyBy, m0 onLayoutChildren, z0 scrollToPosition, k0/l0
 * onItemsRemoved/onItemsAdded. Helpers: H item count, q detach and scrap, b addView, V measure
 * with margins, v/w child at/count, w0 requestLayout, K/M/L/J padding left/top/right/bottom;
 * n and o hold the width and height last measured.
 */
public abstract class n1_2 extends RecyclerView.LayoutManager {
    public int n;
    public int o;

    private static RecyclerView.LayoutParams params(View child) {
        return (RecyclerView.LayoutParams) child.getLayoutParams();
    }

    public static int A(View child) {
        return child.getBottom() + params(child).mDecorInsets.bottom;
    }

    public static int C(View child) {
        return child.getLeft() - params(child).mDecorInsets.left;
    }

    public static int D(View child) {
        android.graphics.Rect insets = params(child).mDecorInsets;
        return child.getMeasuredHeight() + insets.top + insets.bottom;
    }

    public static int E(View child) {
        android.graphics.Rect insets = params(child).mDecorInsets;
        return child.getMeasuredWidth() + insets.left + insets.right;
    }

    public static int F(View child) {
        return child.getRight() + params(child).mDecorInsets.right;
    }

    public static int G(View child) {
        return child.getTop() - params(child).mDecorInsets.top;
    }

    public static void T(View child, int left, int top, int right, int bottom) {
        android.graphics.Rect insets = params(child).mDecorInsets;
        child.layout(left + insets.left, top + insets.top, right - insets.right, bottom - insets.bottom);
    }

    @Override
    void setMeasureSpecs(int wSpec, int hSpec) {
        super.setMeasureSpecs(wSpec, hSpec);
        n = getWidth();
        o = getHeight();
    }

    @Override
    void setExactMeasureSpecsFrom(RecyclerView recyclerView) {
        super.setExactMeasureSpecsFrom(recyclerView);
        n = getWidth();
        o = getHeight();
    }

    public boolean e() {
        return false;
    }

    public boolean f() {
        return false;
    }

    public abstract RecyclerView.LayoutParams s();

    public int y0(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return 0;
    }

    public int A0(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return 0;
    }

    public void m0(RecyclerView.Recycler recycler, RecyclerView.State state) {
    }

    public void z0(int position) {
    }

    public void k0(int positionStart, int itemCount) {
    }

    public void l0(int positionStart, int itemCount) {
    }

    @Override
    public boolean canScrollHorizontally() {
        return e();
    }

    @Override
    public boolean canScrollVertically() {
        return f();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return s();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return y0(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return A0(dy, recycler, state);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        m0(recycler, state);
    }

    @Override
    public void scrollToPosition(int position) {
        z0(position);
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        k0(positionStart, itemCount);
    }

    @Override
    public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        l0(positionStart, itemCount);
    }

    public final int H() {
        return getItemCount();
    }

    public final void q(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
    }

    public final void b(View child) {
        addView(child);
    }

    public final void V(View child) {
        measureChildWithMargins(child, 0, 0);
    }

    public final View v(int index) {
        return getChildAt(index);
    }

    public final int w() {
        return getChildCount();
    }

    public final void w0() {
        requestLayout();
    }

    public final int K() {
        return getPaddingLeft();
    }

    public final int M() {
        return getPaddingTop();
    }

    public final int L() {
        return getPaddingRight();
    }

    public final int J() {
        return getPaddingBottom();
    }
}
