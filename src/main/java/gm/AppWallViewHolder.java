package gm;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.f2_2;

/** A row of the in-house app wall. */
public abstract class AppWallViewHolder extends f2_2 {

    public AppWallViewHolder(View view) {
        super(view);
    }

    /** Shows text in view; a missing view is skipped and empty text hides the view. */
    public static void bindText(TextView view, String text) {
        if (view == null) return;
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Makes the call-to-action and the whole row report taps to the row's holder. */
    public static void bindCtaStyle(View.OnClickListener holder, TextView cta, View parent) {
        if (cta != null) cta.setOnClickListener(holder);
        if (parent != null) parent.setOnClickListener(holder);
    }
}
