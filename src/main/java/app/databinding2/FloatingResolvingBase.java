/*
 * Keeps one ConstraintLayout reference, filled by whichever of two constructors matches the
 * floating view type passed in; both constructors call the superclass with a zero count.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.antivirus.applock.clean.functions.batterysaver.screeens.ResolvingBatteryFloatingView;
import com.example.antivirus.applock.clean.functions.processmonitor.screens.ResolvingMemoryFloatingView;

public abstract class FloatingResolvingBase extends d1.e_2 {

    // Views
    @NonNull
    public final ConstraintLayout container;

    /*
     * Constructor
     */
    public FloatingResolvingBase(@Nullable Object _bindingComponent, @NonNull View root, @NonNull ResolvingMemoryFloatingView container) {
        super(root, 0, _bindingComponent);
        // This assignment compiles only because ResolvingMemoryFloatingView is a ConstraintLayout
        // subtype.
        this.container = container;
    }

    /*
     * Constructor
     */
    public FloatingResolvingBase(@Nullable Object _bindingComponent, @NonNull View root, @NonNull ResolvingBatteryFloatingView container) {
        // A bare null as the third argument would match both constructors and fail to compile, so
        // callers need a typed reference.
        super(root, 0, _bindingComponent);
        this.container = container;
    }
}
