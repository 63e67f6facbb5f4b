package app.notification;

import android.os.Bundle;
import android.view.View;

import ads.screen.VideoAdActivity;
import videoevents.VideoEventListener;

/**
 * Countdown listener of the vertical-video in-house ad (kind 12, target a VideoAdActivity): the
 * seconds left go into the countdown text; at the end the countdown hides, the screen may be
 * closed (loaded), the skip button shows while the video still plays, and the close button once
 * the video has given way to the content.
 */
public final class IndexedCallback implements VideoEventListener {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onProgress(long progress) {
        VideoAdActivity screen = (VideoAdActivity) target;
        if (screen.countdownText != null) screen.countdownText.setText(String.valueOf(progress));
    }

    @Override
    public void onComplete() {
        VideoAdActivity screen = (VideoAdActivity) target;
        screen.loaded = true;
        VideoAdActivity.setViewsVisibility(View.GONE, screen.countdownText);
        if (Boolean.TRUE.equals(screen.videoReady)) {
            VideoAdActivity.setViewsVisibility(View.VISIBLE, screen.closeButton);
        } else {
            VideoAdActivity.setViewsVisibility(View.VISIBLE, screen.skipButton);
        }
    }

    @Override
    public void onEvent(int code, Bundle extras) {
    }
}
