package ul;

/** One row of ignore_risk: a package the user accepted. */
public final class PackageArg {
    public final String packageName;

    public PackageArg(String packageName) {
        this.packageName = packageName;
    }
}
