/*
 * Holds an IconItemBinding and hands its root view to the superclass, so the bound views stay
 * reachable.
 */
package app.holder;

import androidx.recyclerview.widget.f2_2;

import app.databinding2.IconItemBinding;

public final class ItemViewHolder extends f2_2 {

    public final IconItemBinding binding;
    public ItemViewHolder(IconItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
