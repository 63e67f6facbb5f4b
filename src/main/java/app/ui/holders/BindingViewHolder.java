/*
 * Row holder that passes the binding's c view to RecyclerView.ViewHolder as its item view and
 * keeps the binding so callers can reach its views.
 */
package app.ui.holders;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BaseSingleTextBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final BaseSingleTextBinding binding;

    public BindingViewHolder(BaseSingleTextBinding baseSingleTextBinding) {
        super(baseSingleTextBinding.c);
        this.binding = baseSingleTextBinding;
    }
}
