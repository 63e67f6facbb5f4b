package o4

typealias h_2 = com.bumptech.glide.load.resource.bitmap.CenterCrop
typealias z_2 = com.bumptech.glide.load.resource.bitmap.RoundedCorners
