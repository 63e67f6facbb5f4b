package relay;

import java.util.List;

import aderrors.AdErrorListener;
import inhouse.AppListener;

/** Passes an in-house app wall load result to its loader (kind 9). */
public final class LoadResultRelay implements AdErrorListener {
    public final Object target;
    public final int kind;

    public LoadResultRelay(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLoaded(List<Object> ads) {
        ((AppListener) target).onLoaded(ads);
    }

    @Override
    public void onError(String message) {
        ((AppListener) target).onError("AppWallAd load data from server receive error :" + message);
    }
}
