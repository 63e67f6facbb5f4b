/*
 * Immutable record naming one function by funcName, with data-class equality.
 */
package applock

data class FuncLockEntity(val funcName: String)
