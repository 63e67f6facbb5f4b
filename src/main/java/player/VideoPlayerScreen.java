package player;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eliteantivirus.booster.applock.R;
import com.garterix.inhouse.youtubeplayer.YoutubeWebView;

import ads.handlers.AdEventHandler;
import app.ads.cache.AdSlotHolder;
import app.ads2.MultiCallback;
import app.ui.ads.AdUtils;
import parcel.AdData;
import playerstate.PlayerStateListener;
import timer.CountdownTimer;
import utils.ResultUtils;
import youtube.PlayerState;

/**
 * A video in-house ad: the ad's video plays while a 5.5 s countdown runs; when it ends
 * (finished) the player is released and the ad's picture (placeholder) shows under the end card
 * (content: close button, app bar). A video that fails shows the picture at once. A tap on the
 * app bar or install opens the ad's link.
 */
public class VideoPlayerScreen extends AdSlotHolder implements View.OnClickListener, PlayerStateListener {
    public final CountdownTimer countdownTimer = new CountdownTimer(5500, new MultiCallback(this, 10));
    public boolean finished;

    public YoutubeWebView player;
    public View placeholder;
    public TextView countdownView;
    public View contentView;
    public View closeButton;

    public VideoPlayerScreen(AppCompatActivity activity, int sessionId, AdData adData) {
        super(activity, sessionId, adData);
        ResultUtils.configureWindow(activity, 1);
    }

    public static void setViewText(TextView view, String text) {
        if (view != null) view.setText(text);
    }

    @Override
    public void trackImpression(Bundle bundle) {
        super.trackImpression(bundle);
        activity.setContentView(R.layout.inhouse_activity_video_player);
        player = activity.findViewById(R.id.youtube_view);
        placeholder = activity.findViewById(R.id.iv_placeholder);
        countdownView = activity.findViewById(R.id.tv_countdown);
        contentView = activity.findViewById(R.id.content_layout);
        closeButton = activity.findViewById(R.id.iv_close);
        TextView installButton = activity.findViewById(R.id.btn_install);
        TextView title = activity.findViewById(R.id.tv_app_title);
        ImageView icon = activity.findViewById(R.id.iv_app_icon);

        View infoBar = activity.findViewById(R.id.info_bar);
        setClickListeners(this, closeButton, installButton, infoBar);
        ResultUtils.setVisible(contentView, finished);
        String picture = adData.bannerUrl;
        if ((picture == null || picture.isEmpty()) && !adData.imageUrls.isEmpty()) picture = adData.imageUrls.get(0);
        if (placeholder instanceof ImageView) ResultUtils.loadImage(picture, (ImageView) placeholder);
        ResultUtils.loadImage(adData.iconUrl, icon);
        if (title != null) title.setText(adData.title);
        if (installButton != null) installButton.setText(adData.callToAction);

        if (player != null && adData.videoUrl != null && !adData.videoUrl.isEmpty()) {
            ResultUtils.setVisible(placeholder, false);
            player.loadVideo(adData.videoUrl, this);
        } else {
            onVideoError();
        }
    }

    @Override
    public void onStateChanged(PlayerState state) {
        if (state == PlayerState.PLAY) ResultUtils.setVisible(placeholder, false);
    }

    @Override
    public void onVideoError() {
        ResultUtils.setVisible(player, false);
        ResultUtils.setVisible(placeholder, true);
    }

    @Override
    public void onShow() {
        if (!finished) {
            countdownTimer.start();
            if (player != null) player.resumeVideo();
        }
    }

    @Override
    public void onHide() {
        countdownTimer.pause();
        if (player != null && !finished) player.pauseVideo();
    }

    @Override
    public void release() {
        if (player != null) player.destroyPlayer();
        super.release();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            activity.finish();
        } else if (id == R.id.btn_install || id == R.id.info_bar) {
            AdUtils.openAdLink(activity, adData.clickUrl, adData.packageName);
            if (entry != null) ((AdEventHandler) entry).onAdClicked();
        }
    }
}
