package dr

/** An R8-named interface that [app.netutil.SystemHelper] implements; the code calls no member of it. */
interface b0_2
