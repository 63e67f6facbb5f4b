package e1

/** CoroutineLiveData's BlockRunner onDone callback, under its R8 name. */
interface a0_2 : () -> Unit
