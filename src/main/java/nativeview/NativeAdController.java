package nativeview;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eliteantivirus.booster.applock.R;
import com.garterix.inhouse.ui.nativead.MediaView;

import ads.handlers.AdEventHandler;
import app.ads.cache.AdSlotHolder;
import app.ads.dialog.AdDialog;
import app.ui.ads.AdUtils;
import parcel.AdData;
import utils.ResultUtils;

/**
 * A native in-house ad on the ad screen: icon, title, rating, call to action and, in mode 0, the
 * ad's media; mode 1 (sticky) leaves the media out. The screen can be left at once; a tap on the
 * ad or its button opens the ad's link, the policy button the in-house ads policy.
 */
public final class NativeAdController extends AdSlotHolder implements View.OnClickListener {
    public final int mode;

    public NativeAdController(AppCompatActivity activity, int sessionId, AdData adData, int mode) {
        super(activity, sessionId, adData);
        this.mode = mode;
        ResultUtils.configureWindow(activity, 1);
        loaded = true;
    }

    @Override
    public void trackImpression(Bundle bundle) {
        super.trackImpression(bundle);
        activity.setContentView(mode == 0 ? R.layout.inhouse_banner_normal_media_view : R.layout.inhouse_banner_normal_view);
        ImageView icon = activity.findViewById(R.id.iv_app_icon);
        TextView title = activity.findViewById(R.id.app_title_txt);
        TextView rate = activity.findViewById(R.id.rate_txt);
        TextView callToAction = activity.findViewById(R.id.call_to_action_txt);
        View policy = activity.findViewById(R.id.policy_btn);
        MediaView media = activity.findViewById(R.id.normal_banner_media_view);
        ResultUtils.loadImage(adData.iconUrl, icon);
        if (title != null) title.setText(adData.title);
        if (rate != null) rate.setText(String.valueOf(adData.rating));
        if (callToAction != null) callToAction.setText(adData.callToAction);
        if (media != null) media.setNativeAd(adData);
        setClickListeners(this, callToAction, policy, activity.findViewById(android.R.id.content));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.policy_btn) {
            new AdDialog(activity, 1).show();
            return;
        }
        AdUtils.openAdLink(activity, adData.clickUrl, adData.packageName);
        if (entry != null) ((AdEventHandler) entry).onAdClicked();
    }
}
