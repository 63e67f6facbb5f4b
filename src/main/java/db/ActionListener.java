package db;

/** Marks a listener a junk-result action row can hand its taps to. */
public interface ActionListener {
}
