package secondary;

/**
 * A service found through the service list of the secondary kind.
 */
public interface SecondaryService {
}
