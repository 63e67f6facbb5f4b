package lg

typealias t_2 = com.google.android.material.shape.ShapePath
