/*
 * Abstract base holding two views, cvSkip and cvUpgrade; one constructor sets both, and the other
 * sets only cvUpgrade.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import d1.e_2;

public abstract class ViewPairBindingBase extends e_2 {
    /**
     * Not final, so the TextView constructor can leave it null and it can be assigned afterwards.
     */
    public View cvSkip;

    public final View cvUpgrade;

    public ViewPairBindingBase(Object bindingComponent, View root, View cvSkip, View cvUpgrade) {
        super(root, 0, bindingComponent);
        this.cvSkip = cvSkip;
        this.cvUpgrade = cvUpgrade;
    }

    // Only the second view is bound here; cvSkip stays unset
    public ViewPairBindingBase(Object bindingComponent, View root, TextView cvUpgrade) {
        super(root, 0, bindingComponent);
        this.cvUpgrade = cvUpgrade;
    }
}
