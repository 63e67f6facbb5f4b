/*
 * Abstract binding base that keeps only the root ConstraintLayout of its layout; DEFAULT_VALUE is
 * a constant 0 set in a static block.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import d1.e_2;

public abstract class ConstraintRootBinding2 extends e_2 {

    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ConstraintRootBinding2(Object bindingComponent, View root
                , ConstraintLayout rootLayout
        ) {
            super(root, 0, bindingComponent);
            this.rootLayout = rootLayout;
        }

}
