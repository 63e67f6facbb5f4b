/*
 * Holds a package and class name pair whose equality and hash depend on the package name alone.
 */
package app.usage

class TopAppInfo {
    var pkgName: String = ""
    var className: String = ""

    override fun equals(other: Any?): Boolean = other is TopAppInfo && other.pkgName == pkgName
    override fun hashCode(): Int = pkgName.hashCode()
    override fun toString(): String = "TopAppInfo(pkgName=$pkgName, className=$className)"
}
