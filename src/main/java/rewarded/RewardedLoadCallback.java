package rewarded;

import callback.AdLoadCallback;

/** Receives an in-house rewarded ad's load result: the loaded ad, or the error. */
public interface RewardedLoadCallback extends AdLoadCallback {
}
