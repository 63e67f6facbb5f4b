package com.applovin.impl;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;

import app.adapters2.MultiTypeListAdapter;
import app.appbar.DialogClickListener;
import app.base.ConfirmDialog;
import app.base.ConfirmType;

/**
 * The delete icon of a schedule row: asks for confirmation, then DialogClickListener deletes the
 * schedule. kind 1 is an auto-clean row, any other kind an auto-scan row.
 */
public final class u9_2 implements View.OnClickListener {
    public final MultiTypeListAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final int kind;

    public u9_2(MultiTypeListAdapter adapter, RecyclerView.ViewHolder holder, Object item, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Fragment screen = (Fragment) adapter.getCallback();
        Bundle args = new Bundle();
        args.putString("TITLE_KEY", screen.getString(R.string.delete));
        args.putString("CONTENT_KEY", screen.getString(R.string.schedule_delete_confirm));
        args.putString("TYPE_KEY", ConfirmType.BOTH.name());
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(args);
        dialog.setListener(new DialogClickListener(kind == 1 ? 0 : 1, screen, item));
        dialog.show(screen.getChildFragmentManager(), "ConfirmDialog");
    }
}
