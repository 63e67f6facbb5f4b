/*
 * Holds a title together with a list of path strings.
 */
package app.velvinex

data class VelviNexModel(
    val title: String,
    val paths: List<String>
)
