package j0

typealias i_2 = androidx.core.content.ContextCompat
