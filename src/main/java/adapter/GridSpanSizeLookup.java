/*
 * Tells a GridLayoutManager how many columns each adapter position occupies. The spanType given at
 * construction picks the rule and also the host class the listener is cast to. Type 0 expects a
 * MainFeaturesFragment, and every other value expects an AppWallGridActivity. getSpanSize reads
 * the host's adapter on each call, so it follows the adapter's current contents. A mismatched host
 * throws ClassCastException.
 */
package adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter2.AdAdapter;
import appwall.ui.AppWallGridActivity;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final View.OnClickListener source;
    public final int spanType;

    /**
     * spanType must match the listener's real class, because getSpanSize casts without checking.
     */
    public GridSpanSizeLookup(View.OnClickListener onClickListener, int i) {
        this.spanType = i;
        this.source = onClickListener;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int i) {
        int spanType = this.spanType;
        View.OnClickListener onClickListener = this.source;
        switch (spanType) {
            case 0:
                MainFeaturesFragment mainFeaturesFragment = (MainFeaturesFragment) onClickListener;
                // With no adapter the type stays 0 and the ad check is skipped, so the position
                // gets one span.
                int itemViewType = 0;
                AdAdapter adAdapter = mainFeaturesFragment.adapter;
                if (adAdapter != null) {
                    itemViewType = adAdapter.getItemViewType(i);
                }
                AdAdapter adAdapter2 = mainFeaturesFragment.adapter;
                // Ad view types and view types 1 and 2 take 3 spans, and everything else takes one.
                if (adAdapter2 != null && adAdapter2.isAdViewType(itemViewType) || itemViewType == 1 || itemViewType == 2) {
                    return 3;
                }
                break;
            case 1:
                // Every type except 1002 fills the full row. With spanCount 4, a 1002 item takes
                // one of four columns.
                if (((AppWallGridActivity) onClickListener).adapter.getItemViewType(i) != 1002) {
                    return ((AppWallGridActivity) onClickListener).spanCount;
                }
                break;
            default:
                // Here the rule is reversed: only type 1005 fills the row, and all other types
                // fall through to 1.
                if (((AppWallGridActivity) onClickListener).adapter.getItemViewType(i) == 1005) {
                    return ((AppWallGridActivity) onClickListener).spanCount;
                }
                break;
        }
        return 1;
    }
}
