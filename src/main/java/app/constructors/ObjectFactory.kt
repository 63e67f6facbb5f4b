package app.constructors

/** Makes a new empty instance of a collection type (Gson's object constructor). */
typealias ObjectFactory = com.google.gson.internal.ObjectConstructor<Any?>
