package attrs;

import com.eliteantivirus.booster.applock.R;

/** The attribute sets the in-house ad views read (res/values/attrs_inhouse.xml). */
public final class AdStyleAttrs {
    public static final int[] starView = R.styleable.InHouseStarView;
    public static final int[] roundedImageView = R.styleable.InHouseRoundedImageView;

    private AdStyleAttrs() {
    }
}
