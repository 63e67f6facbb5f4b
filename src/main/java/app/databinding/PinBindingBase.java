/*
 * Keeps an IndicatorDots and a PinLockView in final fields, assigned once after the root view, a
 * zero and the component argument are passed to e_2.
 */
package app.databinding;

import android.view.View;

import com.example.applocker.applockui.screens.ui.pin.IndicatorDots;
import com.example.applocker.applockui.screens.ui.pin.PinLockView;

import d1.e_2;

public abstract class PinBindingBase extends e_2 {
    public final IndicatorDots indicatorDots;
    public final PinLockView pinLockView;

    public PinBindingBase(Object DataBindingComponent, View view, IndicatorDots indicatorDots, PinLockView pinLockView) {
        super(view, 0, DataBindingComponent);
        this.indicatorDots = indicatorDots;
        this.pinLockView = pinLockView;
    }

}
