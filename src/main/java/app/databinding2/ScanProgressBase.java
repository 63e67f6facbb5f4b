/*
 * Holds five final view references, two texts, an image, a CircleView and a Chronometer, set by
 * the constructor after the superclass is called with a literal zero.
 */
package app.databinding2;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.antivirus.applock.clean.ui.filescanner.CircleView;

public abstract class ScanProgressBase extends d1.e_2 {

    // Views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final CircleView circleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final Chronometer timer;

    /*
     * Constructor
     */
    public ScanProgressBase(@Nullable Object _bindingComponent, @NonNull View root, @NonNull TextView titleView, @NonNull ImageView iconView, @NonNull CircleView circleView, @NonNull TextView subtitleView, @NonNull Chronometer timer) {
        // Zero is passed directly, because this class declares no NO_FLAG.
        super(root, 0, _bindingComponent);
        this.titleView = titleView;
        this.iconView = iconView;
        this.circleView = circleView;
        this.subtitleView = subtitleView;
        // The Chronometer is only stored; nothing here starts or stops it.
        this.timer = timer;
    }
}
