package app.imaging

typealias BufferedImageStream = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
