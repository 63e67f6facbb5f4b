package rules;

import nodes.Node;

/**
 * A check on a node.
 */
public interface Rule {
    boolean matches(Node node);
}
