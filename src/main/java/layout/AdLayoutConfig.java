package layout;

/**
 * The placeholder an ad view leaves behind when it moves into another slot.
 */
public final class AdLayoutConfig {
    public final int placeholderLayoutId;
    public final int placeholderHeightDp;

    public AdLayoutConfig(int placeholderLayoutId, int placeholderHeightDp) {
        this.placeholderLayoutId = placeholderLayoutId;
        this.placeholderHeightDp = placeholderHeightDp;
    }
}
