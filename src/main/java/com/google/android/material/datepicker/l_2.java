package com.google.android.material.datepicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Click listener of the ad screens; kind tells what the tapped view does with target: 7 closes the
 * ad dialog, 8 skips the splash ad (finishes its activity), 9 and 10 open an in-house banner's ad.
 */
public final class l_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 7:
                ((Dialog) target).dismiss();
                break;
            case 8:
                ((Activity) target).finish();
                break;
            default:
                ((View.OnClickListener) target).onClick(v);
                break;
        }
    }
}
