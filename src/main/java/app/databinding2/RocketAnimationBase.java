/*
 * Holds six final view references for a subclass binding: a background view, two images, a
 * ConstraintLayout, an AnimationRocket and a status text. The constructor calls the superclass
 * with NO_FLAG and then stores each argument.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.antivirus.applock.clean.ui.ralnotor.AnimationRocket;

public abstract class RocketAnimationBase extends d1.e_2 {

    // Field configurations
    public static final int NO_FLAG;

    static {
        // Zero, the superclass constructor's second argument.
        NO_FLAG = 0;
    }

    // Views
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ConstraintLayout rocketLayout;
    @NonNull
    public final AnimationRocket rocketAnimation;
    @NonNull
    public final ImageView shadowIcon;
    @NonNull
    public final TextView statusText;

    /*
     * Constructor
     */
    public RocketAnimationBase(@Nullable Object _bindingComponent, @NonNull View root, @NonNull View backgroundView, @NonNull ImageView iconView, @NonNull ConstraintLayout rocketLayout, @NonNull AnimationRocket rocketAnimation, @NonNull ImageView shadowIcon, @NonNull TextView statusText) {
        super(root, NO_FLAG, _bindingComponent);
        // Assignment comes after super returns, so the fields are null during that call; @NonNull
        // is not checked here.
        this.backgroundView = backgroundView;
        this.iconView = iconView;
        this.rocketLayout = rocketLayout;
        this.rocketAnimation = rocketAnimation;
        this.shadowIcon = shadowIcon;
        this.statusText = statusText;
    }
}
