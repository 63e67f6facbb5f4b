package z3

/** Guava's Strings under its R8 name: [o] fills the template's %s placeholders. */
object a_2 {
    @JvmStatic
    fun o(template: String, vararg args: Any?): String = String.format(template, *args)
}
