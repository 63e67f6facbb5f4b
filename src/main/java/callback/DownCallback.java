package callback;

/**
 * What a page hands to NestedWebView.setDownCallBack to hear of its touch-downs; the web view does
 * not call it yet.
 */
public interface DownCallback {
}
