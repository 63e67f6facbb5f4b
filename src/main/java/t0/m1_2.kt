package t0

/** An R8-named callback interface of two no-argument hooks, [a] and [b], that BindingAdapters implements. */
interface m1_2 {
    fun a()
    fun b()
}
