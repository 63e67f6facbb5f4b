/*
 * Injector implementation that declares no members and holds no state.
 */
package app.inject;

import di.Injector;

public final class EmptyModule implements Injector {
}
