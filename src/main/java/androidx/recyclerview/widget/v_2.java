package androidx.recyclerview.widget;

/** DiffUtil.ItemCallback under its R8 name: a areItemsTheSame, b areContentsTheSame, c getChangePayload. */
public abstract class v_2<T> extends DiffUtil.ItemCallback<T> {
    public abstract boolean a(T oldItem, T newItem);

    public abstract boolean b(T oldItem, T newItem);

    public Object c(T oldItem, T newItem) {
        return null;
    }

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(T oldItem, T newItem) {
        return c(oldItem, newItem);
    }
}
