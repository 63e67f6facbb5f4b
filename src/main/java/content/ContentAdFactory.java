package content;

import androidx.appcompat.app.AppCompatActivity;

import adscreen.InterstitialScreen;
import ads.screen.AdScreenActivity;
import ads.screen.VideoAdActivity;
import app.ads.cache.AdSlotHolder;
import parcel.AdData;
import player.VideoPlayerScreen;

/**
 * The full-screen (content) in-house ad screens, by view type: the small-image interstitial, the
 * vertical-video interstitial, the big-image and video-player interstitials, and the app-open
 * image and text layouts.
 */
public enum ContentAdFactory {
    INTERSTITIAL_SMALL_IMAGE {
        @Override
        public AdSlotHolder create(AppCompatActivity activity, int sessionId, AdData adData) {
            return new AdScreenActivity(activity, sessionId, adData, 0);
        }
    },
    APP_OPEN_SMALL_IMAGE {
        @Override
        public AdSlotHolder create(AppCompatActivity activity, int sessionId, AdData adData) {
            return new AdScreenActivity(activity, sessionId, adData, 1);
        }
    },
    APP_OPEN_TEXT {
        @Override
        public AdSlotHolder create(AppCompatActivity activity, int sessionId, AdData adData) {
            return new AdScreenActivity(activity, sessionId, adData, 2);
        }
    },
    INTERSTITIAL_VERTICAL_VIDEO {
        @Override
        public AdSlotHolder create(AppCompatActivity activity, int sessionId, AdData adData) {
            return new VideoAdActivity(activity, sessionId, adData);
        }
    },
    INTERSTITIAL_BIG_IMAGE {
        @Override
        public AdSlotHolder create(AppCompatActivity activity, int sessionId, AdData adData) {
            return new InterstitialScreen(activity, sessionId, adData);
        }
    },
    INTERSTITIAL_VIDEO {
        @Override
        public AdSlotHolder create(AppCompatActivity activity, int sessionId, AdData adData) {
            return new VideoPlayerScreen(activity, sessionId, adData);
        }
    };

    public abstract AdSlotHolder create(AppCompatActivity activity, int sessionId, AdData adData);

    /** An ad with a video plays it; one with a banner shows it big; any other shows its images. */
    public static ContentAdFactory forInterstitial(AdData adData) {
        if (adData.videoUrl != null && !adData.videoUrl.isEmpty()) return INTERSTITIAL_VERTICAL_VIDEO;
        if (adData.bannerUrl != null && !adData.bannerUrl.isEmpty()) return INTERSTITIAL_BIG_IMAGE;
        return INTERSTITIAL_SMALL_IMAGE;
    }

    /** An app-open ad with screenshots shows them; one without shows the text layout. */
    public static ContentAdFactory forAppOpen(AdData adData) {
        return adData.imageUrls != null && !adData.imageUrls.isEmpty() ? APP_OPEN_SMALL_IMAGE : APP_OPEN_TEXT;
    }
}
