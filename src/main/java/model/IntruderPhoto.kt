package model

/** A photo taken of an intruder: [path] of the JPEG file. */
data class IntruderPhoto(val path: String)
