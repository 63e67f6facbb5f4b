package androidx.lifecycle

typealias c0_2 = Lifecycle.Event
typealias p0_2 = LifecycleObserver
typealias q0_2 = LifecycleOwner
typealias l2_2 = ViewModelStoreOwner
typealias f2_2<VM> = ViewModelLazy<VM>
typealias s1_2 = ReportFragment
