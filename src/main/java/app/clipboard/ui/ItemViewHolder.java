/*
 * Binds one clipboard row to a three-view item layout. The constructor attaches two click
 * listeners that share the adapter and this holder. bind can then be called many times, each time
 * replacing selectedItem and rewriting the icon, title and subtitle.
 */
package app.clipboard.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.f2_2;

import com.eliteantivirus.booster.applock.R;

import app.adapters2.MultiTypeListAdapter;
import app.databinding2.ThreeViewItemBinding;
import app.features.Prefs;
import clipboard.ClipboardViewItem;

/**
 * ViewHolder that binds a clipboard row to its views
 * and sets click listeners on the icon and the row.
 */
public final class ItemViewHolder extends f2_2 {

	@NonNull
	public final ThreeViewItemBinding binding;

    /**
     * Null from construction until the first bind, so a click that comes before any bind finds no
     * item here.
     */
    @Nullable
	public ClipboardViewItem selectedItem;

    public ItemViewHolder(@NonNull final MultiTypeListAdapter adapter,
                          @NonNull final ThreeViewItemBinding binding) {

        super(binding.getRoot());

        final View view = binding.getRoot();

        this.binding = binding;
        // Index 0 goes to the icon and index 1 to the whole row, so one listener class serves both
        // targets.
        binding.iconView.setOnClickListener(new ClipboardItemClickListener(this, adapter, 0));
        view.setOnClickListener(new ClipboardItemClickListener(this, adapter, 1));
    }

    public final void bind(@NonNull final ClipboardViewItem item) {

		selectedItem = item;

		// Both branches set an image, so a holder that is bound again never keeps the previous
		// item's checkbox state.
		if (item.checked) {
			binding.iconView.setImageResource(R.drawable.checkbox_checked_icon);
		} else {
			binding.iconView.setImageResource(R.drawable.checkbox_unchecked_icon);
		}
		binding.titleView.setText(item.clipboardItem.getText());

		Context context = binding.getRoot().getContext();
		// The subtitle is built from the item's stored time together with the row's context.
		String subtitle = Prefs.describe(item.clipboardItem.getTime(), context);

		binding.subtitleView.setText(subtitle);
	}
}
