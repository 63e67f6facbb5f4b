/*
 * Abstract holder for an AppCompatTextView title and a RecyclerView. The constructor stores both
 * after passing the root and binding component to e_2 with 0. The static inflate ties this type to
 * the item_suggestion_rate layout.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import d1.e_2;

public abstract class RecyclerTextBinding extends e_2 {

	public static final int DEFAULT_FLAGS = 0;

	public final AppCompatTextView titleText;
	public final RecyclerView listView;

	public RecyclerTextBinding(
		Object bindingComponent,
		View root,
		AppCompatTextView titleText,
		RecyclerView listView
	) {
		super(root, 0, bindingComponent);
		this.titleText = titleText;
		this.listView = listView;
	}

    public static RecyclerTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passes the inflater, the item_suggestion_rate id, the parent and the attach flag to
        // e_2.p0 with a null binding component, and returns that call's result.
        return d1.e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.item_suggestion_rate, parent, attachToParent, null);
    }
}
