/*
 * Abstract base that keeps the view it was constructed with; the field is final.
 */
package app.looping;

import android.view.View;

public abstract class LayoutViewHolder {
    public final View view;

    public LayoutViewHolder(View view) {
        this.view = view;
    }
}
