/*
 * Holds a result row and sets its two click listeners once, at construction: one on the whole row
 * (0) and one on the icon image (1). The listener field starts null.
 */
package app.adapter;

import androidx.recyclerview.widget.f2_2;

import app.applock.adapter.DraroTorAdapter;
import app.databinding2.ResultItemBinding;

import item.AppItemState;

public final class ButtonHolder extends f2_2 {

    public final ResultItemBinding binding;
    public AppItemState listener;

    public ButtonHolder(DraroTorAdapter adapter, ResultItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(new ButtonClickListener(this, adapter, 0));
        binding.iconImage.setOnClickListener(new ButtonClickListener(this, adapter, 1));
    }
}
