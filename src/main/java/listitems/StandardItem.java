package listitems;

/** An app of the in-house app wall shown as a plain row. */
public final class StandardItem extends ListItem {
}
