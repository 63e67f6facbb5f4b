package app.db.tasks;

/**
 * Key of a custom option in AtomicFileStore's option rows (gRPC's CreateSubchannelArgs.Key):
 * compared by identity, with the value answered when no row holds it.
 */
public final class OptionKey {
    public final String name;
    public final Object defaultValue;

    public OptionKey(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
