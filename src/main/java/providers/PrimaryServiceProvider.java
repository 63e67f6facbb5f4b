package providers;

import primary.PrimaryService;

/**
 * The one provider listed for the primary service.
 */
public final class PrimaryServiceProvider implements PrimaryService {
}
