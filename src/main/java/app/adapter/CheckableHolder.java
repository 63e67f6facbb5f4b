package app.adapter;

import androidx.recyclerview.widget.f2_2;

import app.applock.adapter.DraroTorAdapter;
import app.databinding2.LockNotificationHeaderBinding;

import item.AppItemState;

public final class CheckableHolder extends f2_2 {

    public final LockNotificationHeaderBinding binding;
    public AppItemState listener;

    public CheckableHolder(DraroTorAdapter adapter, LockNotificationHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Listeners are set once here. The last argument tells a row click (0) from an action-view
        // click (1).
        binding.getRoot().setOnClickListener(new CheckableClickListener(this, adapter, 0));
        binding.actionView.setOnClickListener(new CheckableClickListener(this, adapter, 1));
    }

}
