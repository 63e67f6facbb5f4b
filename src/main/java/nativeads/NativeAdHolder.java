package nativeads;

/** The native ad a renderer loads (an InMobiNative for the InMobi native renderer); empty until set. */
public final class NativeAdHolder {
    public Object ad;

    public NativeAdHolder() {
    }
}
