/*
 * View holder for a five-step rating row. It builds its own option list and its current selection
 * in the constructor, and defers one value until first access.
 */
package app.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;

import app.databinding2.RecyclerTextBinding;
import app.enummap.ScreenActionCallback;
import app.ratedialog2.ListItem;
import app.suggestion.ActionListener;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RatingViewHolder extends RecyclerView.ViewHolder {
    public final ArrayList ratingOptions;
    public final Lazy lazyHolder;
    public final RecyclerTextBinding ratingItem;
    public ListItem selectedOption;
    public final ActionListener actions;

    public static final int VIEW_TYPE_RATING = 0;

    public RatingViewHolder(RecyclerTextBinding recyclerTextBinding, ActionListener actionListener) {
        super(recyclerTextBinding.getRoot());
        this.ratingItem = recyclerTextBinding;
        this.actions = actionListener;
        // Options carry indices 0 to 4 in list order. Only index 3 is created with the true flag.
        ArrayList<ListItem> arrayList = new ArrayList<>();
        this.ratingOptions = arrayList;
        // ScreenActionCallback, given this holder, computes the value on first read of lazyHolder,
        // not here.
        this.lazyHolder = LazyKt.lazy(new ScreenActionCallback(this, 29));
        arrayList.add(new ListItem(0, R.drawable.rate_disgust_icon, R.string.disgust, false));
        arrayList.add(new ListItem(1, R.drawable.rate_poor_icon, R.string.poor, false));
        arrayList.add(new ListItem(2, R.drawable.rate_good_icon, R.string.good, false));
        // Held in a local so the exact instance in the list is also the initial selection, which
        // keeps identity comparisons with list entries valid.
        ListItem listItem = new ListItem(3, R.drawable.rate_great_icon, R.string.great, true);
        arrayList.add(listItem);
        arrayList.add(new ListItem(4, R.drawable.rate_amazing_icon, R.string.amazing, false));
        this.selectedOption = listItem;
    }
}
