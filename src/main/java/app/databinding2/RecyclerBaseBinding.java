/*
 * Abstract base holding a RecyclerView in a final field, plus a static factory tied to one list
 * page layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends d1.e_2 {

    public static final int defaultVisibility = 0;

    public final RecyclerView listView;

    public RecyclerBaseBinding(Object bindingComponent, View root, RecyclerView listView) {
        super(root, 0, bindingComponent);
        this.listView = listView;
    }

    public static RecyclerBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always uses the power_mode_list_page layout and a null last argument; only the parent
        // and attach flag come from the caller.
        return d1.e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.power_mode_list_page, parent, attachToParent, null);
    }
}
