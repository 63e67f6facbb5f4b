/*
 * Abstract binding base that keeps a single RecyclerView, itemList, as a public final field next
 * to the root passed to e_2.
 */
package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import d1.e_2;

public abstract class RecyclerBinding2 extends e_2 {

    public final RecyclerView itemList;

    public RecyclerBinding2(Object bindingComponent, View root
                , RecyclerView itemList
        ) {
            super(root, 0, bindingComponent);
            this.itemList = itemList;
        }

}
