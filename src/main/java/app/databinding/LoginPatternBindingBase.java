/*
 * Keeps the login pattern screen's PatternDotLockView in a final field, set once after the root
 * view, a zero and the component argument are passed to e_2.
 */
package app.databinding;

import android.view.View;

import com.example.applocker.applockui.screens.ui.pattern.PatternDotLockView;

import d1.e_2;

public abstract class LoginPatternBindingBase extends e_2 {
    public final PatternDotLockView patternLockView;

    public LoginPatternBindingBase(Object DataBindingComponent, View view, PatternDotLockView patternDotLockView) {
        super(view, 0, DataBindingComponent);
        this.patternLockView = patternDotLockView;
    }

}
