package utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * View helpers of the in-house ad screens and the app wall.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** VISIBLE when visible, else GONE; a null view is skipped. */
    public static void setVisible(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** VISIBLE when shown, else INVISIBLE (keeps its place in the layout). */
    public static void setShown(View view, boolean shown) {
        if (view != null) view.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
    }

    /** GONE when gone, else VISIBLE. */
    public static void setGone(View view, boolean gone) {
        setVisible(view, !gone);
    }

    public static void loadImage(Object source, ImageView imageView) {
        if (imageView == null || source == null) return;
        Glide.with(imageView.getContext().getApplicationContext()).load(source).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, boolean centerCrop) {
        if (imageView == null || url == null) return;
        if (centerCrop) {
            Glide.with(imageView.getContext().getApplicationContext()).load(url).centerCrop().into(imageView);
        } else {
            loadImage(url, imageView);
        }
    }

    public static void loadIcon(String url, ImageView imageView) {
        if (imageView == null || url == null) return;
        Glide.with(imageView.getContext().getApplicationContext()).load(url).circleCrop().into(imageView);
    }

    public static void loadBanner(String url, ImageView imageView) {
        if (imageView == null || url == null) return;
        Glide.with(imageView.getContext().getApplicationContext()).load(url).centerCrop().into(imageView);
    }

    /** Locks the ad screen to the given orientation (ActivityInfo.SCREEN_ORIENTATION_*). */
    public static void configureWindow(Activity activity, int orientation) {
        try {
            activity.setRequestedOrientation(orientation);
        } catch (IllegalStateException ignored) {
            // Android 8.0 refuses a fixed orientation for translucent activities.
        }
    }

    public static void applyStyle(Activity activity, int orientation) {
        configureWindow(activity, orientation);
    }

    /** How many columns of itemWidth pixels fit across the screen, at least one. */
    public static int calculateSpanCount(Activity activity, float itemWidth) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        if (itemWidth <= 0) return 1;
        return Math.max(1, (int) (metrics.widthPixels / itemWidth));
    }
}
