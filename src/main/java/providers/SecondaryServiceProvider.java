package providers;

import secondary.SecondaryService;

/**
 * The one provider listed for the secondary service.
 */
public final class SecondaryServiceProvider implements SecondaryService {
}
