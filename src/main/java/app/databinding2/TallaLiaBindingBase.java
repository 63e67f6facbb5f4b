package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.antivirus.applock.clean.ui.tallalia.ProgressViewJunk;

import d1.e_2;

public abstract class TallaLiaBindingBase extends e_2 {
    public static final int defaultValue = 0;

    /**
     * The parameter order (container, tvSelectSize, contentWrapper, progressView) differs from the
     * field order. Callers must follow this signature, and the local field count is 0.
     */
    public TallaLiaBindingBase(Object bindingComponent, View root, FrameLayout container,
            TextView tvSelectSize, ConstraintLayout contentWrapper, ProgressViewJunk progressView) {
        super(root, 0, bindingComponent);
        this.container = container;
        this.contentWrapper = contentWrapper;
        this.progressView = progressView;
        this.tvSelectSize = tvSelectSize;
    }

    public final FrameLayout container;

    public final ConstraintLayout contentWrapper;

    public final ProgressViewJunk progressView;

    public final TextView tvSelectSize;

    /** Inflates the junk cleaning progress screen (progress_clean_junk_screen). */
    public static TallaLiaBindingBase inflate(android.view.LayoutInflater inflater) {
        return e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.progress_clean_junk_screen, null, false, null);
    }

    /** The banner container (container), under the name the clean animation fades it by. */
    public FrameLayout getAdBannerContainer() {
        return container;
    }

    /** The selected-size label (tvSelectSize), under the name the clean animation fades it by. */
    public TextView getSizeText() {
        return tvSelectSize;
    }
}
