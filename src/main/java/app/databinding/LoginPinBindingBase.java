/*
 * Keeps the PIN screen's IndicatorDots and PinLockView in final fields, assigned once after the
 * root view, a zero and the component argument go to e_2. LoginPinBinding supplies them from slots
 * 1 and 2.
 */
package app.databinding;

import android.view.View;

import com.example.applocker.applockui.screens.ui.pin.IndicatorDots;
import com.example.applocker.applockui.screens.ui.pin.PinLockView;

import d1.e_2;

public abstract class LoginPinBindingBase extends e_2 {
    public final IndicatorDots indicatorDots;
    public final PinLockView pinLockView;

    public LoginPinBindingBase(Object DataBindingComponent, View view, IndicatorDots indicatorDots, PinLockView pinLockView) {
        super(view, 0, DataBindingComponent);
        this.indicatorDots = indicatorDots;
        this.pinLockView = pinLockView;
    }

}
