package app.databinding2;

import android.view.View;

import d1.ViewDataBinding;

public abstract class AppLockViewModel extends ViewDataBinding {
    /**
     * Unlike the other bases, the second argument is forwarded rather than fixed at 0.
     */
    public AppLockViewModel(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
