/*
 * Wraps a list of source items for a RecyclerView, optionally interleaving native ad placeholder
 * rows, and feeds the result through an AsyncListDiffer. submitList turns the source list into
 * ListEntry rows, made of items plus ad placeholders held by the shared RecycleAdController. The
 * differ computes updates off the main thread before the bind and view-type methods read its
 * current list. Ad rows use the placeholder type as a layout resource to inflate. Item rows go to
 * the subclass's createItemViewHolder and bindItem with the item's source index. The controller is
 * created lazily and shared by these methods, and lifecycle callbacks track whether the host is
 * resumed.
 */
package app.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;

import networkad.AdRenderer;

import app.receiver.AdSettings;

import java.util.ArrayList;
import java.util.List;

import app.lansalor.RecycleAdController;

import ads.layout.NativeAd2;

import app.adholder.AdViewHolder;

import app.adlist.AdPlaceholder;
import app.adlist.ListEntry;

import app.adconfig.AdConfig2;

public abstract class AdAdapter<T> extends RecyclerView.Adapter implements LifecycleObserver {
    /**
     * Holds the current ListEntry rows; every position-based method reads its current list, which
     * changes only after an asynchronous diff finishes, not at the moment submitList returns.
     */
    public final AsyncListDiffer differ;

    public RecycleAdController helper;

    /**
     * Set by the lifecycle callbacks below, which fire only if this adapter is added as an
     * observer to a Lifecycle.
     */
    public boolean resumed = false;

    public abstract AdConfig2 createConfig();

    public AdAdapter(DiffUtil.ItemCallback diffAdapterDiff) {
        AdapterListListener adapterListListener = new AdapterListListener(this);
        // Mode 0 makes the callback compare ListEntry rows, delegating item rows to the given
        // callback.
        MixedItemCallback adapterItemCallback = new MixedItemCallback(diffAdapterDiff, 0);
        // AdapterListUpdateCallback forwards the computed inserts, removals, moves and changes to
        // this adapter's notify methods.
        differ = new AsyncListDiffer(new AdapterListUpdateCallback(this), new AsyncDifferConfig.Builder(adapterItemCallback).build());
        differ.addListListener(adapterListListener);
    }

    /**
     * Default view type for item rows; overrides must avoid values that are also ad placeholder
     * types, since isAdViewType would send those rows down the ad holder path.
     */
    public int getItemType(int value) {
        return 0;
    }

    public final boolean isResumed() {
        return resumed;
    }

    /** The source item at index, or null when the current list does not hold it. */
    @SuppressWarnings("unchecked")
    public final T getItem(int index) {
        return (T) findItem(index);
    }

    public final RecycleAdController getHelper() {
        // Lazy creation means createConfig runs on first use rather than in the constructor, so
        // fields a subclass sets in its own constructor are available to it.
        if (helper == null) {
            helper = new RecycleAdController(this, createConfig());
        }
        return helper;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        resumed = true;
        getHelper().checkAndStartAds();
        getHelper().isEnabled = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        resumed = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        getHelper().getClass();
    }

    public final boolean isAdViewType(int viewType) {
        // Linear scan over the controller's placeholder list; any placeholder whose type equals
        // viewType marks it as an ad type.
        for (AdPlaceholder placeholder : (ArrayList<AdPlaceholder>) getHelper().viewPager) {
            if (placeholder.type == viewType) return true;
        }
        return false;
    }

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isAdViewType(viewType)) {
            getHelper().getClass();
            // For ad rows the view type is used as a layout resource id, inflated without
            // attaching so RecyclerView can add the view itself.
            return new AdViewHolder((ViewGroup) LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }
        return createItemViewHolder(parent, viewType);
    }

    public abstract void bindItem(RecyclerView.ViewHolder holder, int index);

    public void bindPartial(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        bindItem(holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // An empty payload list means a full rebind; otherwise only item rows get a partial bind,
        // and ad rows with payloads are left as they are.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        RecycleAdController helper = getHelper();
        ListEntry entry = (ListEntry) differ.getCurrentList().get(position);
        helper.getClass();
        if (entry.placeholder == null) {
            RecycleAdController helper2 = getHelper();
            List<ListEntry> list = differ.getCurrentList();
            helper2.getClass();
            // The subclass receives the item's source index, not the adapter position, which is
            // shifted by any ad rows before it.
            bindPartial(holder, list.get(position).index, payloads);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListEntry entry = (ListEntry) differ.getCurrentList().get(position);
        RecycleAdController controller = getHelper();
        ListEntry entry2 = (ListEntry) differ.getCurrentList().get(position);
        controller.getClass();
        if (entry2.placeholder != null) {
            getHelper().getClass();
            if (holder instanceof AdViewHolder) {
                AdViewHolder dh = ((AdViewHolder)holder);
                ViewGroup viewGroup = dh.container;
                // The container is cleared first because a recycled holder may still show a
                // previous ad view.
                viewGroup.removeAllViews();
                AdPlaceholder placeholder = entry.placeholder;
                if (placeholder != null) {
                    NativeAd2 view = placeholder.nativeAd;
                    View loadingView = ((View)view.view).findViewById(R.id.ad_matrix_native_loading);
                    View nativeView = ((View)view.view).findViewById(R.id.ad_matrix_native);
                    AdRenderer renderer = entry.renderer;
                    View adView;
                    // With a renderer the loading indicator is hidden and the rendered view shown;
                    // without one the loading view is shown and the native area kept INVISIBLE so
                    // it still takes its space.
                    if (renderer != null) {
                        loadingView.setVisibility(View.GONE);
                        nativeView.setVisibility(View.VISIBLE);
                        adView = renderer.render(view);
                    } else {
                        loadingView.setVisibility(View.VISIBLE);
                        nativeView.setVisibility(View.INVISIBLE);
                        adView = (View)view.view;
                    }
                    // A View can have only one parent, so it is detached from any earlier
                    // container first; adding it while still attached would throw.
                    if (adView.getParent() instanceof ViewGroup) ((ViewGroup)adView.getParent()).removeView(adView);
                    viewGroup.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    viewGroup.setVisibility(View.VISIBLE);
                } else {
                    viewGroup.setVisibility(View.GONE);
                }
            }
        } else {
            RecycleAdController helper = getHelper();
            List<ListEntry> list = differ.getCurrentList();
            helper.getClass();
            bindItem(holder, list.get(position).index);
        }
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final int getItemViewType(int position) {
        ListEntry entry = (ListEntry) differ.getCurrentList().get(position);
        getHelper().getClass();
        // Ad rows report their placeholder type, which onCreateViewHolder later inflates as a
        // layout.
        if (entry.placeholder != null) {
            getHelper().getClass();
            return entry.placeholder != null ? entry.placeholder.type : 0;
        }
        RecycleAdController helper = getHelper();
        List<ListEntry> list = differ.getCurrentList();
        helper.getClass();
        return getItemType(list.get(position).index);
    }

    public final Object findItem(int i) {
        RecycleAdController helper = getHelper();
        List<ListEntry> list = differ.getCurrentList();
        helper.getClass();
        for (ListEntry entry : list) {
            // Returns the first row whose index matches, scanning linearly; null comes back while
            // the differ's current list does not yet contain that index.
            if (entry.index == i) return entry.item;
        }
        return null;
    }

    /**
     * Hook run after each differ update with both lists; empty by default.
     */
    public void onListsChanged(ArrayList previousList, ArrayList currentList) {

    }

    public abstract List prepareList(List<T> list);

    public void submitList(List<T> list) {
        RecycleAdController helper = getHelper();
        List<Object> list2 = (List<Object>) helper.items;
        ArrayList<AdPlaceholder> viewPager = (ArrayList<AdPlaceholder>) helper.viewPager;
        // Reference comparison: the placeholder list is rebuilt through prepareList only when a
        // different list instance arrives, so resubmitting the same instance keeps the existing
        // placeholders.
        if (list != list2) {
            List<AdPlaceholder> prepareList = ((AdAdapter)helper.tabLayout).prepareList(list);
            viewPager.clear();
            viewPager.addAll(prepareList);
        }
        helper.items = list;
        helper.checkAndStartAds();
        List<ListEntry> data;
        List items;
        AdSettings settings;
        // Ads are interleaved only when ads are enabled or a renderer exists, the stored items are
        // non-empty, and the global AdSettings instance exists and is enabled; otherwise every
        // item becomes a plain row.
        if ((helper.isAdEnabled || (AdRenderer) helper.adapter != null)
                && (items = (List) helper.items) != null
                && items.size() > 0
                && (settings = AdSettings.instance) != null
                && settings.enabled) {
            if (list == null || list.size() == 0) {
                data = new ArrayList<>();
            } else {
                data = new ArrayList();
                ArrayList<AdPlaceholder> viewPagerCopy = new ArrayList<>(viewPager);
                AdPlaceholder adPlaceholder = null;
                int adPlaceholderIndex = 0;
                int adNextPosition = 0;
                if (viewPagerCopy.size() > 0) {
                    adPlaceholder = viewPagerCopy.remove(0);
                    int i = adPlaceholder.position;
                    int i2 = list.size();
                    // The first placeholder's position is clamped to the list size, so a position
                    // past the end puts the ad after the last item.
                    adNextPosition = Math.min(i, i2);
                }
                // Ad placeholders are inserted between the items; the last one repeats every span items
                for (int i = 0; i <= list.size(); i++) {
                    // The loop runs to list.size() inclusive so an ad can follow the last item.
                    // Example: placeholders A (position 2, span 3) and B (span 4) with 8 items
                    // give 0, 1, A, 2, 3, 4, B, 5, 6, 7; B lands at 2 + 3, and the next slot, 9,
                    // is past the end. Only the first placeholder's position is read; later ones
                    // follow the span of the one before.
                    if (adPlaceholder != null && adNextPosition == i) {
                        adPlaceholderIndex++;
                        // Each inserted ad is a fresh copy numbered from 1 in order;
                        // MixedItemCallback compares ad contents by this number, so an ad at the
                        // same ordinal counts as unchanged.
                        AdPlaceholder p = new AdPlaceholder(adPlaceholder.type, adPlaceholder.position,
                                adPlaceholder.nativeAd, adPlaceholder.span);
                        p.index = adPlaceholderIndex;

                        data.add(new ListEntry(p, (AdRenderer) helper.adapter));

                        adNextPosition = i + adPlaceholder.span;
                        // When no placeholders remain, the last one keeps being reused every span
                        // items.
                        if (viewPagerCopy.size() > 0) adPlaceholder = viewPagerCopy.remove(0);
                    }
                    if (i < list.size()) data.add(new ListEntry(i, list.get(i)));
                }
            }
        } else {
            if (list == null || list.size() == 0) {
                data = new ArrayList<>();
            } else {
                data = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) data.add(new ListEntry(i, list.get(i)));
            }
        }

        // The differ diffs against the current rows off the main thread and then dispatches
        // updates; the null commit callback means nothing extra runs on completion.
        differ.submitList(data, null);
    }
}
