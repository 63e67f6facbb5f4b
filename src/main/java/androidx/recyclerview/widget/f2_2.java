package androidx.recyclerview.widget;

import android.view.View;

/** RecyclerView.ViewHolder under its R8 name. */
public abstract class f2_2 extends RecyclerView.ViewHolder {
    public f2_2(View itemView) {
        super(itemView);
    }
}
