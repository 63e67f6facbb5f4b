/*
 * Holds one flagged package's MD5 hash and the virus name reported for it.
 */
package virus.scan

data class VirusInfo(val md5: String, val virusName: String)
