package aderrors;

import java.util.List;

/** Result of an in-house ad request: the ads received, or the error message. */
public interface AdErrorListener {
    void onLoaded(List<Object> videoAds);

    void onError(String message);
}
