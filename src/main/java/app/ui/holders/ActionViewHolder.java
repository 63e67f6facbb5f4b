/*
 * Row holder that keeps an ItemBaseBinding2 and passes the binding's c view to
 * RecyclerView.ViewHolder as the item view. It attaches an ActionClickListener built from 24, the
 * holder and the JunkListAdapter to that view. listener starts null and is not assigned here.
 */
package app.ui.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemBaseBinding2;
import app.diffcallback.JunkListAdapter;
import app.enummap.ActionClickListener;

import virusscan.IgnoredThreat;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public static final /* synthetic */ int $r8$clinit = 0;
    public final ItemBaseBinding2 binding;
    public IgnoredThreat listener;

    public ActionViewHolder(JunkListAdapter junkListAdapter, ItemBaseBinding2 itemBaseBinding) {
        this(junkListAdapter, itemBaseBinding, itemBaseBinding.c);
    }

    private ActionViewHolder(JunkListAdapter junkListAdapter, ItemBaseBinding2 itemBaseBinding, View view) {
        super(view);
        this.binding = itemBaseBinding;
        view.setOnClickListener(new ActionClickListener(24, this, junkListAdapter));
    }
}
