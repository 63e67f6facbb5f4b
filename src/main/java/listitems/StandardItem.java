package listitems;

/** Any other app of the wall, one grid cell. */
public final class StandardItem extends ListItem {
}
