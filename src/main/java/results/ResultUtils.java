package results;

/**
 * Base of the setup layer's failures that carry a status instead of a message.
 */
public class ResultUtils extends Exception {
}
