package app.adrefresh;

import java.util.List;

import app.adapter2.AdAdapter;
import app.ads.nativead.AdLoadDispatcher;
import app.lansalor.RecycleAdController;
import com.garterix.inhouse.ui.ScrollImage;

/**
 * A delayed step of an ad view; kind tells which. 0 reloads a list's recycled native ad (its
 * refresh interval ran out); 1 shows the list without the ad that failed to load; 7 scrolls an
 * in-house banner's image the other way.
 */
public final class AdRefreshTask implements Runnable {
    public final Object target;
    public final int kind;

    public AdRefreshTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void run() {
        switch (kind) {
            case 0:
                ((RecycleAdController) target).initRecycleAds();
                break;
            case 1: {
                RecycleAdController controller = (RecycleAdController) ((AdLoadDispatcher) target).getTarget();
                ((AdAdapter) controller.tabLayout).submitList((List) controller.items);
                break;
            }
            default:
                ((ScrollImage) target).startScrolling();
                break;
        }
    }
}
