/*
 * Loads a native ad for a placement and, once it loads, renders it into a template view shown
 * inside an AdDialog. load keeps a weak context and passes itself to NativeAdLoader as the
 * callback. onAdLoaded builds the template if none was set, renders the ad, mounts the view and
 * shows the dialog.
 */
package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.eliteantivirus.booster.applock.R;

import java.lang.ref.WeakReference;

import app.ads.dialog.AdDialog;
import app.ads.image.NativeAdViewHolder;
import app.db.tasks.AdError2;
import ads.mediation.NativeAdLoader;
import ads.trigger.AdEventListener;
import listener.AdLoadListener;
import networkad.AdRenderer;

public final class NativeAd2 extends BaseAd implements AdLoadListener {


    /**
     * Optional prebuilt template. When null, each show builds a fresh one from
     * trigger_native_template.
     */
    public ads.layout.NativeAd2 nativeView;

    public NativeAd2(String placementId, AdEventListener listener) {
        super(placementId, listener);
    }

    @Override
    public void load(Context context) {
        destroyed = false;
        this.context = new WeakReference<>(context);
        NativeAdLoader.load(context, placementId, this);
    }


    @Override
    public void onAdLoaded(Object renderer) {
        AdRenderer adRenderer = (AdRenderer) renderer;
        if (destroyed) {
            return;
        }

        final Context context = this.context.get();
        AdEventListener listener = this.listener;
        if (context == null) {
            listener.onAdFailed();
            return;
        }

        // The built template is used for this show only; the field is not updated.
        ads.layout.NativeAd2 nativeView = this.nativeView;
        if (nativeView == null) {
            NativeAdViewHolder nativeAdViewHolder = new NativeAdViewHolder(context, R.layout.trigger_native_template);
            nativeAdViewHolder.findHeadlineView(R.id.native_headline);
            nativeAdViewHolder.findBodyView(R.id.native_body);
            nativeAdViewHolder.findIconView(R.id.native_icon);
            nativeAdViewHolder.findMediaView(R.id.native_media_container);
            nativeAdViewHolder.findCtaButton(R.id.native_call_to_action);
            nativeAdViewHolder.findAdvertiserView(R.id.native_sponsored_layout);
            nativeView = nativeAdViewHolder.buildNativeAd();
        }

        View view = adRenderer.render(nativeView);
        AdDialog dialog = new AdDialog(context, 0);
        // An Android view can have only one parent, so the rendered view is detached from any
        // earlier parent before it is added to the dialog.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ViewGroup container = (FrameLayout) dialog.content;
        // Clears whatever the dialog's content container held before.
        container.removeAllViews();
        container.addView(view);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            // The window to attach the dialog to is no longer valid.
        }
        // Success is reported after the show attempt, including when the dialog failed with
        // BadTokenException.
        listener.onAdSuccess();
    }

    @Override
    public void onAdFailedToLoad(AdError2 error2) {
        listener.onAdFailed();
    }
}
