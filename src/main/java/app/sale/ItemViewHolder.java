/*
 * Row holder for a header item that keeps its binding, whose root view becomes the row, and a
 * ScreenHost reference; it sets no views itself.
 */
package app.sale;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemHeaderBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemHeaderBinding binding;
    public final ScreenHost listener;

    public ItemViewHolder(ItemHeaderBinding binding, ScreenHost listener) {

        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}
