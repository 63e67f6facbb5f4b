package androidx.fragment.app

typealias s_2 = DialogFragment
typealias h0_2 = FragmentActivity
