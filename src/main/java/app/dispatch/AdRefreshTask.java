package app.dispatch;

import android.app.Activity;

import java.util.List;

import app.adapter2.AdAdapter;
import app.ads.nativead.AdLoadDispatcher;
import app.lansalor.RecycleAdController;
import app.session.ActivityListener;
import com.garterix.inhouse.ui.ScrollImage;

/**
 * Runs a task for an ad. Kind 5 runs it when the activity that showed a full-screen ad is back in
 * front, which ends the ad even if its network never reported the close. Kind 0 reloads a list's
 * recycled native ad (its refresh interval ran out); kind 1 shows a list without the ad that
 * failed to load; kind 7 scrolls an in-house banner's image the other way.
 */
public final class AdRefreshTask implements Runnable, ActivityListener {
    public final Runnable task;
    public final Object target;
    public final int kind;

    public AdRefreshTask(Runnable task, int kind) {
        this.task = task;
        this.target = task;
        this.kind = kind;
    }

    public AdRefreshTask(Object target, int kind) {
        this.task = target instanceof Runnable ? (Runnable) target : null;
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
            case 7:
                ((ScrollImage) target).startScrolling();
                break;
            default:
                task.run();
        }
    }

    @Override
    public void onActivityReturned(Activity activity) {
        run();
    }
}
