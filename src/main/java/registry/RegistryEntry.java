package registry;

/**
 * A value kept in a registry under its class.
 */
public class RegistryEntry {
}
