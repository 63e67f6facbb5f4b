package app.adapters;

import androidx.recyclerview.widget.f2_2;

import app.databinding2.SingleTextBase;

/** Holds one chip row; its root becomes the holder's view. */
public final class ChipHolder extends f2_2 {
    public final SingleTextBase binding;

    public ChipHolder(SingleTextBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
