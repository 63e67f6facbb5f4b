package app.collection

typealias ArrayCache = androidx.collection.ArrayMap<Any?, Any?>
