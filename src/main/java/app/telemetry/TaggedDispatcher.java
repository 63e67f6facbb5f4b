/*
 * A single class serves twelve callback and function interfaces, with the int fixed at
 * construction deciding which of them an instance is meant to answer. Some constructors build
 * their own target: playback settings for kind 10, a cached settings file for kind 8 and a swipe
 * behavior for kind 4. Methods shared by several roles, such as updateCountdown, onComplete,
 * onAdLoaded, onLoadFailure and apply, switch on kind. The remaining methods cast target to one
 * fixed type, so each instance must only receive the callbacks that match its kind.
 * registerEventReceiver is the only method that reassigns target, and onEvent relies on it having
 * run.
 */
package app.telemetry;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import app.telemetry.SwipeDismissBehavior;
import com.garterix.inhouse.youtubeplayer.YoutubeWebView;
import app.telemetry.CellularNetworkInfo;
import com.yandex.metrica.impl.ob.Zj_2;
import com.yandex.metrica.impl.ob.ak_2;
import com.yandex.metrica.impl.ob.uj_2;

import accessibility.ViewCommand;
import ads.adapter.AppOpenLoader;
import ads.adapter.InterstitialLoader;
import ads.load.AppOpenLoadCallback;
import ads.load.InterstitialLoadCallback;
import ads.mediation.AppOpenAd2;
import ads.mediation.InterstitialAd2;
import ads.model.InhouseAd;
import ads.screen.BannerAdScreen;
import ads.screen.CountdownAdScreen;
import ads.video.VideoAdScreen;
import analytics.AnalyticsEventListener;
import app.ads.AdHelpers;
import app.ads2.BreadcrumbHandler;
import app.ads2.CoreTask;
import app.ads2.IoUtils;
import app.ads2.ReportingCore;
import app.db.tasks.AdError2;
import app.util.PrefsHelper;
import breadcrumbs.EventReceiverRegistry;
import callbacks.DisplayCallbacks;
import content.ColorResolver;
import display.InAppDisplay;
import encoding.ByteEncoding;
import fonts.FontApplier;
import gallery.UrlPagerAdapter;
import inhouse.AdLoadListener;
import callbacks.ClickCallback;
import installations.InstallationRepository;
import installations.InstallationResult;
import interstitial.PagerTouchListener;
import interstitial.VideoInterstitialScreen;
import json.InvalidTypeException;
import json.factory.InstanceFactory;
import media.VideoEventListener;
import net.jalvovia.RequestHeaders;
import parcel.AdData;
import player.PlaybackSettings;
import player.TimerListener;
import reactive.functions.ObjectFunction;
import reactive.internal.Checks;
import reactive.operators.ZipOperator;
import storage.NativeAd2;
import strings.StickyConfig;
import title.CollapsingTitleHelper;
import app.installations.InstallationToken;
import tracing.TraceScope;
import transport.OutboundStream;
import transport.StreamState;
import utils.ResultUtils;
import viewcompat.ViewOffsets;
import youtube.PlayerState;
import youtube.PlayerStateListener;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lets one object be handed to any of twelve interfaces. Which methods do meaningful work depends
 * on kind and on the runtime type of target.
 */
public final class TaggedDispatcher implements ViewCommand, FontApplier, EventReceiverRegistry, AnalyticsEventListener, SuccessContinuation, TimerListener, InstanceFactory, AdLoadListener, VideoEventListener, PlayerStateListener, ak_2, ObjectFunction {
    // Selects which of the callback roles this instance plays; target is the object it acts on.
    public final int kind;
    /**
     * Not final: registerEventReceiver replaces it at run time, and onEvent reads whatever it last
     * held.
     */
    public Object target;

    public TaggedDispatcher(int kind) {
        this.kind = kind;
        // Only kind 10 builds its own target here, a fresh PlaybackSettings for the setter
        // methods. Any other kind passed to this constructor leaves target null.
        switch (kind) {
            case 10:
                target = new PlaybackSettings();
                break;
        }
    }

    public TaggedDispatcher(NativeAd2 nativeAd) {
        kind = 8;
        // Points target at a file named com.crashlytics.settings.json inside the ad's filesDir,
        // which readCachedSettings later opens. filesDir must already hold a File or the cast
        // fails.
        target = new File((File) nativeAd.filesDir, "com.crashlytics.settings.json");
    }

    public TaggedDispatcher(SwipeDismissBehavior behavior) {
        kind = 4;
        target = behavior;
        // Each value is clamped into 0..1 before being stored, so f becomes 0.1 and g becomes 0.6,
        // while d is set to 0.
        behavior.f = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        behavior.g = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        behavior.d = 0;
    }

    public TaggedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shows the inactive sound icon while muted and the active one otherwise. Nothing happens when
     * the screen has no sound button.
     */
    @Override public void updateSoundIcon(boolean mute) {
        if (((VideoInterstitialScreen) this.target).soundButton != null) {
            ((VideoInterstitialScreen) this.target).soundButton.setImageResource(mute ? R.drawable.inhouse_interstitial_sound_nonactive_icon : R.drawable.inhouse_interstitial_sound_active_icon);
        }
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public Object construct() {
        // target must hold a generic Type such as EnumSet<Color>. Its first type argument,
        // Color.class here, supplies the enum class for an empty EnumSet.
        Type type = (Type) this.target;
        // A raw EnumSet has no type arguments and is rejected here with InvalidTypeException.
        if (!(type instanceof ParameterizedType)) {
            throw new InvalidTypeException("Invalid EnumSet type: " + ((Type) this.target).toString());
        } else {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            // An argument that is not a Class, such as a type variable in EnumSet<T>, is rejected
            // as well.
            if (!(elementType instanceof Class)) {
                throw new InvalidTypeException("Invalid EnumSet type: " + ((Type) this.target).toString());
            } else {
                Class enumClass = (Class) elementType;
                return EnumSet.noneOf(enumClass);
            }
        }
    }

    @Override
    public void registerEventReceiver(BreadcrumbHandler breadcrumbSource) {
        // Replaces target with the breadcrumb handler so that later onEvent calls can forward
        // analytics events to it.
        target = breadcrumbSource;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }
    @Override
    public void onPlaybackStateChanged(PlayerState playerState) {
        // The player view is visible only in the PLAY state and hidden in every other state.
        ResultUtils.setVisible(((VideoInterstitialScreen) this.target).youtubeView, playerState == PlayerState.PLAY);
        if (playerState == PlayerState.PLAY) {
            // Once playback runs, the thumbnail is hidden and the sound button appears.
            ResultUtils.setVisible(((VideoInterstitialScreen) this.target).thumbnailView, false);
            ResultUtils.setVisible(((VideoInterstitialScreen) this.target).soundButton, true);
            ResultUtils.setVisible(((VideoInterstitialScreen) this.target).youtubeView, true);
        }
    }
    /**
     * Returns the JSON parsed from the File in target, or null when the file is absent, unreadable
     * or not valid JSON. target must be the File set by the NativeAd2 constructor.
     */
    public JSONObject readCachedSettings() {
        FileInputStream fis = null;
        JSONObject settings = null;

        try {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
            }

            try {
                final File setFile = (File) this.target;
                if (setFile.exists()) {
                    fis = new FileInputStream(setFile);
                    final String setStr = IoUtils.streamToString(fis);
                    settings = new JSONObject(setStr);
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                    }
                }
            } catch (Exception e) {
                // Any read or parse failure is logged and swallowed, which leaves settings null.
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            }
        } finally {
            // Runs on every path, including when the file was missing and fis is still null.
            IoUtils.closeOrLog(fis, "Error while closing settings cache file.");
        }

        return settings;
    }
    @Override public void onStarted() {

    }

    @Override
    public void updateCountdown(long sec) {
        // Kind 16 drives a CountdownAdScreen, kind 17 a BannerAdScreen, and any other kind a
        // VideoAdScreen, so target must match the kind.
        switch (kind) {
            case 16:
                // While counting down, the close and skip buttons are hidden and the remaining
                // seconds are shown.
                ResultUtils.setVisible(((CountdownAdScreen)this.target).closeButton, false);
                ResultUtils.setVisible(((CountdownAdScreen)this.target).skipButton, false);
                ResultUtils.setVisible(((CountdownAdScreen)this.target).countdownText, true);
                CountdownAdScreen.showText(((CountdownAdScreen) this.target).countdownText,String.valueOf(sec));
            break;
            case 17:
                BannerAdScreen countdownSelf = (BannerAdScreen) this.target;
                TextView closeView = (TextView)countdownSelf.closeView;
                // The seconds are filled into the inhouse_close_format string resource; the text
                // is only set when a close view exists.
                String closeLabel = String.format(countdownSelf.context.getString(R.string.inhouse_close_format), String.valueOf(sec));
                if (closeView != null) {
                    closeView.setText(closeLabel);
                }
            break;
            default:
                TextView countdownView = ((VideoAdScreen) this.target).countdownView;
                String secondsText = Long.toString(sec);
                if (countdownView != null) {
                    countdownView.setText(secondsText);
                }
            break;
        }
    }

    @Override public void onCancelled() {

    }

    /**
     * Kind 15 feeds an interstitial loader and any other kind feeds an app-open loader.
     */
    @Override
    public void onAdLoaded(List ins) {
        // Only the first AdData in the list is used, so an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        InhouseAd loadedAd;
        switch (kind) {
            case 15: {
                InterstitialLoadCallback self = (InterstitialLoadCallback) target;
                loadedAd = new InhouseAd((AdData)ins.get(0));
                InterstitialLoader interAdErrListener = (InterstitialLoader) self;
                interAdErrListener.getClass();
                // The ad is stored before onSuccess runs because onSuccess receives the loader
                // itself. The object onSuccess returns is kept as adCallback.
                interAdErrListener.ad = loadedAd;
                interAdErrListener.adCallback = (InterstitialAd2) interAdErrListener.loadCallback.onSuccess(interAdErrListener);
            break;
            }
            default: {
                AppOpenLoadCallback self = (AppOpenLoadCallback)target;
                loadedAd = new InhouseAd((AdData)ins.get(0));
                AppOpenLoader appErrListener = (AppOpenLoader) self;
                appErrListener.getClass();
                appErrListener.ad = loadedAd;
                appErrListener.adCallback = (AppOpenAd2) appErrListener.loadCallback.onSuccess(appErrListener);
            break;
            }
        }
    }

    /**
     * This setter and the others like it write straight into the PlaybackSettings built by the
     * kind-10 constructor. No validation is applied, and null is stored as given.
     */
    public void setWatched(Boolean watched) {
        ((PlaybackSettings) this.target).watched = watched;
    }

    public void setMuted(Boolean muted) {
        ((PlaybackSettings) this.target).muted = muted;
    }

    public void setVideoCount(Integer videoCount) {
        ((PlaybackSettings) this.target).videoCount = videoCount;
    }

    public void setAutoplayEnabled(Boolean autoplayEnabled) {
        ((PlaybackSettings) this.target).autoplayEnabled = autoplayEnabled;
    }

    @Override
    public void onComplete() {
        // Uses the same kind split as updateCountdown, and each screen is marked finished before
        // its views change.
        switch (kind) {
            case 16:
                ((CountdownAdScreen) this.target).finished = true;
                // Skip and close appear only when the screen's closeAllowed flag permits, and the
                // countdown text is hidden either way.
                ResultUtils.setVisible(((CountdownAdScreen) this.target).skipButton, ((CountdownAdScreen) this.target).closeAllowed);
                ResultUtils.setShown(((CountdownAdScreen) this.target).closeButton, ((CountdownAdScreen) this.target).closeAllowed);
                ResultUtils.setVisible(((CountdownAdScreen) this.target).countdownText, false);
            break;
            case 17:
                ((BannerAdScreen) this.target).finished = true;
                TextView t = (TextView)((BannerAdScreen) this.target).closeView;
                // The close view is re-enabled, relabelled with inhouse_close and recoloured. A
                // missing close view still leaves finished set.
                if (t != null) {
                    t.setEnabled(true);
                    t = (TextView)((BannerAdScreen) this.target).closeView;
                    BannerAdScreen cc = (BannerAdScreen) this.target;
                    t.setText(cc.context.getString(R.string.inhouse_close));
                    t = (TextView)((BannerAdScreen) this.target).closeView;
                    cc = (BannerAdScreen) this.target;
                    t.setTextColor(ColorResolver.getColor(cc.context, R.color.inhouse_text_banner_color));
                }
            break;
            default:
                VideoAdScreen self = (VideoAdScreen)this.target;
                self.finished = true;
                AdHelpers.requireNull(((VideoAdScreen) this.target).loadingView);
                // Shows the close and action buttons, hides the countdown, then stops the player
                // if one exists.
                VideoAdScreen.setVisibility(View.VISIBLE, ((VideoAdScreen) this.target).closeButton, ((VideoAdScreen) this.target).actionButton);
                VideoAdScreen.setVisibility(View.GONE, ((VideoAdScreen) this.target).countdownView);
                YoutubeWebView playerView = ((VideoAdScreen) this.target).playerView;
                if (playerView != null) {
                    playerView.stop();
                }
            break;
        }
    }

    @Override
    public void onEvent(String eventName, Bundle params) {
        // target is the handler given to registerEventReceiver; while target is null, events are
        // dropped silently.
        final BreadcrumbHandler breadcrumbsReceiver = (BreadcrumbHandler) this.target;
        if (breadcrumbsReceiver != null) {
            try {
                // The breadcrumb is the $A$: prefix followed by the JSON from bundleToJson, for
                // example $A$:{"name":"buy","parameters":{"item":"x"}}.
                String breadcrumb = "$A$:" + bundleToJson(params, eventName);
                ReportingCore core = breadcrumbsReceiver.core;
                // The timestamp counts milliseconds since core.startTime, and the breadcrumb is
                // written on the core's common worker rather than on the caller's thread.
                long timestamp = System.currentTimeMillis() - core.startTime;
                core.workers.common.submit(new CoreTask(core, timestamp, breadcrumb, 0));
            } catch (JSONException e) {
                // When the bundle cannot be turned into JSON, only a warning is logged and the
                // event is not recorded.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    public void setPosition(Integer position) {
        ((PlaybackSettings) this.target).position = position;
    }

    public void setBufferSize(Integer bufferSize) {
        ((PlaybackSettings) this.target).bufferSize = bufferSize;
    }

    @Override
    public void onFinish() {
        // The impression is reported only when the host has both a message and callbacks; the
        // campaign id is logged first.
        if (((InAppDisplay) this.target).host.message != null && ((InAppDisplay) this.target).host.callbacks != null) {
            PrefsHelper.logDisplayInfo("Impression timer onFinish for: " + (String) ((InAppDisplay) this.target).host.message.metadata.campaignId);
            ((DisplayCallbacks)((InAppDisplay) this.target).host.callbacks).onImpression();
        }
    }

    @Override
    public void onVideoError() {
        ((VideoInterstitialScreen) this.target).youtubeView = null;
        // Clears youtubeView, then falls back to an auto-scrolling pager of the ad's image urls
        // when the screen has an image pager.
        VideoInterstitialScreen master = (VideoInterstitialScreen) this.target;
        if (master.imagePager != null) {
            UrlPagerAdapter pa = new UrlPagerAdapter(master.activity.getSupportFragmentManager(), 0);
            pa.urls = master.ad.imageUrls;
            pa.clickListener = new ClickCallback(master, 24);
            master.imagePager.setOnTouchListener(new PagerTouchListener(master, 1));
            master.imagePager.setScrollDurationFactor(10L);
            master.imagePager.setAdapter(pa);
            // Keeps up to three pages on either side of the current one alive.
            master.imagePager.setOffscreenPageLimit(3);
            master.imagePager.startAutoScroll();
        }
        ResultUtils.setVisible(((VideoInterstitialScreen) this.target).imagePager, true);
    }

    public void setRetryCount(Integer retryCount) {
        ((PlaybackSettings) this.target).retryCount = retryCount;
    }

    public void setVolume(Float volume) {
        ((PlaybackSettings) this.target).volume = volume;
    }

    public void setProgress(Integer progress) {
        ((PlaybackSettings) this.target).progress = progress;
    }

    @Override
    public boolean onSwipeAttempt(View view) {
        // When s(view) returns false, nothing moves and false tells the caller the swipe was
        // refused.
        boolean canSwipe = ((SwipeDismissBehavior)this.target).s(view);
        boolean isRtl = false;
        if (canSwipe) {
            WeakHashMap animatorMap = ViewOffsets.animatorMap;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            if (view.getLayoutDirection() == 1) {
                isRtl = true;
            }

            // For example, with d 0 in a left-to-right layout and a width of 300 the view moves by
            // +300. With d 1 in the same layout it moves by -300, and a right-to-left layout flips
            // both.
            int direction = ((SwipeDismissBehavior)this.target).d;
            // Slide the view out towards the side matching the swipe direction and layout direction.
            ViewOffsets.offsetHorizontally(direction == 0 && isRtl || direction == 1 && !isRtl ? -view.getWidth() : view.getWidth(), view);
            // Alpha 0 hides the view after the offset, and true reports the swipe as handled.
            view.setAlpha(0.0F);
            ((SwipeDismissBehavior)this.target).getClass();
            return true;
        }
        return false;
    }

    public void setDuration(Integer totalTime) {
        ((PlaybackSettings) this.target).duration = totalTime;
    }

    @Override
    public void onTypefaceChanged(Typeface typeface) {
        CollapsingTitleHelper helper = (CollapsingTitleHelper) this.target;
        // The title is only recalculated when applyCollapsedTypeface reports that the collapsed
        // typeface changed.
        if (helper.applyCollapsedTypeface(typeface)) {
            helper.recalculate(false);
        }

    }

    public void setPlaybackRate(Float playbackRate) {
        ((PlaybackSettings) this.target).playbackRate = playbackRate;
    }

    @Override
    public Task then(final Object o) {
        // The Void input is ignored, and the returned task is already complete with Boolean.TRUE.
        final Void unused = (Void) o;
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            // Kind 23 expects exactly two values, an id string and an installation token, and
            // pairs them into an InstallationResult.
            case 23: {
                Object[] ins = (Object[]) o;
                if (ins.length != 2) {
                    throw new IllegalArgumentException("Array of size 2 expected but got " + ins.length);
                } else {
                    InstallationRepository repository = (InstallationRepository) this.target;
                    Object first = ins[0];
                    Object second = ins[1];
                    repository.getClass();
                    String id = (String)first;
                    InstallationToken token = (InstallationToken)second;
                    return new InstallationResult(id, token);
                }
            }
            default: {
                // Other kinds wrap the single input in a one-element array for the zip operator's
                // zipper. A null result from the zipper is rejected with the given message.
                Object zipped = ((ObjectFunction) ((ZipOperator) this.target).zipper).apply(new Object[]{o});
                Checks.requireNonNull(zipped, "The zipper returned a null value");
                return zipped;
            }
        }
    }

    public void postRequestBody(RequestHeaders connection, byte[] requestBody) {
        TraceScope.begin();
        try {
            // For example, a fullName of svc/Call gives the path /svc/Call. With a body the path
            // becomes /svc/Call? followed by the encoded body, and useGet is set.
            String path = "/" + ((OutboundStream)this.target).method.fullName;
            if (requestBody != null) {
                ((OutboundStream)this.target).useGet = true;
                path = path + "?" + ByteEncoding.DEFAULT.encode(requestBody);
            }
            // The stream is started while holding its state lock, so the start cannot interleave
            // with other code that locks the same state.
            synchronized (((OutboundStream)this.target).state.lock) {
                StreamState.start(((OutboundStream)this.target).state, connection, path);
            }
        } catch (Throwable e) {
            // A failure is rethrown unchanged, and any error from the trace step is attached to it
            // as suppressed.
            try {
                TraceScope.current.getClass();
            } catch (Throwable closeError) {
                e.addSuppressed(closeError);
            }
            throw e;
        }
        TraceScope.current.getClass();
    }

    /**
     * Builds a JSON object with name set to eventName and parameters holding every bundle entry,
     * so event buy with item=x gives {"name":"buy","parameters":{"item":"x"}}. A null bundle fails
     * at keySet.
     */
    public static String bundleToJson(Bundle bundle, String eventName) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();

        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }

        event.put("name", eventName);
        event.put("parameters", parameters);
        return event.toString();
    }
    @Override
    public void onLoadFailure(String errStr) {
        // Kind 15 reports to an interstitial loader and any other kind to an app-open loader. In
        // both cases a fixed prefix and errStr are passed to a_2.f, and its result becomes the
        // AdError2 message.
        switch (kind) {
            case 15: {
                InterstitialLoadCallback self = (InterstitialLoadCallback)target;
                String log = com.ironsource.adapters.ironsource.a_2.f("InterstitialAd load data from server receive error :", errStr);
                InterstitialLoader interAdErrListener = (InterstitialLoader) self;

                interAdErrListener.getClass();
                AdError2 adError = new AdError2(log);
                interAdErrListener.loadCallback.onFailure(adError);
            break;
            }
            default: {
                AppOpenLoadCallback self = (AppOpenLoadCallback)target;
                String log = com.ironsource.adapters.ironsource.a_2.f("AppOpenAd load data from server receive error :", errStr);
                AppOpenLoader appErrListener = (AppOpenLoader) self;

                appErrListener.getClass();
                AdError2 adError = new AdError2(log);
                appErrListener.loadCallback.onFailure(adError);
            break;
            }
        }
    }
    @Override
    public void a(Zj_2 params) {
        // Builds a query string from the cell details and stores it in field a of target. When
        // params.b() yields null, the target is left unchanged.
        uj_2 cellInfo = params.b();
        if (cellInfo != null) {
            String networkType = cellInfo.m();
            String operatorName = cellInfo.n();
            Integer operatorId = cellInfo.l();
            Integer countryCode = cellInfo.k();
            Integer cellId = cellInfo.b();
            Integer lac = cellInfo.e();
            Integer signalStrength = cellInfo.p();
            // Numbers are converted to strings, and a null number stays null so that the loop
            // below skips it.
            HashMap values = new HashMap();
            values.put("network_type", networkType);
            values.put("operator_name", operatorName);
            values.put("country_code", countryCode != null ? String.valueOf(countryCode) : null);
            values.put("operator_id", operatorId != null ? String.valueOf(operatorId) : null);
            values.put("cell_id", cellId != null ? String.valueOf(cellId) : null);
            values.put("lac", lac != null ? String.valueOf(lac) : null);
            values.put("signal_strength", signalStrength != null ? String.valueOf(signalStrength) : null);
            StringBuilder query = new StringBuilder();
            String separator = "";

            // Only non-empty values are written, with & between entries and none before the first.
            // Keys come out in HashMap order, not insertion order, and if every value is empty the
            // stored string is empty.
            for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                String value = (String)entry.getValue();
                if (!TextUtils.isEmpty(value)) {
                    query.append(separator);
                    StickyConfig.appendAll(query, (String)entry.getKey(), "=", value);
                    separator = "&";
                }
            }

            ((CellularNetworkInfo)this.target).a = query.toString();
        }

    }

}
