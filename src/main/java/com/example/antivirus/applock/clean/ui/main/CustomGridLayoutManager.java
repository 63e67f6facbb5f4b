/*
 * A one-span grid layout manager, built with a null context, that refuses all vertical scrolling.
 */
package com.example.antivirus.applock.clean.ui.main;

import androidx.recyclerview.widget.GridLayoutManager;

public final class CustomGridLayoutManager extends GridLayoutManager {
    @Override
    public final boolean canScrollVertically() {
        return false;
    }

    protected CustomGridLayoutManager() {
        super(null, 1);
    }
}
