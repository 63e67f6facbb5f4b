package androidx.work

typealias a_2 = Configuration
