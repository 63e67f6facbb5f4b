package interstitial;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.garterix.inhouse.ui.image_slider.custom.ViewPagerCustomScroll;

import parcel.AdData;

/**
 * An in-house interstitial that plays the ad's video and falls back to its images in a pager.
 */
public final class VideoInterstitialScreen {
    public final FragmentActivity activity;
    public final AdData ad;
    public ImageView soundButton;
    /** The YouTube player; null once the video failed. */
    public View youtubeView;
    public View thumbnailView;
    public ViewPagerCustomScroll imagePager;

    public VideoInterstitialScreen(FragmentActivity activity, AdData ad) {
        this.activity = activity;
        this.ad = ad;
    }
}
