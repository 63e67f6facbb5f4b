/*
 * A linear layout manager that, after each child is added through addView(View), animates the
 * child's horizontal translation back to zero over 150 milliseconds.
 */
package com.example.antivirus.applock.clean.ui.tallalia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    @Override
    public final void addView(View view) {
        super.addView(view);
        if (view != null) {
            ViewPropertyAnimator animator = view.animate();
            if (animator != null) {
                // A child whose translationX is already 0 shows no motion; one that starts at 300
                // slides back to its laid-out x.
                animator = animator.translationX(0.0F);
                if (animator != null) {
                    animator = animator.setDuration(150L);
                    if (animator != null) {
                        animator.start();
                    }
                }
            }
        }

    }
}
