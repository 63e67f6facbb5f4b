package net.jalvovia;

/**
 * Key for a value in {@link Attributes}.
 *
 * @param <T> value type
 */
public final class AttrKey<T> {

    /**
     * Attributes compares keys by identity, so two keys with the same name stay distinct.
     */
    public final String name;

    /**
     * @param name the debug name of this key
     */
    public AttrKey(String name) {
        this.name = name;
    }

    /**
     * Returns the debug name.
     */
    @Override
    public String toString() {
        return name;
    }
}
