package app.database;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * A pair of values whose meaning depends on kind: a Room database and one of its DAOs (the
 * database tasks), the request extras map and keywords of an InMobi ad (kind 1), or the owner and
 * the Pangle reward item of a rewarded ad (kind 11), read through RewardItem.
 */
public final class AppDatabaseHelper implements RewardItem {
    public final int kind;
    public final Object database;
    public final Object dao;
    public final Object extras;
    public final Object keywords;

    public AppDatabaseHelper(Object first, Object second, int kind) {
        this.kind = kind;
        this.database = first;
        this.extras = first;
        this.dao = second;
        this.keywords = second;
    }

    /** The reward's name, from the Pangle reward item (kind 11); empty for other kinds. */
    @Override
    public String getType() {
        return keywords instanceof PAGRewardItem ? ((PAGRewardItem) keywords).getRewardName() : "";
    }

    /** The reward's amount, from the Pangle reward item (kind 11); 0 for other kinds. */
    @Override
    public int getAmount() {
        return keywords instanceof PAGRewardItem ? ((PAGRewardItem) keywords).getRewardAmount() : 0;
    }
}
