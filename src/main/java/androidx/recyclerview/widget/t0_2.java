package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * The app's list adapter base under its R8 name, a ListAdapter: e getItem, k submitList, f
 * getItemViewType, h and i bind (i with payloads), j creates a holder; subclasses may override
 * either these or the ListAdapter methods. g is the hook that names ad slots for a list; placing
 * them is app.adapter2.AdAdapter's part (the readable twin of this class), not this one's.
 */
public abstract class t0_2<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    public final int mode;

    protected t0_2(DiffUtil.ItemCallback<T> diffCallback, int mode) {
        super(diffCallback);
        this.mode = mode;
    }

    public T e(int position) {
        return getItem(position);
    }

    /** Public here, so the rows' holders can read their item. */
    @Override
    public T getItem(int position) {
        return super.getItem(position);
    }

    public void k(List<T> list) {
        submitList(list);
    }

    /** Shows the given items in place of the current ones. */
    public void setItems(List<T> list) {
        submitList(list);
    }

    public List<Object> g(List<Object> list) {
        return Collections.emptyList();
    }

    public int f(int position) {
        return 0;
    }

    public void h(VH holder, int position) {
    }

    /** RecyclerView binds through here; without payload handling it binds as the subclass does. */
    public void i(VH holder, int position, List<Object> payloads) {
        onBindViewHolder(holder, position);
    }

    public VH j(ViewGroup parent, int viewType) {
        throw new IllegalStateException("No view holder for view type " + viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return f(position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        h(holder, position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        i(holder, position, payloads);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return j(parent, viewType);
    }
}
