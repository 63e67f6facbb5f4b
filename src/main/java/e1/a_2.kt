package e1

typealias a_2 = androidx.datastore.core.CorruptionException
