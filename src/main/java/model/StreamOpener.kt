package model

import java.io.File

/** Opens and closes the data of a file for a file loader: [a] its data class, [m] open, [c] close. */
interface StreamOpener {
    fun a(): Class<*>

    fun m(file: File): Any

    fun c(o: Any)
}
