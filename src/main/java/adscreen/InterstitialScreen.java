package adscreen;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eliteantivirus.booster.applock.R;

import ads.handlers.AdEventHandler;
import app.ads.cache.AdSlotHolder;
import app.ads.dialog.AdDialog;
import app.ads2.MultiCallback;
import app.ui.ads.AdUtils;
import parcel.AdData;
import timer.CountdownTimer;
import utils.ResultUtils;

/**
 * A big-image in-house interstitial: the ad's banner over its icon, title, description and install
 * button. A 5.5 s countdown runs while the screen is shown; the close button replaces it when it
 * ends (finished). A tap on the ad or install opens the ad's link; info shows the ads policy.
 */
public final class InterstitialScreen extends AdSlotHolder implements View.OnClickListener {
    public final CountdownTimer countdownTimer = new CountdownTimer(5500, new MultiCallback(this, 7));
    public boolean finished;

    public View parentView;
    public View closeButton;
    public TextView countdownText;

    public InterstitialScreen(AppCompatActivity activity, int sessionId, AdData adData) {
        super(activity, sessionId, adData);
        ResultUtils.configureWindow(activity, 1);
    }

    public static void setViewVisibility(int visibility, View... views) {
        for (View v : views) {
            if (v != null) v.setVisibility(visibility);
        }
    }

    @Override
    public void trackImpression(Bundle bundle) {
        super.trackImpression(bundle);
        activity.setContentView(R.layout.inhouse_activity_interstitial_big_image);
        parentView = activity.findViewById(R.id.parent_view);
        closeButton = activity.findViewById(R.id.iv_close);
        countdownText = activity.findViewById(R.id.tv_countdown);
        View infoButton = activity.findViewById(R.id.btn_info);
        TextView installButton = activity.findViewById(R.id.btn_install);
        TextView title = activity.findViewById(R.id.tv_app_title);
        TextView description = activity.findViewById(R.id.tv_description);
        ImageView banner = activity.findViewById(R.id.iv_banner);
        ImageView icon = activity.findViewById(R.id.iv_app_icon);

        setClickListeners(this, closeButton, infoButton, installButton, parentView);
        setViewVisibility(finished ? View.GONE : View.VISIBLE, countdownText);
        setViewVisibility(finished ? View.VISIBLE : View.GONE, closeButton);

        String bannerUrl = adData.bannerUrl;
        if ((bannerUrl == null || bannerUrl.isEmpty()) && !adData.imageUrls.isEmpty()) bannerUrl = adData.imageUrls.get(0);
        ResultUtils.loadImage(bannerUrl, banner);
        ResultUtils.loadImage(adData.iconUrl, icon);
        if (title != null) title.setText(adData.title);
        if (description != null) description.setText(adData.description);
        if (installButton != null) installButton.setText(adData.callToAction);
    }

    @Override
    public void onShow() {
        if (!finished) countdownTimer.start();
    }

    @Override
    public void onHide() {
        countdownTimer.pause();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            activity.finish();
        } else if (id == R.id.btn_info) {
            new AdDialog(activity, 1).show();
        } else if (id == R.id.btn_install || id == R.id.parent_view) {
            AdUtils.openAdLink(activity, adData.clickUrl, adData.packageName);
            if (entry != null) ((AdEventHandler) entry).onAdClicked();
        }
    }
}
