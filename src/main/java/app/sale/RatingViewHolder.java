/*
 * Row holder for a five-face rating choice: the constructor fills the options list with ids 0 to
 * 4, each with an icon and a label, and keeps option 3 as selectedOption. The adapter is built
 * only on the first getAdapter call, through a ScreenActionCallback holding this holder.
 */
package app.sale;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RecyclerTextBinding;
import app.enummap.ScreenActionCallback;
import app.ratedialog2.ListItem;

import com.eliteantivirus.booster.applock.R;

import java.util.ArrayList;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class RatingViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final RecyclerTextBinding binding;
    public final ScreenHost listener;
    public final ArrayList options;
    public final Lazy lazyAdapter;
    public ListItem selectedOption;

    public RatingViewHolder(RecyclerTextBinding binding, ScreenHost listener) {

        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.options = new ArrayList();
        this.lazyAdapter = LazyKt.lazy(new ScreenActionCallback(this, 24));
        this.options.add(new ListItem(0, R.drawable.rate_disgust_icon, R.string.disgust, false));
        this.options.add(new ListItem(1, R.drawable.rate_poor_icon, R.string.poor, false));
        this.options.add(new ListItem(2, R.drawable.rate_good_icon, R.string.good, false));
        // Option 3 is the only one built with true as its last argument, and the same object is
        // kept in selectedOption.
        ListItem greatOption = new ListItem(3, R.drawable.rate_great_icon, R.string.great, true);
        this.options.add(greatOption);
        this.options.add(new ListItem(4, R.drawable.rate_amazing_icon, R.string.amazing, false));
        // The "great" option starts out selected
        this.selectedOption = greatOption;
    }

    /** The rating faces' adapter, made on first use. */
    @SuppressWarnings("unchecked")
    public androidx.recyclerview.widget.ListAdapter<ListItem, ?> getAdapter() {
        // The cast checks only that the lazy value is a ListAdapter; its item type is not checked
        // at run time.
        return (androidx.recyclerview.widget.ListAdapter<ListItem, ?>) lazyAdapter.getValue();
    }

    /** The rating faces, in id order. */
    @SuppressWarnings("unchecked")
    public ArrayList<ListItem> getList() {
        // Returns the live list, not a copy, so changes by callers alter this holder's options.
        return (ArrayList<ListItem>) options;
    }
}
