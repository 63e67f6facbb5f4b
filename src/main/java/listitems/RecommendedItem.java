package listitems;

/** The first app of the wall, shown large. */
public final class RecommendedItem extends ListItem {
}
