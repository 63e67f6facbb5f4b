/*
 * Base binding for a card with an icon, a title, a subtitle, a container and action text. It keeps
 * the five views as final fields, set once in the constructor, and passes the root view, 0 and obj
 * to e_2.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import d1.e_2;

public abstract class CardContentBinding extends e_2 {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    public final ConstraintLayout container;
    public final AppCompatTextView actionText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments map to fields in this order: icon, title, subtitle, container, action text.
     * Subclasses must pass their views in that order.
     */
    public CardContentBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView3) {
        super(view, 0, obj);
        this.icon = appCompatImageView;
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
        this.container = constraintLayout;
        this.actionText = appCompatTextView3;
    }
}
