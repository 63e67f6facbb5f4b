package api;

/** A version as major and minor number, e.g. 26.0. */
public final class ApiLevel {
    public final int major;
    public final int minor;

    public ApiLevel(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    @Override
    public String toString() {
        return major + "." + minor;
    }
}
