package db;

/** Marks a listener a junk-result item row can hand its taps to. */
public interface ItemListener {
}
