/*
 * Shows a vertical video interstitial for an AdData item, with an image pager and install controls
 * as the fallback. trackImpression inflates the layout and registers click and touch listeners. It
 * hides the pager, close, skip, volume and video views, then loads adData.videoUrl with
 * videoCallback; if the layout has no video view, it calls showContent directly. showContent swaps
 * the video controls for the pager and reveals close only once loaded is set. onShow and onHide
 * start and pause both the countdown and the video, and any install-type tap opens the ad link,
 * notifies entry and cancels the countdown.
 */
package ads.screen;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eliteantivirus.booster.applock.R;
import com.garterix.inhouse.ui.RoundedImageView;
import com.garterix.inhouse.ui.image_slider.custom.ViewPagerCustomScroll;
import com.garterix.inhouse.youtubeplayer.YoutubeWebView;

import app.ads.cache.AdSlotHolder;
import app.ads.dialog.AdDialog;
import app.ads2.MultiCallback;
import app.ui.ads.AdUtils;
import ads.handlers.AdEventHandler;
import gallery.ImageClickListener;
import parcel.AdData;
import timer.CountdownTimer;
import utils.ResultUtils;

public final class VideoAdActivity extends AdSlotHolder implements View.OnClickListener, ImageClickListener {

    public View infoButton;
    public View parentView;

    public LinearLayout contentLayout;
    public LinearLayout intermediateLayout;

    public TextView appTitle;
    public TextView skipButton;
    public TextView intermediateTitle;
    public TextView countdownText;
    public TextView rateText;

    public YoutubeWebView videoView;

    public ImageView closeButton;
    public ImageView volumeButton;
    public ProgressBar progressBar;
    public ViewPagerCustomScroll pager;

    public RoundedImageView appIcon;
    public RoundedImageView intermediateIcon;

    public Button intermediateInstallButton;
    public Button installButton;
    /**
     * Set to true by showContent; as a boxed Boolean initialised to false, it is never null.
     */
    public Boolean videoReady = false;

    /**
     * Built at construction with a 5500 ms duration and an IndexedCallback on this object. onShow
     * starts it, onHide pauses it and onInstallClicked marks it cancelled.
     */
    public final CountdownTimer countdownTimer = new CountdownTimer(5500, new app.notification.IndexedCallback(this, 12));
    /**
     * Passed to loadVideo in trackImpression as the player's callback into this object.
     */
    public final MultiCallback videoCallback = new MultiCallback(this, 9);

    public VideoAdActivity(AppCompatActivity activity, int layoutType, AdData adData) {
        super(activity, layoutType, adData);
        ResultUtils.configureWindow(activity, 1);
    }

    public static void setViewsVisibility(int visibility, View... views) {
        for (View v : views) { if (v != null) v.setVisibility(visibility); }
    }

    @Override
    public final void trackImpression(Bundle params) {
        super.trackImpression(params);
        // setContentView must come before the lookups below, which search the layout it inflates.
        activity.setContentView(R.layout.inhouse_activity_interstitial_vertical_video);

        videoView = activity.findViewById(R.id.youtube_view);
        intermediateLayout = activity.findViewById(R.id.intermediate_layout);
        pager = activity.findViewById(R.id.pager);
        closeButton = activity.findViewById(com.ironsource.sdk.mediation.R.id.iv_close);
        infoButton = activity.findViewById(R.id.btn_info);
        installButton = activity.findViewById(R.id.btn_install);
        appTitle = activity.findViewById(R.id.tv_app_title);
        countdownText = activity.findViewById(R.id.tv_countdown);
        appIcon = activity.findViewById(com.ironsource.sdk.mediation.R.id.iv_app_icon);
        skipButton    = activity.findViewById(R.id.btn_skip);
        volumeButton  = activity.findViewById(R.id.btn_volume);
        progressBar   = activity.findViewById(R.id.progress);
        contentLayout = activity.findViewById(R.id.content_layout);
        rateText      = activity.findViewById(R.id.tv_rate_point);
        intermediateTitle = activity.findViewById(R.id.tv_intermediate_app_title);
        intermediateInstallButton = activity.findViewById(R.id.btn_intermediate_install);
        intermediateIcon = activity.findViewById(R.id.iv_intermediate_app_icon);

        parentView = activity.findViewById(R.id.parent_view);

        // A type 0 ScreenTouchHandler turns lifting a finger on the video into an install click,
        // and returns false so the web view still handles the touch.
        if (videoView != null) videoView.setOnTouchListener(new ScreenTouchHandler(this, 0));

        setClickListeners(this, closeButton,
                infoButton, installButton,
                skipButton, volumeButton, intermediateInstallButton, parentView, intermediateLayout);
        // The pager and close button stay hidden until showContent runs, and skip and volume stay
        // hidden unless something else shows them.
        setViewsVisibility(View.GONE, intermediateLayout, closeButton,
                pager, skipButton,
                volumeButton, videoView);

        // Without a video view there is nothing to wait for, so the fallback content is shown at
        // once.
        if (videoView != null) videoView.loadVideo(adData.videoUrl, videoCallback);
        else showContent();

        ResultUtils.loadImage(adData.iconUrl, appIcon);
        ResultUtils.loadImage(adData.iconUrl, intermediateIcon);

        if (installButton != null) installButton.setText(adData.callToAction);
        if (intermediateInstallButton != null) intermediateInstallButton.setText(adData.callToAction);
        if (rateText != null) rateText.setText(String.format("%s", adData.rating));
        if (appTitle != null) appTitle.setText(adData.title);
        if (intermediateTitle != null) intermediateTitle.setText(adData.title);
    }

    @Override
    public final void release() {
        // The player is destroyed before the superclass's own release runs.
        if (videoView != null) videoView.destroyPlayer();
        super.release();
    }

    @Override
    public final void onShow() {
        countdownTimer.start();
        if (videoView != null) videoView.resumeVideo();
    }


    @Override
    public final void onHide() {
        countdownTimer.pause();
        if (videoView != null) videoView.pauseVideo();
    }

    public final void onInstallClicked() {
        AdUtils.openAdLink(activity, adData.clickUrl, adData.packageName);
        if (entry != null) ((AdEventHandler) entry).onAdClicked();
        countdownTimer.cancelled = true;
    }

    public final void showContent() {
        videoReady = true;
        // Hides the video, volume, progress and skip views and shows the pager. The close button
        // appears only if loaded is already true; otherwise it stays hidden from this call.
        setViewsVisibility(View.GONE, videoView, volumeButton, progressBar, skipButton);
        setViewsVisibility(View.VISIBLE, pager);
        if (loaded) setViewsVisibility(View.VISIBLE, closeButton);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == com.ironsource.sdk.mediation.R.id.iv_close) {
            activity.finish();

        } else if (id == R.id.btn_intermediate_install ||
                id == R.id.btn_install ||
                id == R.id.parent_view ||
                id == R.id.intermediate_layout) {
            onInstallClicked();
        } else if (id == R.id.btn_info) {
            new AdDialog(activity, 1).show();

        } else if (id == R.id.btn_volume) {
            // Ignored when the layout has no video view.
            if (videoView != null) videoView.toggleMute();

        } else if (id == R.id.btn_skip) {
            // Skip ends the screen the same way the close button does.
            activity.finish();

        }
    }

    /** A tap on the fallback image pager clicks through like the install button. */
    @Override
    public void onImageClick() {
        onInstallClicked();
    }
}
