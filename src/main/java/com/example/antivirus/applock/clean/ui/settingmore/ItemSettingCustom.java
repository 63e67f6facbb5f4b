package com.example.antivirus.applock.clean.ui.settingmore;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.eliteantivirus.booster.applock.R;

/**
 * One settings row: icon, title, description and a switch. The whole row takes the click; the
 * switch only shows the state given to setCheckedSwitch.
 */
public class ItemSettingCustom extends LinearLayout {
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView descriptionView;
    private final SwitchCompat switchView;

    public ItemSettingCustom(Context context) {
        this(context, null);
    }

    public ItemSettingCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight((int) (64 * density));
        setPadding(pad, pad / 2, pad, pad / 2);
        setClickable(true);
        setFocusable(true);

        iconView = new ImageView(context);
        LayoutParams iconParams = new LayoutParams((int) (32 * density), (int) (32 * density));
        iconParams.setMarginEnd(pad);
        addView(iconView, iconParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#1F2937"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        descriptionView = new TextView(context);
        descriptionView.setTextColor(Color.parseColor("#6B7280"));
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        texts.addView(titleView);
        texts.addView(descriptionView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        switchView = new SwitchCompat(context);
        switchView.setClickable(false);
        switchView.setFocusable(false);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemSettingCustom);
        try {
            int icon = a.getResourceId(R.styleable.ItemSettingCustom_itemIcon, 0);
            if (icon != 0) {
                iconView.setImageResource(icon);
            } else {
                iconView.setVisibility(GONE);
            }
            titleView.setText(a.getText(R.styleable.ItemSettingCustom_itemTitle));
            CharSequence description = a.getText(R.styleable.ItemSettingCustom_itemDescription);
            descriptionView.setText(description);
            descriptionView.setVisibility(description == null ? GONE : VISIBLE);
        } finally {
            a.recycle();
        }
    }

    public void setCheckedSwitch(boolean checked) {
        switchView.setChecked(checked);
    }

    public boolean isCheckedSwitch() {
        return switchView.isChecked();
    }
}
