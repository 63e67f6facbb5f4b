/*
 * Creates the consent and ad-SDK singletons when the platform attaches this content provider to
 * the application during startup. The provider serves no data: query, getType and insert return
 * null, and delete and update return 0.
 */
package com.garterix.ads.mediation.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.consent.AdSdkManager;
import app.consent.ConsentManager;

/**
 * Provider that initializes the ad modules when it is attached to the application.
 */
public class MediationAdInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // All setup happens in attachInfo, so onCreate only reports its result and does no work of
        // its own.
        return false;
    }

    @Override
    public void attachInfo(final Context context, final ProviderInfo info) {
        // The superclass must attach first so the provider holds its context and info before the
        // managers are built.
        super.attachInfo(context, info);

        // ConsentManager is built before AdSdkManager. Both take the context given to attachInfo,
        // and each assignment replaces whatever instance the static field held before.
        ConsentManager.instance = new ConsentManager(context);
        AdSdkManager.instance = new AdSdkManager(context);
    }

    @Nullable
    @Override
    public Cursor query(@NonNull final Uri uri, @Nullable final String[] projection, @Nullable final String selection, @Nullable final String[] selectionArgs, @Nullable final String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull final Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull final Uri uri, @Nullable final ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull final Uri uri, @Nullable final String selection, @Nullable final String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull final Uri uri, @Nullable final ContentValues values, @Nullable final String selection, @Nullable final String[] selectionArgs) {
        return 0;
    }
}
