/*
 * Keeps a SingleTextBase binding as item and hands its root view to the superclass; viewType is
 * fixed at 0.
 */
package app.adapters;

import androidx.recyclerview.widget.f2_2;

import app.databinding2.SingleTextBase;

public final class ItemViewHolder extends f2_2 {
    public static final int viewType = 0;
    public final SingleTextBase item;

    public ItemViewHolder(SingleTextBase singleTextBase) {
        super(singleTextBase.getRoot());
        this.item = singleTextBase;
    }
}
