package androidx.recyclerview.widget;

/**
 * LinearSnapHelper and PagerSnapHelper merged under one R8 name (mode 0 linear, other modes
 * paging); d is findTargetSnapPosition
 * for an n1_2 layout manager.
 */
public class r0_2 extends SnapHelper {
    private final SnapHelper helper;

    public r0_2(int mode) {
        helper = mode == 0 ? new LinearSnapHelper() {
            @Override
            public int[] calculateScrollDistance(int velocityX, int velocityY) {
                return r0_2.this.calculateScrollDistance(velocityX, velocityY);
            }
        } : new PagerSnapHelper();
    }

    public int d(n1_2 layoutManager, int velocityX, int velocityY) {
        return helper.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (layoutManager instanceof n1_2) {
            return d((n1_2) layoutManager, velocityX, velocityY);
        }
        return helper.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, android.view.View targetView) {
        return helper.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    @Override
    public android.view.View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return helper.findSnapView(layoutManager);
    }
}
