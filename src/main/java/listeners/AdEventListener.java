package listeners;

/** Events of a shown ad: loaded, shown, impression, clicked and dismissed. */
public interface AdEventListener {
    void onAdLoaded();

    void onAdShowed();

    void onAdImpression();

    void onAdClicked();

    void onAdDismissed();
}
