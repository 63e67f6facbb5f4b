package listitems;

/** An app of the in-house app wall shown as the wide card at the top of the wall. */
public final class RecommendedItem extends ListItem {
}
