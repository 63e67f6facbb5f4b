package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import d1.e_2;

/**
 * Base of a title row: its layout and the title text.
 */
public abstract class TitleLayoutBinding extends e_2 {
    public final ConstraintLayout viewGroup;
    public final AppCompatTextView tvTitle;

    public TitleLayoutBinding(Object bindingComponent, View root, ConstraintLayout viewGroup, AppCompatTextView tvTitle) {
        super(root, 0, bindingComponent);
        this.viewGroup = viewGroup;
        this.tvTitle = tvTitle;
    }
}
