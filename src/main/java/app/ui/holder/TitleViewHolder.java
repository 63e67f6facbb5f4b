/*
 * View holder whose item view is the root of a loading binding, which it keeps for binding.
 */
package app.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.LoadingBinding;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final LoadingBinding item;

    public TitleViewHolder(LoadingBinding loadingBinding) {
        super(loadingBinding.getRoot());
        this.item = loadingBinding;
    }
}
