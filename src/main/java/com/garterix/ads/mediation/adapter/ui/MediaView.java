/*
 * Container that shows one piece of ad media and replaces whatever it held before. Media can
 * arrive as a ready view, a drawable, an http(s) URL or a file path. setMediaUri picks the URL or
 * path route by scheme. A URL whose drawable is already in ImageLoadTask's cache is shown at once,
 * otherwise an ImageLoadTask is started. A path is handed to a task on a new thread. The view and
 * drawable routes end in setMediaView, which detaches the view from any old parent, clears this
 * container and adds the view so it fills it.
 */
package com.garterix.ads.mediation.adapter.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.image.ImageLoadTask;

import app.tasks.TripleArgTaskRunnable;

import callbacks.ClickCallback;

public class MediaView extends FrameLayout {

    public static final int DEFAULT_MODE = 0;

    public MediaView(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public final ImageView createImageView() {

        ImageView imgView = new ImageView(getContext());
        // View.generateViewId returns an id that does not clash with resource-generated ids.
        imgView.setId(View.generateViewId());
        imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The image view is attached before it is returned, so the caller fills an image that is
        // already on screen.
        setMediaView(imgView);
        return imgView;
    }

    public void setMediaDrawable(final Drawable dra) {

        // A null drawable is ignored, and the current media stays visible.
        if (dra == null) {
            return;
        }

        ImageView imgView = new ImageView(getContext());
        imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imgView.setImageDrawable(dra);
        setMediaView(imgView);
    }

    public void setMediaPath(final String mediaImgSrcPath) {

        // Each call starts its own thread, so the caller's thread does not wait for the path to be
        // handled.
        Thread mPictureSetter = new Thread(
                new TripleArgTaskRunnable(15,
                        this, mediaImgSrcPath));

        mPictureSetter.start();
    }


    public void setMediaUri(Uri mediaUri) {

        // A null URI does nothing. Schemes other than http, https and file are ignored, and so are
        // exceptions thrown while reading the URI.
        if (mediaUri == null) return;

        try {
            String scheme = mediaUri.getScheme();

            if ("http".equals(scheme) || "https".equals(scheme)) {
                final String imgSrc = mediaUri.toString();
                setMediaUrl(imgSrc);

            } else if ("file".equals(scheme)) {
                String mediaImgSrcPath = mediaUri.getPath();
                setMediaPath(mediaImgSrcPath);

            }
        } catch (Exception ignored) {
        }
    }


    public void setMediaUrl(final String imgUrl) {
        if (imgUrl == null) return;
        ClickCallback multiCallback = new ClickCallback(this, 9);
        // The cache is keyed by the URL string, so a hit skips the network load entirely.
        Drawable dra = (Drawable) ImageLoadTask.imageCache.get(imgUrl);

        if (dra != null) {
            setMediaDrawable(dra);
        } else {
            new ImageLoadTask(imgUrl, multiCallback).execute();

        }


    }


    public void setMediaView(View mediaView) {

        if (mediaView == null) {
            return;
        }

        // A view can have only one parent, and addView throws if it still has one, so the view is
        // detached first.
        if (mediaView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mediaView.getParent()).removeView(mediaView);
        }

        // Clearing first keeps exactly one media child, which fills the container through
        // MATCH_PARENT.
        removeAllViews();
        ViewGroup.LayoutParams wrappedParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mediaView, wrappedParams);

    }
}
