package app.cache

typealias ClassTripleKey = com.bumptech.glide.util.MultiClassKey
