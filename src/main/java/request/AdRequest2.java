package request;

/**
 * An ad request that passed validation, handed to an AdViewFactory with the view class to build.
 */
public final class AdRequest2 {
}
