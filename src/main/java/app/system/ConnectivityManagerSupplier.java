package app.system;

import app.provider.ValueSupplier;

/**
 * Supplies the system ConnectivityManager.
 */
public interface ConnectivityManagerSupplier extends ValueSupplier<Object> {
}
