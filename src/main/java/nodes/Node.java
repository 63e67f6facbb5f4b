package nodes;

/**
 * A node that a rule is checked against.
 */
public class Node {
}
