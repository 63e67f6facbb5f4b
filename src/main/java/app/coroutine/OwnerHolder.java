/*
 * Keeps one LoginFragment reference in a final field, with no behavior.
 */
package app.coroutine;

public final class OwnerHolder {
    public final LoginFragment owner;

    public OwnerHolder(LoginFragment loginFragment) {
        this.owner = loginFragment;
    }
}
