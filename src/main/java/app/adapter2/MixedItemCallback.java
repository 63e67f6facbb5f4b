/*
 * Adapts a single DiffUtil callback for source items so it can diff lists of wrapper rows. Mode 0
 * compares ListEntry rows: entries with an index of 0 or above count as item rows and go to the
 * delegate, and other entries are judged by their ad placeholder. Any other mode compares ListItem
 * rows, delegating ContentItem values and handling AdConfigHolder rows itself. The methods follow
 * DiffUtil's order: identity first, then contents for rows judged the same, then a payload for
 * rows whose contents differ.
 */
package app.adapter2;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.adlist.AdPlaceholder;
import app.adlist.ListEntry;
import app.listitem.AdConfigHolder;
import app.listitem.ContentItem;
import app.listitem.ListItem;

public final class MixedItemCallback extends DiffUtil.ItemCallback {
    public final int mode;
    public final DiffUtil.ItemCallback delegate;

    public MixedItemCallback(DiffUtil.ItemCallback delegate, int mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        DiffUtil.ItemCallback obj3 = this.delegate;
        switch (mode) {
            case 0:
                ListEntry listEntry = (ListEntry) obj;
                ListEntry listEntry2 = (ListEntry) obj2;
                // Both rows must be item rows to reach the delegate; mixed pairs and ad pairs fall
                // through to the placeholder check.
                if (listEntry.index > -1 && listEntry2.index > -1) {
                    return obj3.areItemsTheSame(listEntry.item, listEntry2.item);
                }
                if (listEntry.placeholder == null || listEntry2.placeholder == null) {
                    return false;
                }
                // Two ad rows match when their renderers are equal, including both null, so with
                // one shared renderer any ad row can pair with any other and areContentsTheSame
                // then decides by ordinal.
                return Objects.equals(listEntry.renderer, listEntry2.renderer);
            default:
                ListItem listItem = (ListItem) obj;
                ListItem listItem2 = (ListItem) obj2;
                if (listItem instanceof ContentItem && listItem2 instanceof ContentItem) {
                    return obj3.areItemsTheSame(((ContentItem) listItem).value, ((ContentItem) listItem2).value);
                }
                if ((listItem instanceof AdConfigHolder) && (listItem2 instanceof AdConfigHolder)) {
                    // Config rows match by their own equals.
                    return Objects.equals(listItem, listItem2);
                }
                return false;
        }
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        DiffUtil.ItemCallback obj3 = this.delegate;
        switch (mode) {
            case 0:
                ListEntry listEntry = (ListEntry) obj;
                ListEntry listEntry2 = (ListEntry) obj2;
                if (listEntry.index <= -1 || listEntry2.index <= -1) {
                    AdPlaceholder adPlaceholder = listEntry.placeholder;
                    // Ad rows have equal contents only when both placeholders carry the same
                    // ordinal from AdAdapter.submitList; for example, the second ad stays
                    // unchanged while it is still the second ad.
                    return adPlaceholder != null && listEntry2.placeholder != null && adPlaceholder.index == listEntry2.placeholder.index;
                }
                return obj3.areContentsTheSame(listEntry.item, listEntry2.item);
            default:
                ListItem listItem = (ListItem) obj;
                ListItem listItem2 = (ListItem) obj2;
                if (listItem instanceof ContentItem && listItem2 instanceof ContentItem) {
                    return obj3.areContentsTheSame(((ContentItem) listItem).value, ((ContentItem) listItem2).value);
                }
                if ((listItem instanceof AdConfigHolder) && (listItem2 instanceof AdConfigHolder)) {
                    AdConfigHolder adConfigHolder = (AdConfigHolder) listItem;
                    AdConfigHolder adConfigHolder2 = (AdConfigHolder) listItem2;
                    // Config rows are unchanged when both key and version match; key must be
                    // non-null here or equals throws.
                    return adConfigHolder.key.equals(adConfigHolder2.key) && adConfigHolder.version == adConfigHolder2.version;
                }
                return false;
        }
    }

    @Override
    public final Object getChangePayload(Object obj, Object obj2) {
        DiffUtil.ItemCallback obj3 = this.delegate;
        switch (mode) {
            case 0:
                ListEntry listEntry = (ListEntry) obj;
                ListEntry listEntry2 = (ListEntry) obj2;
                if (listEntry.index <= -1 || listEntry2.index <= -1) {
                    // Ad rows give no payload, so a changed ad row gets a full rebind in
                    // AdAdapter.
                    return null;
                }
                return obj3.getChangePayload(listEntry.item, listEntry2.item);
            default:
                ListItem listItem = (ListItem) obj;
                ListItem listItem2 = (ListItem) obj2;
                // Only a pair of ContentItem rows can yield a payload, taken from the delegate.
                if (listItem instanceof ContentItem) {
                    if (listItem2 instanceof ContentItem) {
                        return obj3.getChangePayload(((ContentItem) listItem).value, ((ContentItem) listItem2).value);
                    }
                    return null;
                }
                return null;
        }
    }
}
