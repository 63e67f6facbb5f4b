/*
 * Immutable app lock record pairing a nullable id with a package name.
 */
package applock

data class AppLockEntity(val id: Int?, val packageName: String)
