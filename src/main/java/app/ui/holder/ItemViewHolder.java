/*
 * View holder whose item view is the root of a two-text binding, which it keeps for binding.
 */
package app.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.TwoTextBindingBase;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TwoTextBindingBase item;

    public ItemViewHolder(TwoTextBindingBase twoTextBindingBase) {
        super(twoTextBindingBase.getRoot());
        this.item = twoTextBindingBase;
    }
}
