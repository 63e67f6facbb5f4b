/*
 * Abstract e_2 subclass that holds two views, with four constructors for four pairs of view types.
 * Each constructor passes the root, 0 and the binding component to e_2 and stores the pair.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.antivirus.applock.clean.functions.tempdetect.screens.ResolvingCpuCoolerFloatingView;
import com.example.antivirus.applock.clean.ui.cpucooler.CpuCoolerResolvingListItemView;

import d1.e_2;

public abstract class TwoViewItemBinding extends e_2 {

    /**
     * Typed as View so that every constructor can store its own view types here; callers need a
     * cast to reach type-specific methods.
     */
    public final View firstView;
    public final View secondView;

    /**
     * A call that passes null for both views matches more than one overload, so it needs casts to
     * choose a constructor.
     */
    public TwoViewItemBinding(Object bindingComponent, View root, TextView firstView, TextView secondView) {
        super(root, 0, bindingComponent);
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public TwoViewItemBinding(Object bindingComponent, View root, ImageView firstView, TextView secondView) {
        super(root, 0, bindingComponent);
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * Java picks the constructor by the static types of the arguments, so a
     * ResolvingCpuCoolerFloatingView paired with a CpuCoolerResolvingListItemView lands here.
     */
    public TwoViewItemBinding(Object bindingComponent, View root, ResolvingCpuCoolerFloatingView firstView, CpuCoolerResolvingListItemView secondView) {
        super(root, 0, bindingComponent);
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public TwoViewItemBinding(Object bindingComponent, View root, Button firstView, RelativeLayout secondView) {
        super(root, 0, bindingComponent);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
