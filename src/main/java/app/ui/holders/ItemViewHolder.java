/*
 * Row holder built like ActionViewHolder, but its listener is typed ItemListener and click
 * handling comes from an ActionClickListener created with 25, the holder and the JunkListAdapter
 * on the binding's c view. listener stays null unless set outside this class.
 */
package app.ui.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemBaseBinding2;
import app.diffcallback.JunkListAdapter;
import app.enummap.ActionClickListener;

import db.ItemListener;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final /* synthetic */ int $r8$clinit = 0;
    public final ItemBaseBinding2 binding;
    public ItemListener listener;

    public ItemViewHolder(JunkListAdapter junkListAdapter, ItemBaseBinding2 itemBaseBinding) {
        this(junkListAdapter, itemBaseBinding, itemBaseBinding.c);
    }

    private ItemViewHolder(JunkListAdapter junkListAdapter, ItemBaseBinding2 itemBaseBinding, View view) {
        super(view);
        this.binding = itemBaseBinding;
        view.setOnClickListener(new ActionClickListener(25, this, junkListAdapter));
    }
}
