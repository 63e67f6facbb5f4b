/*
 * Keeps a binding's root ConstraintLayout in a final field after passing root, 0 and the component
 * to d1.e_2.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintBaseBinding extends d1.e_2 {

    public final ConstraintLayout rootLayout;

    public ConstraintBaseBinding(View root, ConstraintLayout rootLayout, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }
}
