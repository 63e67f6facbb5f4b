package e

typealias t_2 = androidx.activity.ComponentActivity
