package app.adholder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Holds an ad row; the inflated holder layout is the container the ad view goes into. */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup container;

    public AdViewHolder(ViewGroup container) {
        super(container);
        this.container = container;
    }
}
