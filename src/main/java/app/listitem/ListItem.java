package app.listitem;

/** A row of a list that mixes content items with ad configuration rows. */
public abstract class ListItem {
}
