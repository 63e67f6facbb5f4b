/*
 * Abstract holder for a layout with two RecyclerViews: the constructor passes the component and
 * root to the e_2 constructor with 0, then stores both lists in argument order. DEFAULT_FLAGS is
 * fixed at 0 in a static block.
 */
package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import d1.e_2;

public abstract class DualRecyclerBinding extends e_2 {
    public static final int DEFAULT_FLAGS;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public DualRecyclerBinding(Object _bindingComponent, View _root, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
        super(_root, 0, _bindingComponent);
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }

}
