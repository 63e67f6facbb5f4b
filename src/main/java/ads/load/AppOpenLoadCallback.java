package ads.load;

/**
 * The in-house app-open loader as the in-house ad manager's load listener sees it.
 */
public interface AppOpenLoadCallback {
}
