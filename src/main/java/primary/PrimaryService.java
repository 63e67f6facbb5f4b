package primary;

/**
 * A service found through the service list of the primary kind.
 */
public interface PrimaryService {
}
