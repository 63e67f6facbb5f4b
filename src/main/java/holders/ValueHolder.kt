package holders

/** A mutable reference to one value, shared between a task and its continuation. */
class ValueHolder(@JvmField var value: Any?)
