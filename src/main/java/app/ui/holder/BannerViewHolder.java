/*
 * View holder whose item view is the root of a header binding. It keeps the binding and an action
 * listener for later binding code.
 */
package app.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemHeaderBinding;
import app.suggestion.ActionListener;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so child views can be reached without findViewById.
     */
    public final ItemHeaderBinding bannerItem;
    public final ActionListener actions;
    public static final int VIEW_TYPE_BANNER = 0;

    public BannerViewHolder(ItemHeaderBinding itemHeaderBinding, ActionListener actionListener) {
        super(itemHeaderBinding.getRoot());
        this.bannerItem = itemHeaderBinding;
        this.actions = actionListener;
    }
}
