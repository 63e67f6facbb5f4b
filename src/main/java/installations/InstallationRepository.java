package installations;

/**
 * Source of the app installation's id and auth token; it pairs them into an
 * {@link InstallationResult}.
 */
public final class InstallationRepository {
}
