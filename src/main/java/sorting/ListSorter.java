package sorting;

/** Sorts the list it is given and returns it. */
public interface ListSorter {
    Object apply(Object value);
}
