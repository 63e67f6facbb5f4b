package v1

typealias i_2<Args> = androidx.navigation.NavArgsLazy<Args>
typealias y_2 = androidx.navigation.NavController
typealias h0_2 = androidx.navigation.NavDestination
typealias j0_2 = androidx.navigation.NavGraph
typealias y0_2<T> = androidx.navigation.NavType<T>
typealias b1_2 = androidx.navigation.Navigator.Name
typealias ViewModelOwnerEntry = androidx.navigation.NavBackStackEntry
