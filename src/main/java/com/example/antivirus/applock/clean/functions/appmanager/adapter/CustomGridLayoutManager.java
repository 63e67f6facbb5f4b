package com.example.antivirus.applock.clean.functions.appmanager.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CustomGridLayoutManager extends LinearLayoutManager {
    public boolean scrollEnabled;

    /**
     * scrollEnabled starts false, so this reports false until a caller sets it; after that the
     * superclass still has to agree.
     */
    @Override
    public final boolean f() {
        return this.scrollEnabled && super.f();
    }
}
