package com.example.antivirus.applock.clean.ui.empty;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Empty state of a list screen: an icon and a message, centred. The screen hands over the
 * launcher that opens other features from here (featureController, also read as launcher).
 */
public class EmptyFeatureView extends LinearLayout {
    private final ImageView iconView;
    private final TextView contentView;
    private Object featureController;
    private int emptyIcon;

    public EmptyFeatureView(Context context) {
        this(context, null);
    }

    public EmptyFeatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        iconView = new ImageView(context);
        int side = (int) (120 * getResources().getDisplayMetrics().density);
        addView(iconView, new LayoutParams(side, side));
        contentView = new TextView(context);
        contentView.setGravity(Gravity.CENTER);
        contentView.setTextColor(Color.parseColor("#6B7280"));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = pad;
        addView(contentView, textParams);
    }

    public Object getFeatureController() {
        return featureController;
    }

    public void setFeatureController(Object featureController) {
        this.featureController = featureController;
    }

    public Object getLauncher() {
        return featureController;
    }

    public CharSequence getEmptyContent() {
        return contentView.getText();
    }

    public void setEmptyContent(CharSequence content) {
        contentView.setText(content);
    }

    public int getEmptyIcon() {
        return emptyIcon;
    }

    public void setEmptyIcon(int resId) {
        emptyIcon = resId;
        iconView.setImageResource(resId);
    }
}
