package listitems;

/** An app of the in-house app wall shown as the highlighted top-rated card. */
public final class TopRateItem extends ListItem {
}
