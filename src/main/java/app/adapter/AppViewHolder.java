/*
 * Holds one row of an app list and fills it with an app's label, its package icon and a check-box
 * icon that reflects whether the entry is locked. The adapter and view binding are fixed at
 * construction. bindItem looks its entry up again by the holder's current adapter position on
 * every call, so it must only run once the holder sits at a valid position.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.f2_2;

import app.databinding2.IconTextPairBinding;
import app.enummap.ActionClickListener;
import app.ui.ads.AdUtils;
import app.ui.adapter.AppListAdapter;

import drarotor.model.DraroTorEntry;

import com.eliteantivirus.booster.applock.R;

public final class AppViewHolder extends f2_2 {

    public final AppListAdapter listAdapter;
    public final IconTextPairBinding binding;

    public AppViewHolder(AppListAdapter listAdapter, IconTextPairBinding binding) {
        super(binding.getRoot());
        this.listAdapter = listAdapter;
        this.binding = binding;
    }

    public final void bindItem() {
        int size = this.getAdapterPosition();
        AppListAdapter adapter = this.listAdapter;
        // The cast to DraroTorEntry throws ClassCastException if the adapter yields another type
        // at this position.
        DraroTorEntry item = (DraroTorEntry) adapter.e(size);

        this.binding.titleText.setText(item.item.app.getLabel());
        // INVISIBLE, unlike GONE, keeps the subtitle's layout space, so a row has the same height
        // locked or unlocked.
        if (item.locked) {
            this.binding.subtitleText.setVisibility(View.INVISIBLE);
            this.binding.rightIcon.setImageResource(R.drawable.checkbox_checked_icon);
        } else {
            this.binding.subtitleText.setVisibility(View.VISIBLE);
            this.binding.rightIcon.setImageResource(R.drawable.checkbox_unchecked_icon);
        }
        ImageView leftIcon = this.binding.leftIcon;
        // Glide loads the icon from the package-name URL into leftIcon, tied to the root view's
        // context.
        com.bumptech.glide.Glide.with(this.binding.getRoot().getContext())
                .load(app.icons.PackageIcons.iconUrl(item.item.app.getPackageName()))
                .into(leftIcon);

        // This replaces any listener left on the view by an earlier bind.
        this.binding.getRoot().setOnClickListener(new ActionClickListener(13, adapter, this));
    }

    public static final int DEFAULT_VIEW_TYPE = 0;
}
