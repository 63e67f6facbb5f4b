package com.garterix.inhouse.youtubeplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import playerstate.PlayerStateListener;
import toggle.ToggleListener;
import youtube.PlayerState;

/**
 * Video player of the in-house ads: a WebView running the YouTube iframe player, muted and
 * autoplaying. State changes and errors go to the listener given to {@link #loadVideo}.
 */
public class YoutubeWebView extends WebView {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PlayerStateListener listener;
    private boolean muted = true;

    public YoutubeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public YoutubeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        addJavascriptInterface(new Bridge(), "PlayerBridge");
    }

    public void loadVideo(String videoUrl, PlayerStateListener listener) {
        this.listener = listener;
        String videoId = videoIdOf(videoUrl);
        if (videoId == null) {
            if (listener != null) listener.onVideoError();
            return;
        }
        String html = "<html><body style=\"margin:0;background:#000\"><div id=\"player\"></div>"
                + "<script src=\"https://www.youtube.com/iframe_api\"></script><script>"
                + "var player;function onYouTubeIframeAPIReady(){player=new YT.Player('player',{"
                + "width:'100%',height:'100%',videoId:'" + videoId + "',"
                + "playerVars:{autoplay:1,controls:0,playsinline:1,rel:0,mute:1},"
                + "events:{onReady:function(e){e.target.mute();e.target.playVideo();},"
                + "onStateChange:function(e){PlayerBridge.onStateChange(e.data);},"
                + "onError:function(e){PlayerBridge.onError(e.data);}}});}"
                + "</script></body></html>";
        loadDataWithBaseURL("https://www.youtube.com", html, "text/html", "utf-8", null);
    }

    public void pauseVideo() {
        runPlayer("pauseVideo()");
    }

    public void resumeVideo() {
        runPlayer("playVideo()");
    }

    public void stop() {
        runPlayer("stopVideo()");
    }

    public void toggleMute() {
        muted = !muted;
        runPlayer(muted ? "mute()" : "unMute()");
        if (listener instanceof ToggleListener) ((ToggleListener) listener).onMuteChanged(muted);
    }

    /** Stops playback and drops the listener; the view stays usable for another loadVideo. */
    public void release() {
        stop();
        listener = null;
        loadUrl("about:blank");
    }

    /** Tears the web view down for good when its screen closes. */
    public void destroyPlayer() {
        listener = null;
        stopLoading();
        removeJavascriptInterface("PlayerBridge");
        destroy();
    }

    private void runPlayer(String call) {
        evaluateJavascript("if(window.player&&player." + call.substring(0, call.indexOf('(')) + "){player." + call + ";}", null);
    }

    /** Accepts watch, short and embed links or a bare video id. */
    static String videoIdOf(String videoUrl) {
        if (videoUrl == null || videoUrl.trim().isEmpty()) return null;
        Uri uri = Uri.parse(videoUrl.trim());
        if (uri.getHost() == null) return videoUrl.trim();
        String v = uri.getQueryParameter("v");
        if (v != null && !v.isEmpty()) return v;
        String last = uri.getLastPathSegment();
        return last == null || last.isEmpty() ? null : last;
    }

    private final class Bridge {
        @JavascriptInterface
        public void onStateChange(final int code) {
            mainHandler.post(() -> {
                if (listener != null) listener.onStateChanged(PlayerState.fromCode(code));
            });
        }

        @JavascriptInterface
        public void onError(int code) {
            mainHandler.post(() -> {
                if (listener != null) listener.onVideoError();
            });
        }
    }
}
