package listitems;

/** The top-rated app row, after the first grid line. */
public final class TopRateItem extends ListItem {
}
