/*
 * Builds and drives one of three full-screen in-house ad layouts inside a host activity, chosen by
 * the fmt constructor argument stored in layoutType. The constructor configures the window and,
 * for type 0, creates a 5500 ms CountdownTimer held in extra. trackImpression then inflates the
 * matching layout, binds the AdData fields to its views and registers this object for clicks.
 * onShow and onHide start and pause that timer only for type 0. Taps on the install control,
 * content area or pager images open the ad link and report the click to entry, info shows an
 * AdDialog, and the close control finishes the activity.
 */
package ads.screen;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eliteantivirus.booster.applock.R;
import com.garterix.inhouse.ui.RoundedImageView;
import com.garterix.inhouse.ui.image_slider.custom.ViewPagerCustomScroll;

import app.ads.cache.AdSlotHolder;
import app.ads.dialog.AdDialog;
import app.ads2.MultiCallback;
import app.ui.ads.AdUtils;
import callbacks.ClickCallback;
import ads.handlers.AdEventHandler;
import gallery.ImageClickListener;
import gallery.UrlPagerAdapter;
import parcel.AdData;
import timer.CountdownTimer;
import touch.AdTouchListener;
import utils.ResultUtils;

public final class AdScreenActivity extends AdSlotHolder implements View.OnClickListener, ImageClickListener {

    // 0: small image interstitial, 1: app-open small image, any other value: app-open text
    public final int layoutType;

    public View infoButton;
    public View parentView;

    public TextView appTitle;
    public TextView description;

    public ImageView closeButton;
    public View viewPager;

    public View appIcon;
    public View installButton;

    /**
     * Every cast of extra must match layoutType: onShow, onHide and onInstallClicked cast it to
     * CountdownTimer, which holds only for type 0 once the layout is set up.
     */
    public Object extra; // CountdownTimer for type 0, close view for the other types
    public TextView countdownText;


    /**
     * The layoutType argument goes to the superclass, while fmt becomes this class's layoutType.
     * fmt 1 and 2 set loaded at once. Any other value, such as 0 or 3, creates the countdown timer
     * with a MultiCallback on this object instead; for values other than 0, setupAppOpenText later
     * replaces the timer in extra with a view.
     */
    public AdScreenActivity(AppCompatActivity activity, int layoutType, AdData adData, int fmt) {
        super(activity, layoutType, adData);
        this.layoutType = fmt;
        switch (fmt) {
            case 1:
                ResultUtils.configureWindow(activity, 1);
                loaded = true;
                break;
            case 2:
                ResultUtils.configureWindow(activity, 1);
                loaded = true;
                break;
            default:
                extra = new CountdownTimer(5500, new MultiCallback(this,8));
                ResultUtils.configureWindow(activity, 1);
        }
    }

    /**
     * Null entries are skipped, so callers can pass views that findViewById did not find in the
     * current layout; an empty argument list does nothing.
     */
    public static void setViewsVisibility(int visibility, View... views) {
        for (View v : views) { if (v != null) v.setVisibility(visibility); }
    }

    // ── Shared lifecycle ──────────────────────────────────────────────────────

    @Override
    public final void trackImpression(Bundle params) {
        super.trackImpression(params);
        // The position of default among the labels does not affect matching: 0 still reaches
        // setupSmallImage, 1 the app-open image layout, and any other value, including 2, the text
        // layout.
        switch (layoutType) {
            case 1: setupAppOpenImage(); break;
            default: setupAppOpenText(); break;
            case 0: setupSmallImage(); break;
        }
    }

    @Override
    public final void onShow() {
        // Only type 0 keeps a timer in extra; for the other types extra is a view and is left
        // untouched.
        if (layoutType == 0) ((CountdownTimer) extra).start();
    }

    @Override
    public final void onHide() {
        if (layoutType == 0) ((CountdownTimer) extra).pause();
    }


    /** Small Image — Interstitial standard.   Count: 5500ms */
    private void setupSmallImage() {
        // setContentView must run before the findViewById calls, because they look up views in the
        // layout inflated here.
        activity.setContentView(R.layout.inhouse_activity_interstitial_small_image);

        parentView = activity.findViewById(R.id.parent_view);
        viewPager = activity.findViewById(R.id.view_pager);
        closeButton = activity.findViewById(com.ironsource.sdk.mediation.R.id.iv_close);
        infoButton = activity.findViewById(R.id.btn_info);
        installButton = activity.findViewById(R.id.btn_install);
        appTitle = activity.findViewById(R.id.tv_app_title);
        description = activity.findViewById(R.id.tv_description);
        countdownText = activity.findViewById(R.id.tv_countdown);
        appIcon = activity.findViewById(com.ironsource.sdk.mediation.R.id.iv_app_icon);

        setClickListeners(this, closeButton, infoButton, installButton, parentView);
        // The close button starts hidden in this interstitial, and nothing in this class makes it
        // visible again.
        setViewsVisibility(View.GONE, closeButton);

        // The pager cycles through adData.imageUrls with a scroll duration factor of 10 and up to
        // 3 offscreen pages. Its touch listener and the adapter's click callback use index values
        // 4 and 18 here, against 7 and 21 in the app-open layout.
        if (viewPager != null) {
            UrlPagerAdapter adapter = new UrlPagerAdapter(activity.getSupportFragmentManager(), 0);
            adapter.clickListener = new ClickCallback(this, 18);
            adapter.urls = adData.imageUrls;
            viewPager.setOnTouchListener(new AdTouchListener(this, 4));
            ((ViewPagerCustomScroll) viewPager).setAdapter(adapter);
            ((ViewPagerCustomScroll) viewPager).setScrollDurationFactor(10);
            ((ViewPagerCustomScroll) viewPager).setOffscreenPageLimit(3);
            ((ViewPagerCustomScroll) viewPager).startAutoScroll();
        }

        // The cast assumes the iv_app_icon view in this layout is a RoundedImageView.
        ResultUtils.loadImage(adData.iconUrl, (RoundedImageView) appIcon);

        if (appTitle != null) appTitle.setText(adData.title);
        if (description != null) description.setText(adData.description);
        if (installButton != null) ((Button) installButton).setText(adData.callToAction);
    }

    private void setupAppOpenImage() {
        activity.setContentView(R.layout.inhouse_activity_app_open_small_image);

        viewPager = activity.findViewById(R.id.view_pager);
        // In this layout the tappable content area is ads_content rather than parent_view, which
        // is why onClick's case 1 tests ads_content.
        parentView = activity.findViewById(R.id.ads_content);
        LinearLayout closeLayout = activity.findViewById(R.id.btn_close);
        infoButton = activity.findViewById(R.id.btn_info);
        installButton = activity.findViewById(R.id.btn_install);
        appTitle = activity.findViewById(R.id.tv_app_title);
        description = activity.findViewById(R.id.tv_description);
        appIcon = activity.findViewById(com.ironsource.sdk.mediation.R.id.iv_app_icon);
        // closeButton and countdownText hold the host app's icon and name views here, not a close
        // control or countdown. The real close control is the btn_close layout, which is kept in
        // extra.
        closeButton = activity.findViewById(R.id.iv_device_app_icon);
        countdownText = activity.findViewById(R.id.tv_device_app_title);
        extra = closeLayout;

        setClickListeners(this, closeLayout, infoButton, installButton, parentView);

        if (viewPager != null) {
            UrlPagerAdapter adapter = new UrlPagerAdapter(activity.getSupportFragmentManager(), 0);
            adapter.clickListener = new ClickCallback(this, 21);
            adapter.urls = adData.imageUrls;
            viewPager.setOnTouchListener(new AdTouchListener(this, 7));
            ((ViewPagerCustomScroll) viewPager).setAdapter(adapter);
            ((ViewPagerCustomScroll) viewPager).setScrollDurationFactor(10);
            ((ViewPagerCustomScroll) viewPager).setOffscreenPageLimit(3);
            ((ViewPagerCustomScroll) viewPager).startAutoScroll();
        }

        ResultUtils.loadImage(adData.iconUrl, (RoundedImageView) appIcon);

        if (appTitle != null) appTitle.setText(adData.title);
        if (description != null) description.setText(adData.description);
        if (installButton != null) ((Button) installButton).setText(adData.callToAction);

        // The host app's own icon and name appear beside the ad. setGone receives true exactly
        // when there is no drawable or the name is empty.
        Drawable deviceIconDrawable = AdUtils.getAppIcon(activity);
        ImageView deviceIconView = closeButton;
        if (deviceIconView != null && deviceIconDrawable != null) deviceIconView.setImageDrawable(deviceIconDrawable);
        ResultUtils.setGone(deviceIconView, deviceIconDrawable == null);

        String deviceName = AdUtils.getAppName(activity);
        TextView deviceTitleView = countdownText;
        if (!deviceName.isEmpty() && deviceTitleView != null) deviceTitleView.setText(deviceName);
        ResultUtils.setGone(deviceTitleView, deviceName.isEmpty());
    }

    private void setupAppOpenText() {
        activity.setContentView(R.layout.inhouse_activity_app_open_ads_text);

        // This layout reuses the fields for different views: closeButton holds the ad icon,
        // viewPager the install text, countdownText the rating, appIcon the download count,
        // installButton the host app icon, description the host app name, and extra the top close
        // button. The casts further down depend on these pairings.
        closeButton = activity.findViewById(com.ironsource.sdk.mediation.R.id.iv_app_icon);
        appTitle = activity.findViewById(R.id.app_title_txt);
        viewPager  = activity.findViewById(R.id.install_btn);
        infoButton = activity.findViewById(R.id.bound_info);
        countdownText = activity.findViewById(R.id.rate_txt);
        appIcon = activity.findViewById(R.id.tv_download_count);
        parentView = activity.findViewById(R.id.parent_view);
        extra = activity.findViewById(R.id.btn_top);
        installButton = activity.findViewById(R.id.iv_device_app_icon);
        description = activity.findViewById(R.id.tv_device_app_title);

        // The registered targets are info, the install text, the whole parent view and btn_top,
        // matching the ids tested in onClick's default branch.
        setClickListeners(this, infoButton, (View) viewPager, parentView, (View) extra);

        ImageView appIconView = closeButton;
        ResultUtils.loadImage(adData.iconUrl, appIconView);

        Drawable deviceIconDrawable = AdUtils.getAppIcon(activity);
        ImageView deviceIconView = (ImageView) installButton;
        if (deviceIconView != null && deviceIconDrawable != null) deviceIconView.setImageDrawable(deviceIconDrawable);
        ResultUtils.setGone(deviceIconView, deviceIconDrawable == null);

        String deviceName = AdUtils.getAppName(activity);
        TextView deviceTitleView = description;
        if (!deviceName.isEmpty() && deviceTitleView != null) deviceTitleView.setText(deviceName);
        ResultUtils.setGone(deviceTitleView, deviceName.isEmpty());

        if (appTitle != null)  appTitle.setText(adData.title);
        TextView installTxt = (TextView) viewPager;
        if (installTxt != null) installTxt.setText(adData.callToAction);

        TextView ratingView = countdownText;
        String ratingText = String.valueOf(adData.rating);
        if (ratingView != null) ratingView.setText(ratingText);

        TextView downloadView = (TextView) appIcon;
        String downloadCount = AdUtils.formatCount(adData.downloadCount);
        if (downloadView != null) downloadView.setText(downloadCount);
    }

    /**
     * Besides opening the link and notifying entry, this marks the timer cancelled. Within this
     * class it is called only from the type 0 branches, where extra holds the CountdownTimer.
     */
    public final void onInstallClicked() {
        AdUtils.openAdLink(activity, adData.clickUrl, adData.packageName);
        if (entry != null) ((AdEventHandler) entry).onAdClicked();
        ((CountdownTimer) extra).cancelled = true;
    }

    @Override
    public final void onClick(View v) {
        // Each layout uses its own ids for the same roles, so the branch is chosen by layoutType
        // first and the view id is compared second.
        switch (layoutType) {
            case 1: {
                int id = v.getId();
                if (id == R.id.btn_close) {
                    activity.finish();
                } else if (id == R.id.btn_install || id == R.id.ads_content) {
                    AdUtils.openAdLink(activity, adData.clickUrl, adData.packageName);
                    if (entry != null) ((AdEventHandler) entry).onAdClicked();
                } else if (id == R.id.btn_info) {
                    new AdDialog(activity, 1).show();
                }
                break;
            }
            default: {
                int id = v.getId();
                if (id == R.id.bound_info) {
                    new AdDialog(activity, 1).show();
                } else if (id == R.id.btn_top) {
                    activity.finish();
                } else if (id == R.id.install_btn || id == R.id.parent_view) {
                    if (entry != null) ((AdEventHandler) entry).onAdClicked();
                    AdUtils.openAdLink(activity, adData.clickUrl, adData.packageName);
                }
                break;
            }
            case 0: {
                int id = v.getId();
                if (id == com.ironsource.sdk.mediation.R.id.iv_close) {
                    activity.finish();
                } else if (id == R.id.btn_install || id == R.id.parent_view) {
                    // Type 0 goes through onInstallClicked, so the countdown is cancelled as well
                    // as the link being opened.
                    onInstallClicked();
                } else if (id == R.id.btn_info) {
                    new AdDialog(activity, 1).show();
                }
                break;
            }
        }
    }

    /** A tap on the pager's image clicks through like the ad itself. */
    @Override
    public void onImageClick() {
        // Only type 0 may use onInstallClicked here, since the other types keep a view in extra
        // and its CountdownTimer cast would not hold.
        if (layoutType == 0) {
            onInstallClicked();
        } else {
            AdUtils.openAdLink(activity, adData.clickUrl, adData.packageName);
            if (entry != null) ((AdEventHandler) entry).onAdClicked();
        }
    }
}
